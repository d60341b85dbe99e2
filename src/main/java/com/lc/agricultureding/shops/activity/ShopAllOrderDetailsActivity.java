/*
 * Loads one order by the "id" intent extra and shows it: a title taken from its status, the
 * totals, number, time, buyer, message, address and goods list. The take-code area and the confirm
 * button appear only for distribution_type 2 in status 1 or 2. The confirm button opens
 * ShopCheckTakeCodeActivity with type "1" and the same id. The request runs once from onCreate,
 * after initAdapter, because the callback fills the adapter.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.shops.adapter.ShopOrderAdapter;
import com.lc.agricultureding.shops.conn.OrderDetailPost;
import com.lc.agricultureding.shops.httpresult.OrderDetailResult;
import com.lc.agricultureding.shops.httpresult.OrderGoodsModel;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShopAllOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ShopOrderAdapter adapter;
    @BindView(R.id.wo_code_layout)
    LinearLayout mWoLayout;
    @BindView(R.id.tv_take_code)
    TextView tv_take_code;
    @BindView(R.id.tv_order_attach_number)
    TextView tv_order_attach_number;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_subtotal_price)
    TextView tv_subtotal_price;
    @BindView(R.id.tv_subtotal_original_price)
    TextView tv_subtotal_original_price;
    /**
     * Goods rows gathered from the response, then handed to the adapter.
     */
    List<OrderGoodsModel> data = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_all_order_details);
        ButterKnife.bind(this);
        initAdapter();
        // The id extra is sent as order_attach_id; when it is absent the value is null.
        orderDetailPost.order_attach_id = getIntent().getStringExtra("id");
        orderDetailPost.execute();
        // Each tap reads the id from the intent again rather than from the response.
        tv_confirm.setOnClickListener((v)->{
            startActivity(new Intent(context,ShopCheckTakeCodeActivity.class).putExtra("type", "1").putExtra("id", getIntent().getStringExtra("id")));
        });
    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopOrderAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }
    private OrderDetailPost orderDetailPost = new OrderDetailPost(new AsyCallBack<OrderDetailResult>() {
        @Override
        public void onSuccess(String t, int m, OrderDetailResult info) throws Exception {
            super.onSuccess(t, m, info);
            // Status codes map to titles: 0 is 待付款, 1 is 待发货, 2 is 配送中, 3 is 已提货, 5 is 退款中, and
            // both 4 and 6 give 已关闭; any other code leaves the title unchanged.
            if (info.data.status == 0) {
                setTitleName("待付款");
            } else if (info.data.status == 1) {
                setTitleName("待发货");
            } else if (info.data.status == 2) {
                setTitleName("配送中");
            } else if (info.data.status == 3) {
                setTitleName("已提货");
            } else if (info.data.status == 4){
                setTitleName("已关闭");
            }else if (info.data.status == 5){
                setTitleName("退款中");
            }else if (info.data.status == 6){
                setTitleName("已关闭");
            }
            // Status 1 or 2 with distribution_type 2 shows both views; for example, status 3 or
            // distribution_type 1 hides them.
            if(info.data.distribution_type == 2){
                tv_confirm.setVisibility(info.data.status ==1 || info.data.status==2?View.VISIBLE:View.GONE);
                mWoLayout.setVisibility(info.data.status ==1 || info.data.status==2?View.VISIBLE:View.GONE);
            }else{
                tv_confirm.setVisibility(View.GONE);
                mWoLayout.setVisibility(View.GONE);
            }
            tv_subtotal_original_price.setText(info.data.subtotal_original_price);
            tv_take_code.setText(info.data.take_code);
            tv_subtotal_price.setText(info.data.subtotal_price);
            tv_order_attach_number.setText(info.data.order_attach_number);
            tv_create_time.setText(info.data.create_time);
            tv_name.setText(info.data.nickname);
            tv_message.setText(info.data.message);
            // The response goods are appended to the field list, and the adapter is then given
            // that list.
            data.addAll(info.data.order_goods);
            adapter.setNewData(data);
            // A province that is Java null or the literal text "null" shows "无"; otherwise the
            // five address parts are joined with no separator, in the order province, city,
            // street, area, details.
            if (info.data.address_province == null || info.data.address_province.equals("null")) {
                tv_address.setText("无");
            } else {
                tv_address.setText(info.data.address_province + info.data.address_city + info.data.address_street + info.data.address_area + info.data.address_details);

            }

        }
    });
}
