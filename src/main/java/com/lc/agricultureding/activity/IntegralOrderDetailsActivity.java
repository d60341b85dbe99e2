/*
 * Loads one points order by the integral_order_id intent extra and fills three independent parts
 * of the screen from the reply: the status header list, the goods summary, and the order number
 * with its time. Each part is filled only when its data is present.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.IntegralOrderDetailsPost;
import com.lc.agricultureding.deleadapter.OrderTitleView;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.IntegralOrderDetailsInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 订单详情 of one points order (extra integral_order_id): status with address or pickup point,
 * the goods with its points and cash, the order number and time.
 */
public class IntegralOrderDetailsActivity extends BaseActivity {

    private RecyclerView titleRec;

    private IntegralOrderDetailsPost detailsPost = new IntegralOrderDetailsPost(new AsyCallBack<IntegralOrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsInfo info) throws Exception {
            // With a non-zero code, the message is shown and every part of the screen is left
            // unfilled.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            if (info.orderTitleItem != null) {
                titleRec.setAdapter(new OrderTitleView(IntegralOrderDetailsActivity.this, info.orderTitleItem));
            }
            GoodItem good = info.goodItem;
            if (good != null) {
                GlideLoader.getInstance().load(context, good.thumb_img, (ImageView) findViewById(R.id.integral_order_pic));
                // Cash is shown only when the price is non-empty and is not "0" or "0.00". For
                // example, 500 points with price "12.50" reads 500积分+¥12.50, while price "0.00"
                // reads 500积分.
                boolean cash = !TextUtils.isEmpty(good.price) && !"0".equals(good.price) && !"0.00".equals(good.price);
                ((TextView) findViewById(R.id.integral_order_good)).setText(good.title + "\n"
                        + good.integral + "积分" + (cash ? "+¥" + good.price : "") + "\n数量：" + good.number);
            }
            if (info.orderExpressItem != null) {
                ((TextView) findViewById(R.id.integral_order_number)).setText("订单编号：" + info.orderExpressItem.orderNumber
                        + "\n下单时间：" + info.orderExpressItem.orderTime);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_order_details);
        setTitleName("订单详情");
        titleRec = findViewById(R.id.integral_order_title);
        titleRec.setLayoutManager(new LinearLayoutManager(context));
        // The id is null when the extra is absent, and it is sent with the request in that form.
        detailsPost.integral_order_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute(context, true);
    }
}
