/*
 * Shows the user's total brokerage and lets them request a withdrawal. ProfitIndexPost loads the
 * amount and the distribution_id into the screen, and pull-to-refresh repeats that request. The
 * withdraw button sends the last loaded distribution_id through WithDrawalPost. A successful
 * withdrawal triggers a fresh profit load so the shown amount is updated.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.ProfitIndexPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.new_conn.WithDrawalPost;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 收益页面
 */
public class ProfitActivity extends BaseActivity {

    @BindView(R.id.jine_tv)
    TextView jineTv;
    @BindView(R.id.tixian_tv)
    TextView tixianTv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays empty until a profit load succeeds, so a withdrawal tapped before then is sent with
     * "".
     */
    private String distribution_id = "";


    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, ProfitActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profits);
        ButterKnife.bind(this);
        setTitleName("收益");
        setTitleBackgroundMain();


        tixianTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is copied at tap time because each refresh may replace it.
                withDrawalPost.distribution_id=distribution_id;
                withDrawalPost.execute();
            }
        });

        // profitIndexPost is a field initialized at construction, so it already exists here even
        // though it is declared below onCreate.
        profitIndexPost.execute();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                profitIndexPost.execute();
            }

            // Left empty: only the refresh gesture sends a request.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }


    private ProfitIndexPost profitIndexPost = new ProfitIndexPost(new AsyCallBack<ProfitIndexResult>() {
        @Override
        public void onSuccess(String toast, int what, ProfitIndexResult result) throws Exception {
            super.onSuccess(toast, what, result);
            // On a non-zero code the shown amount and the stored id keep their previous values.
            if (result.code == 0) {
                String total_brokerage = result.data.total_brokerage;
                jineTv.setText(MoneyUtils.getYMoney(total_brokerage));
                distribution_id=result.data.distribution_id;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Runs after success and failure alike, so the refresh spinner always stops.
            mRefreshLayout.finishRefresh();
        }
    });

    private WithDrawalPost withDrawalPost=new WithDrawalPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int what, BaseDataResult result) throws Exception {
            super.onSuccess(toast, what, result);
            // The server's message is shown for every outcome, success or rejection.
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                    profitIndexPost.execute();
            }
        }
    });
}
