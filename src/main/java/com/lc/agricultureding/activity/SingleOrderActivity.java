package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;

import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.recycler.item.OrderInfo;

/**
 * 确认订单 of a buy-now: the rows the spec dialog built for one goods; the order is placed for
 * that goods, spec, quantity and price.
 */
public class SingleOrderActivity extends ConfirmOrderActivity {

    public static void startActivity(Context context, OrderInfo info, String goods_id, String price, String number, String store_id, String order_type, String goods_type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class)
                .putExtra("shop_goods", info)
                .putExtra("goods_id", goods_id)
                .putExtra("price", price)
                .putExtra("number", number)
                .putExtra("store_id", store_id)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("products_id", products_id));
    }

    /**
     * The rows hold the goods line the dialog added, so a new address only replaces the address.
     */
    @Override
    protected void chooseAddress(Address data) {
        address = data;
        showAddress();
    }

    @Override
    protected void fillSubmit(SubmitOrderPost post) {
        post.goods_id = getIntent().getStringExtra("goods_id");
        post.products_id = getIntent().getStringExtra("products_id");
        post.number = getIntent().getStringExtra("number");
        post.price = getIntent().getStringExtra("price");
        post.order_type = getIntent().getStringExtra("order_type");
        post.store_id = getIntent().getStringExtra("store_id");
    }
}
