/*
 * Makes one NewPeopleCouponPost request on create. On success it writes the gift total and
 * optional text into info_text and rebuilds info_list with one TextView per coupon. A failure only
 * shows the server's toast.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.NewPeopleCouponPost;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

/**
 * 新人大礼包: the coupons of the new-member gift, their total value and the rules.
 */
public class NewBagActivity extends BaseActivity {

    private NewPeopleCouponPost couponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            ((TextView) findViewById(R.id.info_text)).setText("新人大礼包共¥" + info.money
                    + (TextUtils.isEmpty(info.content) ? "" : "\n" + info.content));
            LinearLayout list = findViewById(R.id.info_list);
            // Clears earlier rows, so a repeated success does not list the coupons twice.
            list.removeAllViews();
            // The coupons come grouped two to a row.
            for (Item row : info.baseArrayList) {
                // Each entry of baseArrayList must be a GoodsItem, whose list holds the coupons of
                // that row.
                for (GoodItem coupon : ((GoodsItem) row).list) {
                    TextView tv = new TextView(context);
                    // setPadding takes pixels and setTextSize takes sp: 30 px above and below, 15
                    // sp text.
                    tv.setPadding(0, 30, 0, 30);
                    tv.setTextSize(15);
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    // A coupon with price 10, shop_price 99 and title T reads "¥10  满99元可用  T".
                    tv.setText("¥" + coupon.price + "  满" + coupon.shop_price + "元可用  " + coupon.title);
                    list.addView(tv);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("新人大礼包");
        couponPost.execute(context, true);
    }
}
