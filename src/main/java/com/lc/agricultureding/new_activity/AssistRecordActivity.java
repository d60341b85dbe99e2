/*
 * Shows a paged list of the members who assisted the user, through the shared common-list layout
 * and TeamAdapter. recordPost is the one request object for every page: pull-to-refresh resets its
 * page to 1, load-more advances it, and its callback either replaces or appends the adapter data
 * depending on the request type. Type 0 is the first load or a refresh and type 1 is a load-more,
 * as passed to execute below.
 */
package com.lc.agricultureding.new_activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.TeamAdapter;
import com.lc.agricultureding.httpresult.TeamListResult;
import com.lc.agricultureding.new_conn.AssistRecordPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 助力记录: the members who gave the user assistance, paged.
 */
public class AssistRecordActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private TeamAdapter adapter;

    /**
     * One request instance serves every page, so its page field is the only paging state and must
     * be restored when a load-more does not deliver data.
     */
    private AssistRecordPost recordPost = new AssistRecordPost(new AsyCallBack<TeamListResult>() {
        @Override
        public void onSuccess(String toast, int type, TeamListResult result) throws Exception {
            if (result.code == 0 && result.data != null) {
                // Load-more stays enabled only while the rows fetched so far are fewer than the
                // total, e.g. page 2 with per_page 10 and total 25 gives 20 < 25, so it is
                // enabled; page 3 gives 30 < 25, so it is disabled.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total);
                // A refresh replaces the list with the first page, while a load-more appends, so
                // rows are not duplicated after pulling down.
                if (type == 0) {
                    adapter.setNewData(result.data.data);
                } else {
                    adapter.addData(result.data.data);
                }
            } else if (type == 1) {
                // A load-more that returns no usable data rolls page back, so the next load-more
                // asks for the same page again instead of skipping it.
                recordPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                recordPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped whichever request ended, since only one of them is
            // running at a time.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("助力记录");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TeamAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, discarding any pages loaded before.
                recordPost.page = 1;
                recordPost.execute(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the callbacks undo this when the
                // load fails.
                recordPost.page++;
                recordPost.execute(false, 1);
            }
        });
        recordPost.execute(true, 0);
    }
}
