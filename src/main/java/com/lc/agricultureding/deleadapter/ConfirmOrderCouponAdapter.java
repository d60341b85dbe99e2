/*
 * Lists coupons in a confirm-order dialog and lets the user toggle any of them. The constructor
 * copies each coupon into mList; rows take their text from the caller's list but their checked
 * state from the copy at the same index, and a tap flips only the copy. After each tap the whole
 * adapter is redrawn and OnChoose.date receives mList, so the caller sees the choices while its
 * own list keeps its original isChoose values.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.GoodCouponItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderCouponAdapter extends DelegateAdapter.Adapter<ConfirmOrderCouponAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * The caller's coupons, used for row text and the item count; this adapter only reads them.
     */
    private List<GoodCouponItem.Coupon> list;
    public OnChoose onChoose;
    /**
     * Per-index copies of list made in the constructor; the only place isChoose changes, and what
     * the callback reports. Both lists must keep the same length, since getItemCount comes from
     * list but rows index into mList.
     */
    private List<GoodCouponItem.Coupon> mList = new ArrayList<>();

    public ConfirmOrderCouponAdapter(Context context, List<GoodCouponItem.Coupon> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
        this.onChoose = onChoose;

        // Copies the fields one by one into fresh Coupon objects, so toggling a copy does not
        // touch the caller's coupon; an empty list leaves mList empty.
        for(int i = 0;i<list.size();i++){
            // Coupon is an inner class, so each copy needs an enclosing GoodCouponItem instance to
            // be created.
            GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
            coupon.coupon_id = list.get(i).coupon_id;
            coupon.title = list.get(i).title;
            coupon.actual_price = list.get(i).actual_price;
            coupon.full_subtraction_price = list.get(i).full_subtraction_price;
            coupon.start_time = list.get(i).start_time;
            coupon.end_time = list.get(i).end_time;
            coupon.isChoose = list.get(i).isChoose;
            coupon.store_id = list.get(i).store_id;

            mList.add(coupon);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ConfirmOrderCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmOrderCouponAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.confirm_order_dialog_coupon_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ConfirmOrderCouponAdapter.ViewHolder holder, final int position) {
        GoodCouponItem.Coupon param = list.get(position);

        final GoodCouponItem.Coupon coupon = mList.get(position);

        ChangeUtils.setImageColor(holder.red);
        // The amount gets the yuan sign and goes to MoneyUtils.setSymbol with 0.4f; the next line
        // builds a spend-threshold label from full_subtraction_price.
        holder.act_money.setText(MoneyUtils.setSymbol("¥" + MoneyUtils.clearD(param.actual_price),0.4f));
        holder.big_money.setText("满" + MoneyUtils.clearD(param.full_subtraction_price) + "元可用");
        holder.title.setText(param.title);
        holder.time.setText(param.start_time+"-"+param.end_time);
        // A checked row uses the themed check icon tinted with the stored image colour when one is
        // set, otherwise the plain chosen icon; an unchecked row also clears any tint left on a
        // recycled view.
        if(coupon.isChoose){
            if(!TextUtil.isNull(BaseApplication.basePreferences.getImageColor())){
                holder.choose.setImageResource(R.mipmap.public_check_on);
                holder.choose.setColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()));
            }else {
                holder.choose.setImageResource(R.mipmap.syt_choose);
            }
        }else {
            holder.choose.setImageResource(R.mipmap.syt_nochoose);
            holder.choose.setColorFilter(null);
        }
        // A new listener is attached on each bind and captures the copy for this position, so a
        // recycled row acts on the coupon it currently shows.
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips only this coupon; the others keep their state, so several coupons can be
                // checked at once.
                coupon.isChoose = !coupon.isChoose;
                // Redraws every row so the check icons follow the new state before the caller is
                // told.
                notifyDataSetChanged();
                onChoose.date(mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirmorder_act_money)
        TextView act_money;
        @BindView(R.id.confirmorder_big_money)
        TextView big_money;
        @BindView(R.id.confirmorder_title)
        TextView title;
        @BindView(R.id.confirmorder_time)
        TextView time;
        @BindView(R.id.confirmorder_choose)
        ImageView choose;
        @BindView(R.id.confirmorder_dialog_coupon_red)
        ImageView red;
        @BindView(R.id.confirmorder_dialog_coupon)
        RelativeLayout bg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the full copy list after each tap; the caller reads isChoose from it to see which
     * coupons are picked.
     */
    public interface OnChoose{
        void date(List<GoodCouponItem.Coupon> list);
    }
}
