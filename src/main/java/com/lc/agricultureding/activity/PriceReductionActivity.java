/*
 * Shows the current price from the extras and checks the typed expected price against it before
 * sending a DepreciateGoodsPost with the goods and store ids. Every successful response shows its
 * message, and the screen closes only on code 0.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 降价通知: the user names a price below the current one ("price") for the goods ("goods_id",
 * "store_id") and is told when it drops to it.
 */
public class PriceReductionActivity extends BaseActivity {

    private EditText expect;

    private DepreciateGoodsPost depreciateGoodsPost = new DepreciateGoodsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_reduction);
        setTitleName("降价通知");
        expect = findViewById(R.id.reduction_expect);
        // Kept as the extra's string; it is both shown and parsed for the comparison, so it must
        // hold a number.
        final String price = getIntent().getStringExtra("price");
        ((TextView) findViewById(R.id.reduction_price)).setText("当前价格：¥" + price);
        findViewById(R.id.reduction_submit).setOnClickListener(v -> {
            String text = expect.getText().toString().trim();
            float value;
            try {
                // Text that does not parse as a float gets the prompt to enter a price.
                value = Float.parseFloat(text);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入期望价格");
                return;
            }
            // Only prices strictly between 0 and the current one pass: with a current price of 25,
            // 24.5 is sent, while 25 and 0 are refused.
            if (value <= 0 || value >= Float.parseFloat(price)) {
                ToastUtils.showShort("期望价格需低于当前价格");
                return;
            }
            depreciateGoodsPost.goods_id = getIntent().getStringExtra("goods_id");
            depreciateGoodsPost.store_id = getIntent().getStringExtra("store_id");
            // Sends the trimmed text as typed, not the parsed float.
            depreciateGoodsPost.price = text;
            depreciateGoodsPost.execute(context, true);
        });
    }

    /**
     * 降价通知 (Conn.DEPRECIATE_GOODS): answers code and message.
     */
    @HttpInlet("goods/depreciate_goods")
    public static class DepreciateGoodsPost extends BaseAsyPostForm<Info> {
        public String goods_id;
        public String store_id;
        public String price;

        public DepreciateGoodsPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // Maps the whole response onto Info, from which onSuccess reads code and message.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }
}
