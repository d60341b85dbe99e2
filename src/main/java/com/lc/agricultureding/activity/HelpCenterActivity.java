/*
 * Shows the help-center groups in a pull-to-refresh list. Tapping a group lists the titles of its
 * articles in a dialog, and picking a title opens that article in the in-app web page. One request
 * object loads the whole list. It runs once with a loading indicator when the screen opens and
 * again without one on every pull, with paging turned off.
 */
package com.lc.agricultureding.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.CommonProblemAdapter;
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.httpresult.CommonProblemListResult;
import com.lc.agricultureding.new_conn.CommonProblemListPost;
import com.lc.agricultureding.new_entity.CommonProblemItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 帮助中心: the help groups with their question titles; a group offers its questions, and the
 * chosen one opens as an article page.
 */
public class HelpCenterActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private CommonProblemAdapter adapter;

    /**
     * Only a result with code 0 replaces the rows; any other result leaves the list that is
     * already showing.
     */
    private CommonProblemListPost listPost = new CommonProblemListPost(new AsyCallBack<CommonProblemListResult>() {
        @Override
        public void onSuccess(String toast, int type, CommonProblemListResult result) throws Exception {
            if (result.code == 0) {
                adapter.setNewData(result.result);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh animation when a request ends.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("帮助中心");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonProblemAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                final CommonProblemItem item = adapter.getData().get(position);
                // A group with a null or empty article list does nothing when tapped, so no empty
                // dialog is shown.
                if (item.article == null || item.article.isEmpty()) {
                    return;
                }
                // The titles array runs parallel to item.article, so the dialog's `which` index
                // picks both the title and the article id.
                final String[] titles = new String[item.article.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = item.article.get(i).title;
                }
                new AlertDialog.Builder(context).setTitle(item.title).setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The page address is Conn.HTML_ARTICLE_VIEW with the chosen article_id
                        // appended, and the article's title becomes the page title.
                        WebActivity.startActivitys(context, titles[which], Conn.HTML_ARTICLE_VIEW + item.article.get(which).article_id);
                    }
                }).show();
            }
        });
        // The whole list comes back in one response, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.execute(context, false);
            }
        });
        // The first load passes true, unlike the refresh path, which passes false.
        listPost.execute(context, true);
    }
}
