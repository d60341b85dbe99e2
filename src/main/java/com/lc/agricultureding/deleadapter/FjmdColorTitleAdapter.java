package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * "附近门店" heading with a bar in the theme colour.
 */
public class FjmdColorTitleAdapter extends DelegateAdapter.Adapter<FjmdColorTitleAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public FjmdColorTitleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_text_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mark.setVisibility(View.VISIBLE);
        ChangeUtils.setViewBackground(holder.mark);
        holder.title.setText("附近门店");
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Apart from the tab row's type: the nearby tab drops this adapter, and the DelegateAdapter
     * then gives its index to the tab row, whose views must not be taken for this one's.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View mark;
        TextView title;

        public ViewHolder(View view) {
            super(view);
            mark = view.findViewById(R.id.dele_text_mark);
            title = view.findViewById(R.id.dele_text_title);
        }
    }
}
