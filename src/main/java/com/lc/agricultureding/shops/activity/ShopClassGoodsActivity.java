/*
 * Category-management screen that shows the store's goods categories in a two-column grid. The
 * user can select one category and delete it, or open the add-category screen. On create it loads
 * the categories with goodsPagesPost and publishes a static RefreshListener that reruns that
 * request, so another screen can make this one reload. A delete sends the selected category's id.
 * On success it tells the goods-management screen to clear its category filter and reload, then
 * closes.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.shops.adapter.ShopClassGoodsAdapter;
import com.lc.agricultureding.shops.conn.GoodsClassifyDestroyPost;
import com.lc.agricultureding.shops.conn.GoodsPagesPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类管理
 */
public class ShopClassGoodsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_add)
    TextView tv_add;//新增分类
    @BindView(R.id.tv_deleted)
    TextView tv_deleted;


    private List<GoodsPagesResult.DataData.StoreGoodsClassifyData> list = new ArrayList<>();
    ShopClassGoodsAdapter adapter;
    boolean deleted_type = false;
    /**
     * Static, so another screen can ask this page to reload. It holds the listener of the most
     * recently created instance, until that instance is destroyed.
     */
    public static RefreshListener refreshListener;
    /**
     * Keeps this instance's own listener so onDestroy can tell whether a newer instance has
     * replaced the static one.
     */
    private RefreshListener ownRefreshListener;

    public abstract class RefreshListener {//用于当前页面重新请求
        public abstract void setRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_class_goods);
        ButterKnife.bind(this);
        setTitleName("商品分类");

        initAdapter();

        tv_deleted.setOnClickListener(v -> {
            String store_id = "";
            // Scans every item and keeps the id of the last one flagged as selected. If items 0
            // and 2 were both flagged, only item 2's id would be sent.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect) {
                    store_id = adapter.getData().get(i).store_goods_classify_id + "";
                }
            }
            // An empty id means no item was selected, so a prompt is shown and no request is made.
            if (store_id.isEmpty()) {
                UtilToast.show("请选择删除分类");
                return;
            }
            goodsClassifyDestroyPost.id = store_id;
            goodsClassifyDestroyPost.execute();
        });

        tv_add.setOnClickListener(v -> {
            startActivity(new Intent(context, ShopAddClassActivity.class));
        });

        // Each onCreate overwrites the static field, so when two instances exist, the newer one
        // receives refresh calls.
        refreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                goodsPagesPost.execute();
            }
        };
        ownRefreshListener = refreshListener;

        // The initial load uses the same request object that the refresh listener reruns.
        goodsPagesPost.execute();
    }

    @Override
    protected void onDestroy() {
        // The check compares identities, so destroying an older instance does not clear a listener
        // that a newer instance published.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
        super.onDestroy();
    }

    private void initAdapter() {
        // The grid has two columns; the adapter starts with the empty list until the first
        // response arrives.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ShopClassGoodsAdapter(list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter hides the field and has the base type, so the
                // qualified field is used to reach selectByPosition.
                ShopClassGoodsActivity.this.adapter.selectByPosition(position);
            }
        });
    }

    // 商品分类
    private GoodsPagesPost goodsPagesPost = new GoodsPagesPost(new AsyCallBack<GoodsPagesResult>() {
        @Override
        public void onSuccess(String s, int i, GoodsPagesResult poseBaseDataResult) throws Exception {
            super.onSuccess(s, i, poseBaseDataResult);
            // Replaces the grid with the top-level categories from the response; selection flags
            // start over with the new items.
            adapter.setNewData(poseBaseDataResult.data.storeGoodsClassify);
        }
    });

    //删除分类
    private GoodsClassifyDestroyPost goodsClassifyDestroyPost = new GoodsClassifyDestroyPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String s, int i, BaseDataResult poseBaseDataResult) throws Exception {
            super.onSuccess(s, i, poseBaseDataResult);
            if (poseBaseDataResult.code == 0) {
                // The deleted category may be the goods screen's current filter, so setRefresh2
                // resets that filter as well as reloading.
                if (ShopCommodityManagementActivity.refreshListener != null) {
                    ShopCommodityManagementActivity.refreshListener.setRefresh2();
                }
                // Both outcomes show s as the toast text. Only a code of 0 closes the screen.
                UtilToast.show(s);
                finish();
            } else {
                UtilToast.show(s);
            }
        }
    });

}
