/*
 * Searches nearby shops by keyword and shows them, paged, in a vlayout list. Nothing loads until a
 * keyword is searched by button or keyboard action. A search resets the page to 1 and sends type
 * 0, and refresh does the same with the current keyword. Load-more raises the page and sends type
 * 1. One NearByShopListPost object holds keyword, page and coordinates, and the callback replaces
 * or extends the adapter's list and redraws it.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.NearByShopListPost;
import com.lc.agricultureding.deleadapter.SearchShopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

/**
 * 搜索附近门店: nearby shops whose name matches the keyword, paged, in the nearby-shop rows.
 */
public class SearchNearbyActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private EditText keyword;
    private SearchShopAdapter shopAdapter;

    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            // More pages exist while total exceeds the rows already covered: total 25 with
            // per_page 10 enables load-more at page 2 (25 > 20) and disables it at page 3 (25 > 30
            // is false).
            smartRefreshLayout.setEnableLoadMore(info.total > info.per_page * info.current_page);
            // The adapter is told whether both coordinates on the request are other than "0".
            shopAdapter.isLocation(!nearByShopListPost.lat.equals("0") && !nearByShopListPost.lng.equals("0"));
            if (type == 0) {
                // A new search replaces the list object itself, and later appends then extend that
                // list.
                shopAdapter.list = info.shopList;
                if (info.shopList.isEmpty()) {
                    ToastUtils.showShort("没有找到相关门店");
                }
            } else {
                shopAdapter.list.addAll(info.shopList);
            }
            shopAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                nearByShopListPost.page--;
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
        setContentView(R.layout.activity_search_nearby);
        setTitleName("搜索门店");
        keyword = findViewById(R.id.search_nearby_et);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        shopAdapter = new SearchShopAdapter(this);
        delegateAdapter.addAdapter(shopAdapter);
        recyclerView.setAdapter(delegateAdapter);
        findViewById(R.id.search_nearby_btn).setOnClickListener(v -> search());
        // The keyboard search key runs the same search and is consumed; other actions fall through
        // to default handling.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Kept off until a response shows more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nearByShopListPost.page = 1;
                nearByShopListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                nearByShopListPost.page++;
                nearByShopListPost.execute(context, false, 1);
            }
        });
    }

    private void search() {
        String text = keyword.getText().toString().trim();
        // An empty or blank keyword stops here, leaving the request and its page untouched.
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        nearByShopListPost.keyword = text;
        nearByShopListPost.page = 1;
        nearByShopListPost.execute(context, true, 0);
    }
}
