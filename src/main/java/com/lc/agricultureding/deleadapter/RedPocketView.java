/*
 * Binds red-packet rows from the Item list held by BaseCarAdapter, reusing the coupon_item card
 * with its extra money and use-now fields hidden. Delete mode and selection come from the base
 * class. Each bind reads isDeleteType and isSelected, and in delete mode a tap calls select with
 * the flipped state.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.RedPocketItem;
import com.lc.agricultureding.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

/**
 * Red-packet cards (amount, title, validity). In delete mode each card shows a tick box and a tap
 * selects or deselects it.
 */
public class RedPocketView extends BaseCarAdapter<RedPocketView.ViewHolder> {

    public RedPocketView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card layout is inflated from the base class's context and passed through the scale
        // helper.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        // The base signature takes a plain RecyclerView.ViewHolder, so the holder is cast back;
        // onCreateViewHolder here only ever returns this class's ViewHolder.
        ViewHolder holder = (ViewHolder) holderParent;
        final Item item = l.get(position);
        // Only RedPocketItem entries fill the amount, title and validity, while the steps below
        // run for every item. Validity joins the two times with a dash: start_time "a" and
        // end_time "b" give "a-b".
        if (item instanceof RedPocketItem) {
            RedPocketItem pocket = (RedPocketItem) item;
            holder.money.setText("¥" + pocket.actual_price);
            holder.title.setText(pocket.title);
            holder.time.setText(pocket.start_time + "-" + pocket.end_time);
        }
        // coupon_item is a coupon card, so these two fields and the background image are reset on
        // every bind to show a red packet without the coupon parts.
        holder.mjmoney.setVisibility(View.GONE);
        holder.usenow.setVisibility(View.GONE);
        holder.iv_bg.setImageResource(R.mipmap.order_coupon_right);
        // The tick area is shown only in delete mode, and the tick mirrors isSelected for this
        // item.
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        holder.check.setCheck(isSelected(item), false);
        // Outside delete mode the listener is cleared, because a reused holder may still carry one
        // from a bind made in delete mode. A tap passes the opposite of the current state to
        // select, so two taps undo each other.
        holder.itemView.setOnClickListener(isDeleteType ? v -> select(item, !isSelected(item)) : null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View checkLayout;
        CheckView check;
        ImageView iv_bg;
        TextView money;
        TextView mjmoney;
        TextView title;
        TextView time;
        TextView usenow;

        public ViewHolder(View itemView) {
            super(itemView);
            checkLayout = itemView.findViewById(R.id.coupon_item_layout);
            check = itemView.findViewById(R.id.coupon_item_check);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            money = itemView.findViewById(R.id.coupon_item_money);
            mjmoney = itemView.findViewById(R.id.coupon_item_mjmoney);
            title = itemView.findViewById(R.id.coupon_item_title);
            time = itemView.findViewById(R.id.coupon_item_time);
            usenow = itemView.findViewById(R.id.coupon_item_usenow);
        }
    }
}
