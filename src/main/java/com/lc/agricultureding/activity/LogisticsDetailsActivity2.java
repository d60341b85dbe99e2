/*
 * Shows the goods passed in the intent and the tracking timeline of a points order. onCreate fills
 * the header from extras, sets up a one-row-layout adapter and sends a single express request. The
 * callback sets the status line and replaces the adapter's data with the returned items. The
 * adapter writes the address item, the middle tracking steps and the final step into the same text
 * view, choosing the text by the item's class.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ExpressPost;
import com.lc.agricultureding.entity.LogisticsDetailInfo;
import com.lc.agricultureding.recycler.item.LogisticsBottomItem;
import com.lc.agricultureding.recycler.item.LogisticsMiddleItem;
import com.lc.agricultureding.recycler.item.LogisticsTopItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 物流详情 of a points order ("integral_order_id"): the goods ("file", "integral_name", "integral"
 * points) and the tracking entries of express/view.
 */
public class LogisticsDetailsActivity2 extends BaseActivity {

    /**
     * Indexed by the numeric state the server returns: "0" is 运输中 and "6" is 退回.
     */
    private static final String[] STATES = {"运输中", "已揽收", "疑难件", "已签收", "退签", "派件中", "退回"};

    private TextView stateView;
    private BaseQuickAdapter<Item, BaseViewHolder> adapter;

    private ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            if (info.logisticsStatusItem != null) {
                String state = info.logisticsStatusItem.state;
                // Only one digit from 0 to 6 is mapped. For example, "3" shows 已签收, while "12" or
                // any text is shown as it came.
                int index = state.matches("[0-6]") ? Integer.parseInt(state) : -1;
                stateView.setText("物流状态：" + (index >= 0 ? STATES[index] : state));
            } else if (info.code != 0) {
                stateView.setText(info.message);
            }
            // Runs after either branch, so the list is replaced even when the response carries an
            // error code.
            adapter.setNewData(info.list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        setTitleName("物流详情");
        stateView = findViewById(R.id.logistics_state);
        GlideLoader.getInstance().load(this, getIntent().getStringExtra("file"), (ImageView) findViewById(R.id.logistics_image));
        ((TextView) findViewById(R.id.logistics_name)).setText(getIntent().getStringExtra("integral_name"));
        ((TextView) findViewById(R.id.logistics_price)).setText(getIntent().getStringExtra("integral") + "积分");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, Item item) {
                // An item of any other class is drawn as an empty row.
                String text = "";
                if (item instanceof LogisticsTopItem) {
                    text = "收货地址：" + ((LogisticsTopItem) item).address;
                } else if (item instanceof LogisticsMiddleItem) {
                    LogisticsMiddleItem middle = (LogisticsMiddleItem) item;
                    // The second status line is added only when status2 is not null, so a step
                    // takes two or three lines.
                    text = middle.day + " " + middle.time + "\n" + middle.status1 + (middle.status2 == null ? "" : "\n" + middle.status2);
                } else if (item instanceof LogisticsBottomItem) {
                    LogisticsBottomItem bottom = (LogisticsBottomItem) item;
                    text = bottom.day + " " + bottom.time + "\n" + bottom.state;
                }
                helper.setText(R.id.row_text, text);
            }
        };
        recyclerView.setAdapter(adapter);
        // 1: points order.
        expressPost.type = "1";
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.execute(context, true);
    }
}
