/*
 * Shows one row built from two objects given at construction: money supplies the text block, and
 * info decides whether the shop contact is shown and is itself the event payload. Both contact
 * buttons only post to the default EventBus, so the hosting page has to subscribe for a tap to
 * have any effect.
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
import com.lc.agricultureding.entity.UnderOrderInfo;
import com.lc.agricultureding.eventbus.ContactItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Amounts and data of an offline order, with "联系商家" (posts the order, on which the page calls
 * the shop) and "联系平台" (posts a ContactItem, on which the page calls the platform).
 */
public class InstructionsOrderMoneyView extends DelegateAdapter.Adapter<InstructionsOrderMoneyView.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Neither money nor info is checked for null, so both must be set before the row binds.
     */
    private final UnderOrderInfo.MoneyItem money;
    private final UnderOrderInfo info;

    public InstructionsOrderMoneyView(Context context, UnderOrderInfo.MoneyItem money, UnderOrderInfo info) {
        this.context = context;
        this.money = money;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_order_money, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Five lines joined by "\n" in one TextView; e.g. total_price 20 and pay_price 18 give
        // "订单金额：¥20" and "实付金额：¥18". A null field shows as "null".
        holder.info.setText("订单编号：" + money.order_number
                + "\n下单时间：" + money.create_time
                + "\n支付方式：" + money.pay_type
                + "\n订单金额：¥" + money.total_price
                + "\n实付金额：¥" + money.pay_price);
        // The shop button is hidden when the order has no shop item, so info can be posted from it
        // only when orderShopItem is set.
        holder.shop.setVisibility(info.orderShopItem == null ? View.GONE : View.VISIBLE);
        // Posts the UnderOrderInfo itself; subscribers tell this tap from the platform tap by the
        // event's type.
        holder.shop.setOnClickListener(v -> EventBus.getDefault().post(info));
        // A new, empty ContactItem is posted on each tap, and only its type carries meaning.
        holder.platform.setOnClickListener(v -> EventBus.getDefault().post(new ContactItem()));
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView info;
        TextView shop;
        TextView platform;

        public ViewHolder(View view) {
            super(view);
            info = view.findViewById(R.id.dele_money_info);
            shop = view.findViewById(R.id.dele_money_shop);
            platform = view.findViewById(R.id.dele_money_platform);
        }
    }
}
