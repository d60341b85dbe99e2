/*
 * Goods-management screen with a paged, searchable list of the store's goods that can be filtered
 * by category. getPort sends goodsIndexPost with the current page, keyword and category. Its
 * callback stores the paging info in currentInfo, enables load-more only while pages remain, and
 * clears the rows when page 1 arrives. Category choices come from goodsPagesPost, which flattens
 * each category's children into one picker list headed by an "all" entry with id -1.
 * Pull-to-refresh, the search key, a category pick, a result from the add-goods screen and the
 * static RefreshListener all set page to 1 and call getPort.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.adapter.ShopCommodityManagementAdapter;
import com.lc.agricultureding.shops.conn.GoodsIndexPost;
import com.lc.agricultureding.shops.conn.GoodsPagesPost;
import com.lc.agricultureding.shops.httpresult.GoodsIndexResult;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.lc.agricultureding.utils.PickerType;
import com.lc.agricultureding.utils.PickerViewTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 商户中心-商品管理
 */
public class ShopCommodityManagementActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_add)
    TextView tv_add;//添加商品
    @BindView(R.id.tv_tongbu)
    TextView tv_tongbu;//同步商品

    @BindView(R.id.tv_class)
    TextView tv_calss;

    ShopCommodityManagementAdapter adapter;

    /**
     * Set in onCreate and nulled in onDestroy without checking which instance set it.
     */
    public static RefreshListener refreshListener;

    /**
     * itemList and dataList hold the same entries in the same order, so the picker's position
     * indexes dataList directly.
     */
    List<IPickerViewData> itemList = new ArrayList<>();
    List<GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData> dataList = new ArrayList<>();


    /**
     * Paging info of the last response. It is null until the first response, so a load-more before
     * then only stops the spinners.
     */
    private GoodsIndexResult.DataDataX currentInfo;

    /**
     * Null until a category is picked. An empty string means all categories.
     */
    String store_goods_classify_id;
    int page = 1;

    public abstract class RefreshListener {//用于当前页面重新请求
        public abstract void setRefresh();
        public abstract void setRefresh2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_commodity_management);
        ButterKnife.bind(this);
        setTitleName("商品管理");
        // The category request can finish before or after the adapter exists, because its callback
        // only fills the picker lists.
        goodsPagesPost.execute();

        initAdapter();

        iv_edit.setOnClickListener(v -> {
            startActivity(new Intent(context, ShopClassGoodsActivity.class));
        });

        tv_add.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShopAddGoodsActivity.class).putExtra("goods_id", "");
            // onActivityResult compares the result code, not this request code, with 10010.
            startActivityForResult(intent, 10010);
        });

        // First load: page 1, current keyword, no category.
        getPort();

        tv_tongbu.setOnClickListener(v -> {
            startActivity(new Intent(context, ShopSynchronousGoodsActivity.class));
        });

        ll_class.setOnClickListener(view -> {
            PickerViewTool.showPickerView(context, itemList, PickerType.IDENTITY, "选择分类",
                    "", new OnItemViewClickCallBack() {
                        @Override
                        public void onItemViewClickCallBack(int position, String content, Object object) {
                            // Before the categories arrive dataList is empty, so a pick is
                            // ignored.
                            if (dataList.size() > 0) {
                                tv_calss.setText(dataList.get(position).title);
                                // -1 marks the "all" entry built in goodsPagesPost and becomes an
                                // empty id, so no category filter is sent.
                                if (dataList.get(position).store_goods_classify_id == -1) {
                                    store_goods_classify_id = "";
                                } else {
                                    store_goods_classify_id = dataList.get(position).store_goods_classify_id + "";
                                }
                                page = 1;
                                getPort();
                            }
                        }

                        @Override
                        public void onItemViewClickAddressCallBack(String pr_str, String ci_str, String co_str) {

                        }
                    });
        });

        // 列表刷新
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With total 25, current_page 2 and per_page 10, 25 > 20, so page 3 is requested.
                // With total 20 there is nothing more, and the spinners are stopped instead.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    page = currentInfo.current_page + 1;
                    getPort();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });

        refreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                page = 1;
                getPort();
            }

            @Override
            public void setRefresh2() {
                page = 1;
                store_goods_classify_id = "";
                tv_calss.setText("请选择商品分类");
                getPort();
            }
        };

        //搜索内容监听
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returns false even for search, so the editor's default handling still runs after
                // the list is reloaded.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getPort();
                    Log.e("mTitleKeyword", mTitleKeyword.getText().toString().trim());
                }
                return false;
            }
        });
    }

    /**
     * Sends page, keyword and category as they are at call time; a later page keeps the keyword
     * of page 1. The keyword is sent untrimmed.
     */
    final void getPort() {
        goodsIndexPost.page = page;
        if (page == 1)
            goodsIndexPost.keywords = mTitleKeyword.getText().toString();
        // The category is sent as it stands, null before any pick and empty for "all".
        goodsIndexPost.store_goods_classify_id = store_goods_classify_id;
        goodsIndexPost.execute();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopCommodityManagementAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    GoodsIndexPost goodsIndexPost = new GoodsIndexPost(new AsyCallBack<GoodsIndexResult>() {
        @Override
        public void onSuccess(String s, int i, GoodsIndexResult poseBaseDataResult) throws Exception {
            super.onSuccess(s, i, poseBaseDataResult);
            currentInfo = poseBaseDataResult.data;

            // Load-more stays on while total exceeds the rows up to this page. For example, total
            // 25, page 3, per_page 10 gives 25 > 30, which is false, so it is turned off.
            smartRefreshLayout.setEnableLoadMore(poseBaseDataResult.data.total > poseBaseDataResult.data.current_page * poseBaseDataResult.data.per_page);
            // Pull-to-refresh is disabled when the result is empty. Search, category picks and the
            // listener can still reload.
            smartRefreshLayout.setEnableRefresh(poseBaseDataResult.data.total != 0);

            // A page-1 response drops the old rows, so a new search or filter replaces the list
            // instead of extending it.
            if (poseBaseDataResult.data.current_page == 1) {
                adapter.getData().clear();
            }
            // When i is 0, the rows are added after those already shown; for any other i, the list
            // holds only this page.
            if (i == 0) {
                adapter.addData(poseBaseDataResult.data.data);
            } else {
                adapter.getData().clear();
                adapter.setNewData(poseBaseDataResult.data.data);
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            super.onEnd(s, i);
            // Both indicators are stopped here, because a call may have started either a refresh
            // or a load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    //商品分类查询
    private GoodsPagesPost goodsPagesPost = new GoodsPagesPost(new AsyCallBack<GoodsPagesResult>() {
        @Override
        public void onSuccess(String s, int i, GoodsPagesResult poseBaseDataResult) throws Exception {
            super.onSuccess(s, i, poseBaseDataResult);
            // Collects each top-level category's child list. Only children, not the top-level
            // categories, are offered in the picker.
            List<List<GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData>> son_arr = poseBaseDataResult.data.storeGoodsClassify
                    .stream()
                    .map(storeGoodsClassifyData -> storeGoodsClassifyData.getSon_arr())
                    .collect(Collectors.toList());
            // With no categories in the response, the picker lists keep their previous contents.
            if (son_arr.size() > 0) {
                GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData sonArrData = new GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData();
                sonArrData.setTitle("全部");
                sonArrData.setStore_goods_classify_id(-1);
                List<GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData> da = new ArrayList<>();
                da.add(sonArrData);
                for (List<GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData> classifyData : son_arr) {
                    da.addAll(classifyData);
                }
                // Both lists are cleared and refilled together so that picker positions stay
                // aligned with dataList.
                itemList.clear();
                dataList.clear();
                itemList.addAll(da);
                dataList.addAll(da);
            }
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add-goods screen returns result code 10010 with a true "status"
        // extra.
        if (resultCode == 10010 && data != null && data.getBooleanExtra("status", false) == true) {
            page = 1;
            getPort();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshListener = null;
    }
}
