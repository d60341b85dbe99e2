/*
 * Lists goods matching a keyword and/or a category read from the launching intent, paged in a
 * pull-to-refresh list. setUp copies the filters onto the shared DiscoverProductsListPost and must
 * run before the first execute. Refresh resets the page to 1 and replaces the rows; load-more
 * raises the page and appends. Tapping a row's child view opens GoodDeatilsActivity with that
 * row's goods_id.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.new_conn.DiscoverProductsListPost;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 搜索结果: the goods matching the "goods_name" keyword and/or the "goods_classify_id" category,
 * paged; a row opens the goods detail.
 */
public class SearchResultActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private DiscoverNewProductsAdapter adapter;

    /**
     * Its page is the only paging state; a failed or non-zero append steps it back so the same
     * page is requested again.
     */
    protected DiscoverProductsListPost listPost = new DiscoverProductsListPost(new AsyCallBack<DiscoverNewProductsListResult>() {
        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // Load-more stays on only while current_page < last_page, e.g. on at page 1 of 4
                // and off at page 4 of 4.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page < result.result.last_page);
                if (type == 0) {
                    adapter.setNewData(result.result.data);
                } else {
                    adapter.addData(result.result.data);
                }
            } else if (type == 1) {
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
            // Both indicators stop, since one callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscoverNewProductsAdapter(new ArrayList<>(), true);
        // The position indexes the adapter's current data, so it also matches rows appended by
        // load-more.
        adapter.setOnItemChildClickListener((a, view, position) -> GoodDeatilsActivity.StartActivity(context, adapter.getData().get(position).goods_id));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(context, false, 1);
            }
        });
        // Runs before the first request so the keyword and category are already on it.
        setUp();
        listPost.execute(context, true, 0);
    }

    /**
     * Sets the title and the filters of the list request.
     */
    protected void setUp() {
        String keyword = getIntent().getStringExtra("goods_name");
        String classifyId = getIntent().getStringExtra("goods_classify_id");
        // Missing extras become empty strings rather than null on the request.
        listPost.keyword = keyword == null ? "" : keyword;
        listPost.goods_classify_id = classifyId == null ? "" : classifyId;
        // Without a keyword, e.g. when only goods_classify_id is given, the title falls back to
        // 商品列表.
        setTitleName(TextUtil.isNull(keyword) ? "商品列表" : keyword);
    }
}
