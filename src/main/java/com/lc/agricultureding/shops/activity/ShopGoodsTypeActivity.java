/*
 * Fetches the store's goods categories with GoodsPagesPost as soon as the screen opens and shows
 * them as a two-level tree in mListView through NodeTreeAdapter.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.shops.Node;
import com.lc.agricultureding.shops.NodeHelper;
import com.lc.agricultureding.shops.NodeTreeAdapter;
import com.lc.agricultureding.shops.conn.GoodsPagesPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择商品分类: the store's categories as an expandable tree; picking a category without
 * sub-categories hands it to ShopAddGoodsActivity and closes this screen.
 */
public class ShopGoodsTypeActivity extends BaseActivity {

    @BindView(R.id.id_tree)
    ListView mListView;

    private GoodsPagesPost goodsPagesPost = new GoodsPagesPost(new AsyCallBack<GoodsPagesResult>() {
        @Override
        public void onSuccess(String toast, int type, GoodsPagesResult result) throws Exception {
            // Without category data the list stays empty.
            if (result.data == null || result.data.storeGoodsClassify == null) {
                return;
            }
            // Top categories hang under "0", sub-categories under their category's id.
            List<Node> nodes = new ArrayList<>();
            for (GoodsPagesResult.DataData.StoreGoodsClassifyData classify : result.data.storeGoodsClassify) {
                // Node takes string ids, so the numeric ids are converted; each child's parent id
                // is its category's id.
                String id = String.valueOf(classify.store_goods_classify_id);
                nodes.add(new Node(id, "0", classify.title));
                if (classify.son_arr != null) {
                    for (GoodsPagesResult.DataData.StoreGoodsClassifyData.SonArrData son : classify.son_arr) {
                        nodes.add(new Node(String.valueOf(son.store_goods_classify_id), id, son.title));
                    }
                }
            }
            // The flat list is ordered by NodeHelper.sortNodes and copied into a LinkedList for
            // the adapter.
            mListView.setAdapter(new NodeTreeAdapter(ShopGoodsTypeActivity.this, mListView, new LinkedList<>(NodeHelper.sortNodes(nodes))));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_type);
        setTitleName("选择分类");
        goodsPagesPost.execute(context, true);
    }
}
