/*
 * Shows the goods the user has viewed, page by page, in a pull-to-refresh list backed by
 * DiscoverNewProductsAdapter. BrowseRecordsPost posts to record_goods/index and parses the whole
 * JSON into DiscoverNewProductsListResult. Type 0 requests (the first load and pull refresh)
 * replace the rows, and type 1 requests (load more) append them. The page counter is raised before
 * each load more and lowered again when that request fails or returns no usable result. A child
 * click on a row opens GoodDeatilsActivity for that row's goods_id.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 浏览历史: the goods the user viewed, paged; a row opens the goods detail.
 */
public class BrowseHistoryActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private DiscoverNewProductsAdapter adapter;

    private BrowseRecordsPost recordsPost = new BrowseRecordsPost(new AsyCallBack<DiscoverNewProductsListResult>() {
        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // Load more stays on while total exceeds the rows paged so far. For example, total
                // 12 with per_page 10 on page 1 gives 12 > 10, so it is on; on page 2, 12 > 20 is
                // false and it turns off.
                smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                if (type == 0) {
                    adapter.setNewData(result.result.data);
                } else {
                    adapter.addData(result.result.data);
                }
            } else if (type == 1) {
                // Undoes the increment from onLoadMore, so the same page is asked for again next
                // time.
                recordsPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                recordsPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped after every request, whichever gesture started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("浏览历史");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscoverNewProductsAdapter(new ArrayList<>(), true);
        recyclerView.setAdapter(adapter);
        // Only child clicks open the detail screen, and the adapter decides which child views
        // report them.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                GoodDeatilsActivity.StartActivity(context, adapter.getData().get(position).goods_id);
            }
        });
        // Load more starts off until the first page shows whether another exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 and replaces the rows.
                recordsPost.page = 1;
                recordsPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before sending, and the callback lowers it again if the load
                // fails.
                recordsPost.page++;
                recordsPost.execute(context, false, 1);
            }
        });
        // The first request passes true as its second argument, where the gestures pass false.
        recordsPost.execute(context, true, 0);
    }

    /**
     * A paged goods list in the shape of DiscoverNewProductsListResult (result.data rows with
     * goods_id, goods_name, file, shop_price, sales_volume).
     */
    @HttpInlet("record_goods/index")
    public static class BrowseRecordsPost extends BaseAsyPostForm<DiscoverNewProductsListResult> {
        /**
         * The page to send. The activity resets it to 1 or raises it; the post never changes it
         * itself.
         */
        public int page = 1;

        public BrowseRecordsPost(AsyCallBack<DiscoverNewProductsListResult> back) {
            super(back);
        }

        @Override
        protected DiscoverNewProductsListResult parser(JSONObject t) throws Exception {
            // The base parser runs first, and its return value is not used.
            super.parser(t);
            // The whole response maps onto the result class by field name. A mapping failure is
            // printed and gives null.
            try {
                return JsonUtil.parseJsonToBean(t.toString(), DiscoverNewProductsListResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
