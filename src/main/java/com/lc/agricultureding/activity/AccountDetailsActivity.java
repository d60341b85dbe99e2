/*
 * Lists balance records page by page in a pull-to-refresh list. Type 0 requests (the first load
 * and pull refresh) build a new BalanceRecordView from that page's data. Type 1 requests (load
 * more) append to the adapter's banners list and redraw it. currentInfo keeps the last successful
 * page so that load more can ask for the page after it.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BalanceRecordPost;
import com.lc.agricultureding.deleadapter.BalanceRecordView;
import com.lc.agricultureding.entity.IntegralDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 余额记录: every balance record, paged.
 */
public class AccountDetailsActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BalanceRecordView detailsAdapter;
    private IntegralDetailBean currentInfo;

    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load more stays on while the total is larger than the rows already paged. For
                // example, total 25 with per_page 10 on page 2 gives 25 > 20, so it stays on; on
                // page 3, 25 > 30 is false and it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    // A refresh builds a fresh adapter over page 1 instead of clearing the old
                    // list.
                    detailsAdapter = new BalanceRecordView(context, info.result.data);
                    setList(detailsAdapter);
                } else {
                    detailsAdapter.banners.addAll(info.result.data);
                    notifyDate();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped at the end of every request, whichever gesture started
            // it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName(getString(R.string.yejl));
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        initRecyclerview((RecyclerView) findViewById(R.id.recyclerView));
        // Load more starts off until the first page shows whether there is another.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                balanceRecordPost.page = 1;
                balanceRecordPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page number comes from the last successful response, not from a
                // counter, so a failed load more leaves nothing to roll back.
                balanceRecordPost.page = currentInfo.result.current_page + 1;
                balanceRecordPost.execute(context, false, 1);
            }
        });
        // The first request passes true as its second argument, where gestures pass false, and
        // uses type 0 so the adapter is created.
        balanceRecordPost.execute(context, true, 0);
    }
}
