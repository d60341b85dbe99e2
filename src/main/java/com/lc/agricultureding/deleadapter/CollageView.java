/*
 * Shows coupons as rows of an adapter built on BaseCarAdapter, which supplies the item list l, the
 * context and the isDeleteType flag. Each bind casts the item at the position to CollageItem and
 * fills in the amount, minimum spend, title and validity period, then styles the row by the
 * coupon's type. In delete mode a tap on the row toggles the item's isDelete mark and redraws the
 * list. Otherwise the use-now button opens either a store page or a search result screen,
 * depending on couponType.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.recycler.item.CollageItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class CollageView extends BaseCarAdapter<CollageView.ViewHolder> {


    public CollageView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    @Override
    public CollageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false));
        return new CollageView.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        CollageView.ViewHolder holder = (CollageView.ViewHolder) holderParent;
        // Every entry of l must be a CollageItem; any other Item fails this cast.
        CollageItem collectGoodItem = (CollageItem) l.get(position);
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        holder.title.setText(collectGoodItem.title);
        holder.money.setText(MoneyUtils.setSalemoney("¥" + MoneyUtils.clearD(collectGoodItem.actual_price), 0.6f));
        // Minimum-spend line built as 满 + cleaned price + 元使用, meaning the coupon is usable once
        // the order reaches that amount.
        holder.mjmoney.setText("满" + MoneyUtils.clearD(collectGoodItem.price) + "元使用");
        // Start and end times are joined with a hyphen exactly as received, with no formatting.
        holder.time.setText(collectGoodItem.start_time+"-"+collectGoodItem.end_time);
        // type is compared as a string, so a null type throws. "0" is a usable coupon, with the
        // use-now button shown and colours set by ChangeUtils. "1" is greyed and shows the
        // counpon_used image. Any other value is greyed and keeps the normal right-side image.
        if (collectGoodItem.type.equals("0")) {
            holder.usenow.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(holder.bg);
            ChangeUtils.setTextColor(holder.usenow);
            ChangeUtils.setstroke(holder.usenow, 1);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        } else if (collectGoodItem.type.equals("1")) {
            // Greys the background image with a #c3c3c3 colour filter, and the use-now button is
            // hidden.
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.counpon_used);
        } else {
            holder.bg.setColorFilter(Color.parseColor("#c3c3c3"));
            holder.usenow.setVisibility(View.GONE);
            holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        }

        // A fresh MATCH_PARENT params object is built on each bind, so iv_bg fills its parent
        // whatever params it had before.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        holder.iv_bg.setLayoutParams(layoutParams);

        if (isDeleteType) {//删除状态
            holder.checkLayout.setVisibility(View.VISIBLE);
            // The check box reflects the item's isDelete mark, which survives rebinding because it
            // is stored on the item.
            holder.check.setCheck(collectGoodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mark is toggled on the item and the whole list is refreshed, so the
                    // check box is redrawn through this same bind path.
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;

                    notifyDataSetChanged();
                }
            });
            // Holders are recycled, so the other mode's listener is cleared explicitly; otherwise
            // a recycled row could still navigate while in delete mode.
            holder.usenow.setOnClickListener(null);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            // Likewise, the row tap from delete mode is removed so it cannot toggle marks outside
            // that mode.
            holder.itemView.setOnClickListener(null);
            holder.usenow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
							
							// couponType "0" opens the store page, passing store_id under the
							// extra key integral_order_id. Any other value opens search results
							// filtered by classify_id, with status 0 and an empty goods name. A
							// null couponType throws here.
							if(collectGoodItem.couponType.equals("0")){
								context.startActivity(new Intent(context, ShopDetailsActivity2.class).putExtra("integral_order_id", collectGoodItem.store_id));
							}else{
							context.startActivity(new Intent(context, SearchResultActivity.class).
									    putExtra("status", 0).
										putExtra("goods_classify_id", collectGoodItem.classify_id).
									    putExtra("goods_name", ""));
							}
							
                        }
                    }
            );
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All coupon rows report view type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_item_layout)
        View checkLayout;

        @BindView(R.id.coupon_item_check)
        CheckView check;

        @BindView(R.id.coupon_item_bg)
        ImageView bg;

        @BindView(R.id.coupon_item_money)
        TextView money;
        @BindView(R.id.coupon_item_mjmoney)
        TextView mjmoney;
        @BindView(R.id.coupon_item_title)
        TextView title;

        @BindView(R.id.coupon_item_time)
        TextView time;
        @BindView(R.id.coupon_item_usenow)
        TextView usenow;
        @BindView(R.id.iv_bg)
        ImageView iv_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView when the holder is created, and a missing
            // view throws here.
            ButterKnife.bind(this, itemView);
        }

    }
}
