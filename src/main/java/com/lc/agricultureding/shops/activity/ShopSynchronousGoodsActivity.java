/*
 * Lists a shop's goods for synchronization one page at a time, filtered by category and by a
 * search keyword. On creation it requests the category list, which fills the picker with a leading
 * "全部" entry. It then requests page 1 of goods. Pull-to-refresh, load-more, a category pick, the
 * keyboard search key and the static refreshListener each set page and call getPort. getPort
 * copies page, category and keyword into tongbuIndexPost, whose callback replaces or appends the
 * adapter rows and enables or disables refresh and load-more. refreshListener is static and is
 * cleared in onDestroy.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.adapter.ShopSynchronousGoodsAdapter;
import com.lc.agricultureding.shops.conn.GoodsPagesPost;
import com.lc.agricultureding.shops.conn.TongbuIndexPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.lc.agricultureding.shops.httpresult.TongbuIndexResult;
import com.lc.agricultureding.utils.PickerType;
import com.lc.agricultureding.utils.PickerViewTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShopSynchronousGoodsActivity extends BaseActivity {
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.tv_keywords_type)
    TextView tv_keywords_type;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the same objects as dataList in the same order, so a picker position can index
     * dataList directly.
     */
    List<IPickerViewData> itemList = new ArrayList<>();
    List<GoodsPagesResult.DataData.GoodsClassifyData> dataList = new ArrayList<>();
    int page = 1;
    /**
     * An empty string means the "全部" entry (id -1) was picked; the value is sent as the request's
     * classify.
     */
    String store_goods_classify_id;
    /**
     * Paging metadata of the last loaded page; onLoadMore reads it to decide whether another page
     * exists.
     */
    private TongbuIndexResult.DataDataX currentInfo;
    private ShopSynchronousGoodsAdapter adapter;
    /**
     * Static hook that lets other screens reload page 1 while this activity is alive; onDestroy
     * nulls it.
     */
    public static RefreshListener refreshListener;
    private TongbuIndexPost tongbuIndexPost = new TongbuIndexPost(new AsyCallBack<TongbuIndexResult>() {
        @Override
        public void onSuccess(String toast, int type, TongbuIndexResult result) throws Exception {
            super.onSuccess(toast, type, result);
            currentInfo = result.data;
            // More pages exist while total exceeds the rows loaded so far, e.g. total 25, page 2,
            // 10 per page: 25 > 20, so load-more stays on; on page 3 it is 25 > 30, so it turns
            // off.
            smartRefreshLayout.setEnableLoadMore(result.data.total > result.data.current_page * result.data.per_page);
            smartRefreshLayout.setEnableRefresh(result.data.total != 0);
            // A first-page response clears the list first, so a refresh, new filter or new keyword
            // replaces the rows rather than adding to them.
            if (result.data.current_page == 1) {
                adapter.getData().clear();
            }
            // Type 0 appends the page; any other type clears the list and installs the page as new
            // data.
            if (type == 0) {
                adapter.addData(result.data.data);
            } else {
                adapter.getData().clear();
                adapter.setNewData(result.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The same request serves both gestures, so both indicators are finished here.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    private GoodsPagesPost goodsPagesPost = new GoodsPagesPost(new AsyCallBack<GoodsPagesResult>() {
        @Override
        public void onSuccess(String toast, int type, GoodsPagesResult result) throws Exception {
            super.onSuccess(toast, type, result);
            // Builds a synthetic "all categories" entry with id -1 and puts it first; the picker
            // callback turns id -1 into an empty classify.
            GoodsPagesResult.DataData.GoodsClassifyData goodsClassifyData = new GoodsPagesResult.DataData.GoodsClassifyData();
            goodsClassifyData.title = "全部";
            goodsClassifyData.goods_classify_id = -1;
            dataList.add(goodsClassifyData);
            dataList.addAll(result.data.goodsClassify);
            for (int i = 0; i < dataList.size(); i++) {
                itemList.add(dataList.get(i));
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_synchronous_goods);
        ButterKnife.bind(this);
        setTitleName("同步商品");
        // The category request is sent before the adapter exists; its callback only fills dataList
        // and itemList and does not touch the adapter.
        goodsPagesPost.execute();
        // The adapter must exist before getPort, because the goods callback reads and writes
        // adapter data.
        initAdapter();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same rule as the callback: the next page is current_page + 1 only while
                // total > current_page × per_page. Otherwise both indicators are stopped at once
                // so the spinner does not hang.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    page = currentInfo.current_page + 1;
                    getPort();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });
        getPort();
        refreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                page = 1;
                getPort();
            }
        };
        tv_keywords_type.setOnClickListener(view -> {
            // The position from the picker indexes dataList, which lines up with itemList because
            // both lists are filled in one loop.
            PickerViewTool.showPickerView(context, itemList, PickerType.IDENTITY, "选择分类", "", new OnItemViewClickCallBack() {
                @Override
                public void onItemViewClickCallBack(int position, String toast, Object o) {
                    tv_keywords_type.setText(dataList.get(position).title);
                    if (dataList.get(position).goods_classify_id == -1) {
                        store_goods_classify_id = "";
                    } else {
                        store_goods_classify_id = dataList.get(position).goods_classify_id + "";
                    }
                    // A new category starts again from page 1, so the first-page clear drops rows
                    // from the old filter.
                    page = 1;
                    getPort();
                }

                @Override
                public void onItemViewClickAddressCallBack(String a, String b, String c) {

                }
            });
        });
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //设置软键盘的回车搜索点击事件
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search restarts at page 1, which is the only page on which getPort reads
                    // the keyword field.
                    page = 1;
                    getPort();
                    Log.e("mTitleKeyword", mTitleKeyword.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so default handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshListener = null;
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopSynchronousGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the current page, category and keyword into the request before sending it; a later
     * page keeps the keyword of page 1. classify stays null until a category is picked.
     */
    void getPort() {
        tongbuIndexPost.page = page;
        tongbuIndexPost.classify = store_goods_classify_id;
        if (page == 1)
            tongbuIndexPost.goods_name = mTitleKeyword.getText().toString();
        tongbuIndexPost.execute();
    }

    /**
     * Inner, non-static class, so each instance holds a reference to this activity.
     */
    public abstract class RefreshListener {
        public abstract void setRefresh();
    }
}
