/*
 * Lists the endorser's fans page by page and shows the total in the title, using one TeamListPost
 * whose page field is the shared cursor. Requests tagged 0 replace the list and requests tagged 1
 * append to it. A failed or rejected append steps page back so it can be retried.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.TeamAdapter;
import com.lc.agricultureding.httpresult.TeamListResult;
import com.lc.agricultureding.new_conn.TeamListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的粉丝: the members the endorser brought in directly (distribution_my/fans, type 1), paged.
 */
public class FansActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private TeamAdapter adapter;

    private TeamListPost listPost = new TeamListPost(new AsyCallBack<TeamListResult>() {
        @Override
        public void onSuccess(String toast, int type, TeamListResult result) throws Exception {
            if (result.code == 0 && result.data != null) {
                // The title is rewritten with the server's total count on every successful page.
                setTitleName("我的粉丝(" + result.data.total + ")");
                // More pages exist while the rows covered so far fall short of total. Page 2 at 10
                // per page with a total of 25 gives 20 < 25, so load-more stays on; with a total
                // of 20 it turns off.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total);
                if (type == 0) {
                    adapter.setNewData(result.data.data);
                } else {
                    adapter.addData(result.data.data);
                }
            } else if (type == 1) {
                // Undoes the page++ from onLoadMore when the server answers with a non-zero code
                // or no data.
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
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("我的粉丝");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TeamAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Set once before any request; refresh and load-more reuse it.
        listPost.type = 1;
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
        // The first load passes true where later reloads pass false, and uses type 0 to fill the
        // empty list.
        listPost.execute(true, 0);
    }
}
