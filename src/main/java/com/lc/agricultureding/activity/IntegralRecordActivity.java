/*
 * Pages through the member's points orders in a refresh list. One request object carries the page
 * number: refresh resets it to 1 and sends type 0, and load-more raises it and sends type 1. A
 * failed or rejected load-more lowers the page again so the next attempt asks for the same page.
 * The rows live in a list owned by this screen that the adapter reads directly.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ExchangeRecoverdPost;
import com.lc.agricultureding.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.agricultureding.entity.ExchangeGoodItem;
import com.lc.agricultureding.entity.IntegralOrderDetailsList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录: the member's points orders, paged; the rows confirm receipt, refund, delete, cancel and
 * open the order detail.
 */
public class IntegralRecordActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter holds this same list, so every change is made in place and then announced with
     * notifyDataSetChanged.
     */
    private final List<ExchangeGoodItem> list = new ArrayList<>();
    private ExchangeRecordGoodAdapter recordAdapter;

    private ExchangeRecoverdPost recoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsList info) throws Exception {
            if (info.code == 0 && info.result != null) {
                // Load-more stays on while total is greater than current_page × per_page. For
                // example, 12 rows at 10 per page turns it off after page 2.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // type 0 is page 1 and replaces the rows, any other type appends.
                if (type == 0) {
                    // Clearing only on type 0 keeps earlier pages when a load-more appends.
                    list.clear();
                }
                list.addAll(info.result.data);
                recordAdapter.notifyDataSetChanged();
            } else if (type == 1) {
                // Rolls back the page raised by load-more. For example, a rejected page 3 returns
                // the count to 2, so the next load-more asks for page 3 again.
                recoverdPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Applies the same rollback when the request itself fails. A failed refresh needs
                // no rollback, because the page is already 1.
                recoverdPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both animations, because one request object serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("兑换记录");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        initRecyclerview((RecyclerView) findViewById(R.id.recyclerView));
        recordAdapter = new ExchangeRecordGoodAdapter(this, list);
        setList(recordAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before the request is sent, because the request reads it.
                recoverdPost.page = 1;
                recoverdPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                recoverdPost.page++;
                recoverdPost.execute(context, false, 1);
            }
        });
        // The first load sets page 1 and shows the loading indicator, which refreshes triggered by
        // a pull do not.
        recoverdPost.page = 1;
        recoverdPost.execute(context, true, 0);
    }
}
