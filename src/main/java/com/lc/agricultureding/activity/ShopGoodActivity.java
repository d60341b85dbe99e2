/*
 * Lists goods in a refreshable, paged list filled by ShopAllGoodPost. onCreate copies the intent
 * extras into the post's filters, builds an adapter of simple rows and sends the first request.
 * Pull-to-refresh resets to page 1, and load-more advances the page. The request's type argument
 * carries the mode through to the callback: 0 replaces the list and 1 appends. A failed type-1
 * request steps the page back, so the next load-more asks for the same page again.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ShopAllGoodPost;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 店铺商品: the goods of one shop ("store_id"), of one shop category ("classify_id", titled with
 * "goods_name") or else matching the "goods_name" keyword, paged; a row opens the goods detail.
 */
public class ShopGoodActivity extends BaseActivity {

    /**
     * Shared between onCreate and the post's callbacks; assigned in onCreate before the first
     * execute.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<GoodItem, BaseViewHolder> adapter;

    /**
     * Created when the activity is constructed, before onCreate; its callbacks use
     * smartRefreshLayout and adapter, which onCreate sets before sending any request.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Load-more stays on only while items remain beyond this page. For example, total 45
            // with per_page 20: page 2 gives 45 > 40, so it stays enabled; page 3 gives 45 > 60,
            // false, so it is disabled.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter.setNewData(info.singlelist);
            } else {
                adapter.addData(info.singlelist);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only a failed load-more undoes the page++ made before its request; a refresh has
            // already set page 1.
            if (type == 1) {
                shopAllGoodPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run whatever the mode was, so neither spinner is left running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        String name = getIntent().getStringExtra("goods_name");
        String classifyId = getIntent().getStringExtra("classify_id");
        String storeId = getIntent().getStringExtra("store_id");
        // The title falls back to 全部商品 when no name extra is given.
        setTitleName(TextUtil.isNull(name) ? "全部商品" : name);
        // A missing store_id is sent as an empty string.
        shopAllGoodPost.store_id = storeId == null ? "" : storeId;
        // A category id takes precedence. The name becomes the search keyword only when there is
        // no category id; with a category, the name serves only as the title.
        if (!TextUtil.isNull(classifyId)) {
            shopAllGoodPost.classify_id = classifyId;
        } else if (name != null) {
            shopAllGoodPost.keyword = name;
        }
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GoodItem, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodItem item) {
                // In this adapter library, setGone with true makes the view visible.
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.thumb_img, helper.getView(R.id.row_image));
                // The row text has three lines: the title, the price formatted by MoneyUtils, and
                // the sales count after 已售.
                helper.setText(R.id.row_text, item.title + "\n" + MoneyUtils.getYMoney(item.shop_price) + "\n已售" + item.sales_volume);
            }
        };
        // The tapped row's goods id opens the detail screen.
        adapter.setOnItemClickListener((a, view, position) -> GoodDeatilsActivity.StartActivity(context, adapter.getData().get(position).id));
        recyclerView.setAdapter(adapter);
        // Load-more stays off until the first response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                shopAllGoodPost.page = 1;
                // Type 0 makes the success callback replace the list with page 1.
                shopAllGoodPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                shopAllGoodPost.page++;
                shopAllGoodPost.execute(context, false, 1);
            }
        });
        // The first load uses the page value the post starts with and type 0, so its result
        // replaces the empty list.
        shopAllGoodPost.execute(context, true, 0);
    }
}
