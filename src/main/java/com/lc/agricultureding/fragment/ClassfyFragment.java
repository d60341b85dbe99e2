/*
 * Shows first-level categories in a left list and, on the right, the goods of the selected
 * category in a paged list with pull-to-refresh and load-more. The categories are fetched the
 * first time the fragment becomes visible. When they arrive, the first one is chosen: choose marks
 * it, stores its id in the shared list request and asks for page 1. Refresh resets the request's
 * page to 1 and load-more advances it. The request keeps the category id and page between calls,
 * so a rejected or failed load-more steps the page back.
 */
package com.lc.agricultureding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.SearchActivity;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.conn.GoodsTypeGet;
import com.lc.agricultureding.entity.MultipleView;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.new_conn.DiscoverProductsListPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 分类: first-level categories on the left, the paged goods of the chosen one on the right.
 */
public class ClassfyFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<MultipleView, BaseViewHolder> classAdapter;
    private DiscoverNewProductsAdapter goodsAdapter;

    /**
     * Replaces the category rows and selects the first only when there is one, since choose
     * indexes the list directly.
     */
    private GoodsTypeGet goodsTypeGet = new GoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            classAdapter.setNewData(info.multipleViews);
            if (!info.multipleViews.isEmpty()) {
                choose(0);
            }
        }
    });

    /**
     * One request object serves choose, refresh and load-more, and its goods_classify_id and page
     * persist between calls. The callbacks treat type 0 as a first page that replaces the list and
     * type 1 as a page to append.
     */
    private DiscoverProductsListPost listPost = new DiscoverProductsListPost(new AsyCallBack<DiscoverNewProductsListResult>() {
        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // Load-more stays on only while the answered page is before the last. For example,
                // page 2 of 3 leaves it on and page 3 of 3 turns it off.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page < result.result.last_page);
                if (type == 0) {
                    goodsAdapter.setNewData(result.result.data);
                } else {
                    goodsAdapter.addData(result.result.data);
                }
            } else if (type == 1) {
                // A rejected load-more undoes the increment from onLoadMore, so the next pull asks
                // for the same page again.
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
            // Both indicators are stopped because the callback is shared by refresh and load-more
            // and does not track which one started.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search screen is opened with extra "type" set to 0.
        view.findViewById(R.id.classfy_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0)));
        RecyclerView left = view.findViewById(R.id.classfy_left);
        left.setLayoutManager(new LinearLayoutManager(getContext()));
        classAdapter = new BaseQuickAdapter<MultipleView, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MultipleView item) {
                helper.setText(R.id.row_text, item.name);
                // The highlight follows the isSelect flag that choose rewrites on every row.
                helper.setTextColor(R.id.row_text, getResources().getColor(item.isSelect ? R.color.main_color : R.color.s33));
            }
        };
        classAdapter.setOnItemClickListener((adapter, v, position) -> choose(position));
        left.setAdapter(classAdapter);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new DiscoverNewProductsAdapter(new ArrayList<>(), true);
        // A click on a child view of a goods row, not on the row itself, opens the detail for the
        // goods id at that position.
        goodsAdapter.setOnItemChildClickListener((adapter, v, position) -> GoodDeatilsActivity.StartActivity(getContext(), goodsAdapter.getData().get(position).goods_id));
        recyclerView.setAdapter(goodsAdapter);
        // Load-more stays off until a first page answers that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(getContext(), false, 1);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Categories load on first visibility, not at view creation.
        goodsTypeGet.execute(getContext(), true);
    }

    /**
     * Marks only the given row as selected and redraws all rows so the old highlight clears. It
     * then loads page 1 of that category. The position must be inside the category list.
     */
    private void choose(int position) {
        for (int i = 0; i < classAdapter.getData().size(); i++) {
            classAdapter.getData().get(i).isSelect = i == position;
        }
        classAdapter.notifyDataSetChanged();
        listPost.goods_classify_id = String.valueOf(classAdapter.getData().get(position).id);
        listPost.page = 1;
        listPost.execute(getContext(), true, 0);
    }
}
