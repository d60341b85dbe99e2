/*
 * Shows each order still to be reviewed as a dele_order_block: the store name, which opens
 * ShopDetailsActivity2 when tapped, and a LinearLayout of goods. That layout is filled at bind
 * time with one dele_good_row per item of order_goods_evaluate. The orders are copied into
 * wntjItem at construction, and each bind rebuilds the goods rows from scratch.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.entity.EvaluateSuccessList;
import com.lc.agricultureding.recycler.item.MyOrderGoodItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders still to be reviewed: the shop (a tap opens it) and the order's goods with spec, price
 * and quantity.
 */
public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Read by getItemCount and onBindViewHolder; the owner changes this list, not the one given to
     * the constructor, and then notifies.
     */
    public List<EvaluateSuccessList.ResultBean.DataBean> wntjItem = new ArrayList<>();

    /**
     * @param pool the screen's shared pool; the goods rows are plain child views, so it is not
     *             needed here
     */
    public EvalauateSuccessAdapter(Context context, List<EvaluateSuccessList.ResultBean.DataBean> list, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        wntjItem.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_order_block, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EvaluateSuccessList.ResultBean.DataBean order = wntjItem.get(position);
        // A missing store_list shows an empty name instead of failing.
        holder.shop.setText(order.store_list == null ? "" : order.store_list.store_name);
        // The store id travels under the extra key integral_order_id, so whatever reads it in
        // ShopDetailsActivity2 must use that key.
        holder.shop.setOnClickListener(v -> context.startActivity(new Intent(context, ShopDetailsActivity2.class)
                .putExtra("integral_order_id", order.store_id)));
        // Old rows are removed first because holders are recycled; without this a reused block
        // would also keep the previous order's goods.
        holder.goods.removeAllViews();
        // order_goods_evaluate must not be null; an empty list leaves the block with no goods
        // rows.
        for (MyOrderGoodItem good : order.order_goods_evaluate) {
            View row = LayoutInflater.from(context).inflate(R.layout.dele_good_row, holder.goods, false);
            GlideLoader.getInstance().load(context, good.file, (ImageView) row.findViewById(R.id.dele_good_img));
            ((TextView) row.findViewById(R.id.dele_good_title)).setText(good.goods_name);
            ((TextView) row.findViewById(R.id.dele_good_desc)).setText(good.attr);
            ((TextView) row.findViewById(R.id.dele_good_price)).setText("¥" + good.single_price + "  x" + good.quantity);
            // Each row goes through loadViewGroup on its own, like the block in
            // onCreateViewHolder, since it is inflated separately after the block.
            holder.goods.addView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) row));
        }
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView shop;
        LinearLayout goods;

        public ViewHolder(View view) {
            super(view);
            shop = view.findViewById(R.id.dele_order_shop);
            goods = view.findViewById(R.id.dele_order_goods);
        }
    }
}
