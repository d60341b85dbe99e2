/*
 * Renders the goods of one flash-sale period as dele_good_row rows in a LinearLayoutHelper
 * section. The period state is fixed at construction and shared by every row, so all buttons in
 * the section read the same; a new state needs a new adapter. The goods list is held by reference,
 * not copied.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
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
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Flash-sale goods of one sale period: sale price, market price, sold count and a
 * button whose text follows the period's state ("0" not started, "1" running, other ended). A tap
 * opens the goods.
 */
public class RushSalesView extends DelegateAdapter.Adapter<RushSalesView.ViewHolder> {
    private final Activity activity;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    private final List<GoodItem> goodItems;
    /**
     * A string code compared with equals, so a null state falls into the ended branch.
     */
    private final String state;

    public RushSalesView(Activity activity, List<GoodItem> goodItems, String state) {
        this.activity = activity;
        this.goodItems = goodItems;
        this.state = state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.dele_good_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = goodItems.get(position);
        // The thumbnail loads from thumb_img through GlideLoader on each bind.
        GlideLoader.getInstance().load(activity, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // The description line combines market price and sold count: price "30" and sales_volume
        // "12" give "原价¥30  已抢12件". limit_price becomes the main price.
        holder.desc.setText("原价¥" + item.price + "  已抢" + item.sales_volume + "件");
        holder.price.setText("¥" + item.limit_price);
        ChangeUtils.setTextColor(holder.price);
        // The button is shown explicitly; OrderShopView and RecommendView inflate the same layout
        // and never touch it.
        holder.btn.setVisibility(View.VISIBLE);
        // A running period gets the ChangeUtils background. Not-started and ended periods both use
        // the ae colour and differ only in text.
        if ("1".equals(state)) {
            holder.btn.setText("马上抢");
            ChangeUtils.setViewBackground(holder.btn);
        } else {
            holder.btn.setText("0".equals(state) ? "即将开抢" : "已结束");
            holder.btn.setBackgroundColor(activity.getResources().getColor(R.color.ae));
        }
        // The goods page opens by id whatever the state, so goods of an ended period still open.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(activity, item.id));
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView desc;
        TextView price;
        TextView btn;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.dele_good_img);
            title = view.findViewById(R.id.dele_good_title);
            desc = view.findViewById(R.id.dele_good_desc);
            price = view.findViewById(R.id.dele_good_price);
            btn = view.findViewById(R.id.dele_good_btn);
        }
    }
}
