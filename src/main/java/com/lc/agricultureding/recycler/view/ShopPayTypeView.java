/*
 * Binds one shop's pay choice. The constructor looks up the name, the two option rows and their
 * check icons. load shows the delivery option only when is_pay_delivery is "1" and is_city is
 * true, sets the icons from type, and wires both options to choose. choose stores the type,
 * redraws this position through the bound adapter, and then calls the adapter's change callback if
 * one is set.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.ShopPayTypeAdapter;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * How one shop's goods are paid: online ("1") or, where the shop delivers in the city and accepts
 * it, on delivery ("3"). A tap sets the shop's type and reports it to the adapter's callback.
 */
public class ShopPayTypeView extends ViewHolder<OrderShopItem> {
    public static final int LAYOUT = R.layout.item_shop_pay_type;

    private TextView name;
    private View online;
    private View delivery;
    private ImageView onlineCheck;
    private ImageView deliveryCheck;

    public ShopPayTypeView(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.shop_pay_type_name);
        online = itemView.findViewById(R.id.shop_pay_type_online);
        delivery = itemView.findViewById(R.id.shop_pay_type_delivery);
        onlineCheck = itemView.findViewById(R.id.shop_pay_type_online_check);
        deliveryCheck = itemView.findViewById(R.id.shop_pay_type_delivery_check);
    }

    public void load(int position, final OrderShopItem item) {
        name.setText(item.shopname);
        delivery.setVisibility("1".equals(item.is_pay_delivery) && item.is_city ? View.VISIBLE : View.GONE);
        // Any type other than "3", including null, shows online as chosen. For example, type "1"
        // or an unset type ticks online, while "3" ticks delivery.
        onlineCheck.setImageResource("3".equals(item.type) ? R.mipmap.syt_nochoose : R.mipmap.syt_choose);
        deliveryCheck.setImageResource("3".equals(item.type) ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(position, item, "1");
            }
        });
        delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(position, item, "3");
            }
        });
    }

    private void choose(int position, OrderShopItem item, String type) {
        // The item is updated first, so the redraw below reads the new type.
        item.type = type;
        // When getBindingAdapter returns null, both the redraw and the callback are skipped, but
        // the new type stays stored. A non-null adapter must be a ShopPayTypeAdapter for this cast
        // to work.
        ShopPayTypeAdapter adapter = (ShopPayTypeAdapter) getBindingAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
            if (adapter.change != null) {
                adapter.change.onType(item, type);
            }
        }
    }
}
