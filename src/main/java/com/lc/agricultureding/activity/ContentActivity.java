/*
 * Shows the collected articles in a pull-to-refresh list, fetched page by page through one
 * MyCollectArticleListGet whose page field holds the paging state. onCreate asks for page 1.
 * Refresh resets the page to 1 and load-more advances it. The request type passed to execute (0 or
 * 1) tells the callback whether to replace or append rows. Tapping a row opens the article in
 * WebActivity.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.conn.MyCollectArticleListGet;
import com.lc.agricultureding.entity.CollectArticleListInfo;
import com.lc.agricultureding.recycler.item.ContentItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容管理: the articles the user collected, paged; a row opens the article page.
 */
public class ContentActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private ContentAdapter adapter;

    private MyCollectArticleListGet listGet = new MyCollectArticleListGet(new AsyCallBack<CollectArticleListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CollectArticleListInfo info) throws Exception {
            // Load-more stays on while items remain beyond the pages seen. With total 25 and
            // per_page 10, page 2 gives 25 > 20 and keeps it on; page 3 gives 25 > 30 and turns it
            // off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // Type 0 replaces the list, any other type appends the next page.
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Load-more raised page before the request, so a failed load-more steps it back and
            // the next attempt asks for the same page again.
            if (type == 1) {
                listGet.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped whatever the outcome, since the same callback serves
            // refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("内容管理");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContentAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                ContentItem item = adapter.getData().get(position);
                // The page address is the article view base plus the article id, and the row title
                // becomes the page title.
                WebActivity.startActivitys(context, item.title, Conn.HTML_ARTICLE_VIEW + item.article_id);
            }
        });
        // Off until the first answer says whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 with type 0, so the rows are replaced.
                listGet.page = 1;
                listGet.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; onFail undoes this for type 1.
                listGet.page++;
                listGet.execute(context, false, 1);
            }
        });
        listGet.page = 1;
        listGet.execute(context, true, 0);
    }

    private static class ContentAdapter extends BaseQuickAdapter<ContentItem, BaseViewHolder> {
        ContentAdapter(List<ContentItem> data) {
            super(R.layout.item_content_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContentItem item) {
            GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_content_img));
            helper.setText(R.id.item_content_title, item.title);
            helper.setText(R.id.item_content_time, item.date_time);
        }
    }
}
