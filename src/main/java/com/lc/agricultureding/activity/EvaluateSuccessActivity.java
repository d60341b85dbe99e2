/*
 * Shows a paged, pull-to-refresh list of order evaluations. initView binds the views and sets the
 * title from the "status" intent extra. It then attaches refresh and load-more handlers and asks
 * couponListPost for page 1. The post's callback stores each successful response in currentInfo,
 * which the load-more handler reads to choose the next page. A callback with what 0 builds the
 * title and list adapters, and any other value appends rows to the existing list adapter.
 */
package com.lc.agricultureding.activity;

import android.content.res.Resources;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.OrdeEvaluateListPost;
import com.lc.agricultureding.deleadapter.EvalauateSuccessAdapter;
import com.lc.agricultureding.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.agricultureding.entity.EvaluateSuccessList;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class EvaluateSuccessActivity extends BaseActivity {
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public EvalauateSuccessAdapter couponAdapter;
    public EvaluateSuccessList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);
        initView();
    }

    public OrdeEvaluateListPost couponListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int what, EvaluateSuccessList info) throws Exception {
            // Responses with a non-zero code leave the list unchanged, but onEnd below still stops
            // the refresh and load-more spinners.
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while items remain: total 25, page 2, 10 per page gives
                // 25 > 20, so it stays on; on page 3, 25 > 30 is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // onRefresh passes what 0, which builds a header adapter and a fresh list adapter
                // from this response.
                if (what == 0) {
                    setList(new EvalauateSuccessTitleAdapter(context, info));
                    addList(couponAdapter = new EvalauateSuccessAdapter(context, info.result.data, getViewPool()));
                } else {
                    // onLoadMore passes what 1, which appends to the adapter made by an earlier
                    // what-0 response, so couponAdapter must already exist.
                    couponAdapter.wntjItem.addAll(info.result.data);
                    couponAdapter.notifyDataSetChanged();
                    notifyDate();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        Resources resources = getResources();
        // The caller must supply a "status" extra; "1" picks one title and any other value picks
        // the other.
        setTitleName(getIntent().getStringExtra("status").equals("1") ? resources.getString(R.string.pjcg) : resources.getString(R.string.xpl));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentInfo is null until the first successful response, so load-more does
                // nothing before then.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // Requests the page after the last one received, with what 1 so the rows are
                    // appended.
                    couponListPost.page = currentInfo.result.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    // There is no further page, so the spinners are stopped here instead of
                    // waiting for a response.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 with what 0, replacing the list instead of
                // appending.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });
        couponListPost.page = 1;
        couponListPost.execute();
    }
}
