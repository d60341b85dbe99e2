/*
 * Shows one fixed heading row reading "店铺动态" in a LinearLayoutHelper section, with the mark view
 * shown and styled by ChangeUtils. The adapter holds no data, only the activity used to inflate
 * the row.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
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
 * "店铺动态" heading above a shop's articles.
 */
public class ShopDynimicOneView extends DelegateAdapter.Adapter<ShopDynimicOneView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();

    public ShopDynimicOneView(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and runs the row through the scale helper, like
        // the other row adapters here.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_text_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the same mark styling as ShopDateView, so the two headings match.
        holder.mark.setVisibility(View.VISIBLE);
        ChangeUtils.setViewBackground(holder.mark);
        holder.title.setText("店铺动态");
    }

    @Override
    public int getItemCount() {
        // Always a single row.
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
