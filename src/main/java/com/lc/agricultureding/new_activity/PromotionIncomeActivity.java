/*
 * Shows a paged list of promotion income records in a RecyclerView, loaded through
 * PromotionIncomeListPost. onCreate sets up the empty-state view, the adapter and the refresh
 * gestures, then sends the first request with a progress indicator. getListData only computes the
 * page to request. The callback advances the shared page counter after a page has actually loaded,
 * so a failed load-more needs no rollback. The callback also toggles load-more from the paging
 * totals and falls back to the empty view when the list ends empty.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.PromotionIncomeAdapter;
import com.lc.agricultureding.httpresult.PromotionIncomeListResult;
import com.lc.agricultureding.new_conn.PromotionIncomeListPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 推广收益列表页面
 */
public class PromotionIncomeActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TextView emptyTv;
    private ImageView emptyImg;
    private View emptyView;

    private PromotionIncomeAdapter promotionIncomeItemAdapter;
    /**
     * Last page shown successfully; the next load-more asks for page + 1.
     */
    private int page = 1;

    private PromotionIncomeListPost listPost = new PromotionIncomeListPost(new AsyCallBack<PromotionIncomeListResult>() {
        @Override
        public void onSuccess(String toast, int what, PromotionIncomeListResult result) throws Exception {
            if (result.code == 0) {
                // Example: per_page 20 and total 45. After page 2 the 40 covered rows are under
                // 45, so load-more stays on; page 3 covers 60 and switches it off.
                if ((result.data.current_page * result.data.per_page) < result.data.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }

                // what 0 replaces the list and resets the counter. Any other value appends and
                // moves the counter forward by one, matching the page getListData requested.
                if (what == 0) {
                    page = 1;
                    promotionIncomeItemAdapter.setNewData(result.data.data);
                } else {
                    page++;
                    promotionIncomeItemAdapter.addData(result.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run whichever gesture was active, and they also run after failures
            // because this is onEnd.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            //如果是空数据
            if (promotionIncomeItemAdapter.getData().size() == 0) {
                // With no rows after a reload or a failed first load, the adapter is emptied and
                // given the empty view.
                promotionIncomeItemAdapter.setNewData(null);
                promotionIncomeItemAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_income_list_layout);
        ButterKnife.bind(this);
        setTitleName("推广收益");
        setTitleBackgroundMain();

        // Inflated once with no parent and reused for every empty result.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无数据");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        promotionIncomeItemAdapter = new PromotionIncomeAdapter(new ArrayList<>());
        recyclerView.setAdapter(promotionIncomeItemAdapter);

        promotionIncomeItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });

        //刷新控件布局
        smartRefreshLayout.setEnableLoadMore(false);
        // Refresh sends what 0 and load-more sends what 1, both without the progress dialog.
        // Load-more is off until onSuccess finds further rows.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });

        getListData(true, 0);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // what: 0 reloads from the first page, anything else loads the next page
    private void getListData(boolean showProgress, int what) {
        // The page must be written into the request before execute, because the request reads it
        // when sent. The counter itself only advances once the page has loaded.
        listPost.page = what == 0 ? 1 : page + 1;
        // Example: page is 2, so a load-more sends page 3. Only if it succeeds does page become 3;
        // if it fails, page stays 2 and the next try asks for 3 again.
        listPost.execute(showProgress, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转到当前页面
     */
    public static void launchActivity(Context context) {
        // Starts the screen only when Utils.notFastClick returns true, and with no extras.
        if (Utils.notFastClick()) {
            Intent intent = new Intent(context, PromotionIncomeActivity.class);
            context.startActivity(intent);
        }
    }
}
