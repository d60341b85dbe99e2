/*
 * Always one row holding the first two goods of item.list; filling the cells is left to
 * TwoListGoodsView.bindCell, which gets null for a cell with no goods. Goods after the second are
 * not shown in this section.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * One row of two new goods on the shop's "new" tab, in the cells of TwoListGoodsView.
 */
public class GoodsView extends DelegateAdapter.Adapter<GoodsView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Held by reference; item.list is read again on every bind.
     */
    private final GoodsItem item;

    public GoodsView(Activity activity, GoodsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_good_two, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<GoodItem> row = item.list;
        // The size checks turn a short list into null cells: with one goods, left gets it and
        // right gets null; with none, both get null, and bindCell decides what a null cell shows.
        TwoListGoodsView.bindCell(activity, holder.left, row.size() > 0 ? row.get(0) : null);
        TwoListGoodsView.bindCell(activity, holder.right, row.size() > 1 ? row.get(1) : null);
    }

    @Override
    public int getItemCount() {
        // One row even when the list is empty; that row then has two null cells.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View left;
        View right;

        public ViewHolder(View view) {
            super(view);
            left = view.findViewById(R.id.dele_good_left);
            right = view.findViewById(R.id.dele_good_right);
        }
    }
}
