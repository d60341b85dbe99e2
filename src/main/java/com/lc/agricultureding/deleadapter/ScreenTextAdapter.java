/*
 * Shows the group's title in one dele_text_row, placed in its own LinearLayoutHelper section so
 * the heading takes a full row. The ScreenTitleItem is held by reference and its title is read on
 * each bind.
 */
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
import com.lc.agricultureding.entity.ScreenTitleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Heading of a filter group in the filter drawer.
 */
public class ScreenTextAdapter extends DelegateAdapter.Adapter<ScreenTextAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final ScreenTitleItem item;

    public ScreenTextAdapter(Context context, ScreenTitleItem item) {
        this.context = context;
        this.item = item;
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
        // Only the title is set; the other views in dele_text_row stay as inflated.
        holder.title.setText(item.title);
    }

    @Override
    public int getItemCount() {
        // Always a single row, one heading per filter group.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_text_title);
        }
    }
}
