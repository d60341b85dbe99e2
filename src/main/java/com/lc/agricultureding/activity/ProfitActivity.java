/*
 * Loads the brokerage totals with a ProfitIndexPost on create and shows them in info_text. It
 * turns info_button into a withdrawal button that sends a WithDrawalPost for the current
 * distribution_id. A successful withdrawal reloads the totals, and the title's right text opens
 * PromotionIncomeActivity.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ProfitIndexPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.new_activity.PromotionIncomeActivity;
import com.lc.agricultureding.new_conn.WithDrawalPost;
import com.lc.agricultureding.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * 代言收益: total and settled brokerage of the distributor (extra id), withdrawal, and the income
 * details (title right).
 */
public class ProfitActivity extends BaseActivity {

    /**
     * Starts from the "id" extra and is replaced by the server's value whenever that value is
     * non-empty, so a withdrawal uses the latest id.
     */
    private String distribution_id;

    private ProfitIndexPost profitIndexPost = new ProfitIndexPost(new AsyCallBack<ProfitIndexResult>() {
        @Override
        public void onSuccess(String toast, int type, ProfitIndexResult result) throws Exception {
            if (result.code == 0 && result.data != null) {
                // An empty id in the response keeps the previous one instead of clearing it.
                if (!TextUtils.isEmpty(result.data.distribution_id)) {
                    distribution_id = result.data.distribution_id;
                }
                ((TextView) findViewById(R.id.info_text)).setText("累计收益：" + MoneyUtils.getYMoney(result.data.total_brokerage)
                        + "\n已结算：" + MoneyUtils.getYMoney(result.data.close_brokerage));
            }
        }
    });

    private WithDrawalPost withDrawalPost = new WithDrawalPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // Refreshes the totals after a successful withdrawal; unlike the first load, this
                // call passes no context.
                profitIndexPost.execute(false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("代言收益");
        setRightName("明细");
        findViewById(R.id.title_right_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromotionIncomeActivity.launchActivity(context);
            }
        });
        // Set before the first request, so withdrawal has an id even before the totals have
        // loaded.
        distribution_id = getIntent().getStringExtra("id");
        TextView withdraw = findViewById(R.id.info_button);
        withdraw.setText("提现");
        withdraw.setVisibility(View.VISIBLE);
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so it uses whichever id was set last.
                withDrawalPost.distribution_id = distribution_id;
                withDrawalPost.execute(context, true);
            }
        });
        profitIndexPost.execute(context, true);
    }
}
