/*
 * Pages the member's invited users into a RecyclerView with pull-to-refresh and load-more. The
 * request's page field is state shared between the listeners and the callback. Refresh resets page
 * to 1 and sends type 0, while load-more increments it and sends type 1. The callback replaces the
 * list for type 0 and appends for type 1. When a load-more fails or returns a bad code, the
 * callback steps page back, so the next attempt asks for the same page again.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.InvitationListAdapter;
import com.lc.agricultureding.conn.MyNoListPost;
import com.lc.agricultureding.httpresult.MyNoListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 邀请用户: the users the member invited (my/no_list), paged.
 */
public class InvitationListActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private InvitationListAdapter adapter;

    private MyNoListPost listPost = new MyNoListPost(new AsyCallBack<MyNoListResult>() {
        @Override
        public void onSuccess(String toast, int type, MyNoListResult result) throws Exception {
            if (result.code == 0 && result.data != null) {
                // The title shows the server's total count, not the number of rows loaded so far.
                setTitleName("邀请用户(" + result.data.total + ")");
                // Load-more stays on while the pages fetched so far fall short of the total. With
                // 10 per page and a total of 25, page 2 gives 20 < 25, so it stays on; page 3
                // gives 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total);
                if (type == 0) {
                    adapter.setNewData(result.data.data);
                } else {
                    adapter.addData(result.data.data);
                }
            } else if (type == 1) {
                // Undoes the increment made in onLoadMore, so a bad page is not skipped.
                listPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                listPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whichever gesture started the request, so no spinner is left
            // running after success or failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("邀请用户");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InvitationListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(false, 1);
            }
        });
        // Uses type 0 so the first page replaces the adapter's initial empty list rather than
        // appending to it.
        listPost.execute(true, 0);
    }
}
