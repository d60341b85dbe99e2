/*
 * Checkout for the cash part of a points order: it shows the price passed in and takes the pay
 * password. On tap it sends the password with the order number to the balance payment request. On
 * success it posts an IntegralBean event, calls setBroad(1), opens the exchange records and
 * finishes the exchange and points goods detail screens along with itself. Back navigation then
 * skips the paid order. On failure the screen stays open showing the server message.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BalancePayIntGoodPost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.IntegralBean;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分收银台: pays the cash part of a points + cash order (extras order_number, price) from the
 * balance with the pay password; a paid order goes to the exchange records.
 */
public class JfShouYinActivity extends BaseActivity {

    private EditText passwordEt;

    private BalancePayIntGoodPost payPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Posts an IntegralBean of type 4 on the default EventBus to its subscribers.
                EventBus.getDefault().post(new IntegralBean(4, ""));
                setBroad(1);
                startVerifyActivity(IntegralRecordActivity.class);
                // Finishes the screens of this purchase flow through ActivityStack, by their
                // classes.
                ActivityStack.finishActivity(ExchangeActivity.class);
                ActivityStack.finishActivity(IntegralGoodDetailsActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jf_shouyin);
        setTitleName("收银台");
        ((TextView) findViewById(R.id.shouyin_price)).setText("¥" + getIntent().getStringExtra("price"));
        passwordEt = findViewById(R.id.shouyin_password);
        findViewById(R.id.shouyin_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is trimmed before the empty check, so input made only of spaces is
                // rejected here.
                String password = passwordEt.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入支付密码");
                    return;
                }
                // The order number is read from the intent at tap time and is not checked before
                // sending.
                payPost.order_number = getIntent().getStringExtra("order_number");
                payPost.pay_pass = password;
                payPost.execute(context, true);
            }
        });
    }
}
