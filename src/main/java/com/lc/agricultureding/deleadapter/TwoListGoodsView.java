/*
 * Shows rows of paired goods as one linear vlayout section. Each position maps to one GoodsItem
 * whose list supplies the left and right goods. onBindViewHolder hands each side to bindCell,
 * which fills or hides one cell of the dele_good_two row. bindCell is static and takes any
 * Context, so it does not depend on this adapter's state.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods in two columns: each GoodsItem is one row holding up to two goods. A tap opens the goods.
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Copy of the given rows; only the first two goods of each row's list are ever shown.
     */
    public List<GoodsItem> goodsItem = new ArrayList<>();

    public TwoListGoodsView(Activity activity, List<GoodsItem> list) {
        this.activity = activity;
        goodsItem.addAll(list);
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
        List<GoodItem> row = goodsItem.get(position).list;
        // A row with one goods fills the left cell and hides the right one; an empty list hides
        // both, leaving a blank row.
        bindCell(activity, holder.left, row.size() > 0 ? row.get(0) : null);
        bindCell(activity, holder.right, row.size() > 1 ? row.get(1) : null);
    }

    /**
     * Fills one cell of dele_good_two, or hides it (keeping its width) when there is no goods.
     */
    static void bindCell(final Context context, View cell, final GoodItem item) {
        if (item == null) {
            cell.setVisibility(View.INVISIBLE);
            // Clearing the listener drops the reference to the goods that the recycled cell was
            // last bound to.
            cell.setOnClickListener(null);
            return;
        }
        // Made visible again because a recycled cell may have been hidden for a shorter row.
        cell.setVisibility(View.VISIBLE);
        GlideLoader.getInstance().load(context, item.thumb_img, (ImageView) cell.findViewById(R.id.dele_cell_img));
        ((TextView) cell.findViewById(R.id.dele_cell_title)).setText(item.title);
        TextView price = cell.findViewById(R.id.dele_cell_price);
        price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(price);
        cell.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(context, item.id));
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same constant type, so any holder of this adapter can be rebound
        // to any row.
        return 2;
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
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
