/*
 * Shows a single order header in a vlayout DelegateAdapter list: a coloured banner, a status strip
 * and picture chosen from the order status, the buyer's name and address, and either a logistics
 * row or a pickup-point block. Every bind reads the same OrderTitleItem given to the constructor.
 * onBindViewHolder first lets setType hide all four status strips and reveal at most one, then
 * adjusts the picture, texts and visibilities per status. Taps on the logistics row and the phone
 * row are not handled here; they post LogisticsDetailEvent or CallPhoneEvent on the default
 * EventBus for a subscriber to act on.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.eventbus.CallPhoneEvent;
import com.lc.agricultureding.eventbus.LogisticsDetailEvent;
import com.lc.agricultureding.recycler.item.OrderTitleItem;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.OrderCountDowmView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderTitleView extends DelegateAdapter.Adapter<OrderTitleView.ViewHolder>{


    /**
     * Used as the inflation context and to read the fallback colour resource.
     */
    private Activity activity;
    /**
     * The one order this header shows; its fields are read at bind time and again when a listener
     * fires.
     */
    private OrderTitleItem goodsItem;
    private LayoutHelper layoutHelper;
    private String phone = "";
    public OrderTitleView(Activity activity,OrderTitleItem goodsItem){
        this.activity =activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodsItem = goodsItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the header layout without attaching it to the parent, then passes it through
        // the scale helper before the holder binds its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)LayoutInflater.from(activity).inflate(R.layout.city_express_order_details2, parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        /*顶部背景*/
        if(!TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read as a
            // colour, so the stored value must be a valid colour such as #RRGGBB.
            holder.bg.setBackgroundColor(Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
        }else{
            // Used when the stored colour string is null or empty.
            holder.bg.setBackgroundColor(activity.getResources().getColor(R.color.main_color));
        }
        // setType runs first so every strip starts hidden; a status such as "4" or any other
        // unlisted value leaves all strips hidden and matches no branch below, so the picture and
        // the visibility of the express, rl and distri_yyzt_ztd views keep whatever state the view
        // already had.
        setType(goodsItem.status, holder);
        if("0".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_dfk);
            holder.express.setVisibility(View.GONE);
        }else if("1".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_psz);
            holder.mCountDown.setTimerTag("0");
            holder.express.setVisibility(View.VISIBLE);
        }else if("2".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        }else if("3".equals(goodsItem.status)) {
            holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
            holder.express.setVisibility(View.VISIBLE);
        }else if("5".equals(goodsItem.status)){
            // equals is called on order_type itself, so it must be non-null here; "1" takes the
            // shipped-goods path and any other value the pickup-point path.
            if (goodsItem.order_type.equals("1")){
                holder.mIv.setImageResource(R.mipmap.ddxq_dfh_yfk);
                // The status text is the first child of the mDfh strip, so the layout must keep a
                // TextView at index 0 or the cast fails; setType has already made this strip
                // visible for order_type "1".
                TextView textView = (TextView) holder.mDfh.getChildAt(0);
                textView.setText("待发货");
                holder.express.setVisibility(View.GONE);
            }else {
                // Pickup orders show the pickup block and hide rl; the visibility of the express
                // row is not set on this path.
                holder.distri_yyzt_ztd.setVisibility(View.VISIBLE);
                holder.rl.setVisibility(View.GONE);
                holder.tv_phone.setText(goodsItem.contacts_phone);
                holder.tv_address1.setText("自提点："+goodsItem.take_name);
                // String concatenation turns any null part into the text "null" inside the joined
                // address.
                holder.tv_address2.setText(goodsItem.take_province+goodsItem.take_city
                        +goodsItem.take_area+goodsItem.take_address);
            }
        }else if("6".equals(goodsItem.status)){
            if (goodsItem.order_type.equals("1")){
                TextView textView = (TextView) holder.mDfh.getChildAt(0);
                textView.setText("已发货");
                holder.mIv.setImageResource(R.mipmap.ddxq_psz);
                holder.express.setVisibility(View.VISIBLE);
            }else {
                holder.distri_yyzt_ztd.setVisibility(View.VISIBLE);
                holder.rl.setVisibility(View.GONE);
                holder.tv_phone.setText(goodsItem.contacts_phone);
                holder.tv_address1.setText("自提点："+goodsItem.take_name);
                holder.tv_address2.setText(goodsItem.take_province+goodsItem.take_city
                        +goodsItem.take_area+goodsItem.take_address);
            }
        }else if("7".equals(goodsItem.status)){
            if (goodsItem.order_type.equals("1")){
                TextView textView = (TextView) holder.mDfh.getChildAt(0);
                textView.setText("已收货");
                holder.mIv.setImageResource(R.mipmap.ddxq_jycg);
                holder.express.setVisibility(View.VISIBLE);
            }else {
                holder.distri_yyzt_ztd.setVisibility(View.VISIBLE);
                holder.rl.setVisibility(View.GONE);
                holder.tv_phone.setText(goodsItem.contacts_phone);
                holder.tv_address1.setText("自提点："+goodsItem.take_name);
                holder.tv_address2.setText(goodsItem.take_province+goodsItem.take_city
                        +goodsItem.take_area+goodsItem.take_address);
            }
        }

        // The buyer's name and phone are shown for every status, separated by four spaces.
        holder.name.setText(goodsItem.name+"    "+goodsItem.phone);
        holder.address.setText("地址:"+goodsItem.province+goodsItem.city+goodsItem.area+goodsItem.street+goodsItem.address);
        // A new listener replaces the old one on each bind; it reads goodsItem only when tapped.
        holder.express.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either express field counts as empty per TextUtil.isNull, a toast appears
                // instead; the posted event itself carries no order data.
                if((TextUtil.isNull(goodsItem.express_name) || TextUtil.isNull(goodsItem.express_number))){
                    ToastUtils.showShort("暂无物流信息");
                }else{
                    EventBus.getDefault().post(new LogisticsDetailEvent());
                }
            }
        });

        // Posts the pickup contact number, not the buyer's phone shown in the name line.
        holder.ll_phone.setOnClickListener(v -> {
            CallPhoneEvent callPhoneEvent = new CallPhoneEvent();
            callPhoneEvent.phone = goodsItem.contacts_phone;
            EventBus.getDefault().post(callPhoneEvent);
        });
    }
    /**
     * Hides all four strips, then shows the one matching the status: "0" mDfk, "1" mDsh, "2" or
     * "3" complete, "5" to "7" mDfh but only when order_type is "1"; an empty, null or other
     * status leaves them all hidden.
     */
    private void setType(String type, ViewHolder holder){

        holder.mDsh.setVisibility(View.GONE);
        holder.mDfk.setVisibility(View.GONE);
        holder.complete.setVisibility(View.GONE);
        holder.mDfh.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(type)) {
            switch (type) {
                case "0":
                    holder.mDfk.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    holder.mDsh.setVisibility(View.VISIBLE);
                    break;
                case "2":
                case "3":
                    holder.complete.setVisibility(View.VISIBLE);
                    break;
                case "5":
                case "6":
                case "7":
                    // Comparing with "1".equals means a null order_type just keeps mDfh hidden
                    // instead of throwing.
                    if ("1".equals(goodsItem.order_type)) {
                        holder.mDfh.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever the order holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind from the matching ids and are left package-private
     * so the generated binding class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title_orderCountDown)
        OrderCountDowmView mCountDown;
        @BindView(R.id.order_title_dsh)
        RelativeLayout mDsh;
        @BindView(R.id.order_title_dfh)
        RelativeLayout mDfh;
        @BindView(R.id.order_title_dfk)
        RelativeLayout mDfk;
        @BindView(R.id.order_title_complete)
        RelativeLayout complete;
        @BindView(R.id.order_title_iv)
        ImageView mIv;
        @BindView(R.id.order_title_express)
        RelativeLayout express;
        @BindView(R.id.order_title_name)
        TextView name;
        @BindView(R.id.order_title_address)
        TextView address;
        @BindView(R.id.order_title_bg)
        RelativeLayout bg;
        @BindView(R.id.tv_address1)
        TextView tv_address1;
        @BindView(R.id.tv_address2)
        TextView tv_address2;
        @BindView(R.id.distri_yyzt_ztd)
        LinearLayout distri_yyzt_ztd;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.ll_phone)
        LinearLayout ll_phone;
        @BindView(R.id.tv_phone)
        TextView tv_phone;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
