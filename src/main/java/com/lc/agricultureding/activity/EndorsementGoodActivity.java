/*
 * Lists distribution goods page by page with pull-to-refresh and load-more, all through one
 * NewEndorsementPost whose page field is the shared cursor. The execute type tells the callback
 * what to do: 0 replaces the list, 1 appends to it, and a failed append steps page back. A
 * subclass changes only isDistribution, which is copied into the request in onCreate.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.NewEndorsementPost;
import com.lc.agricultureding.entity.NewEndorsementBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 代言商品: the goods an endorser promotes (distribution goods), paged; a row opens the goods.
 */
public class EndorsementGoodActivity extends BaseActivity {

    /**
     * Sent as is_distribution: "1" lists the distribution goods.
     */
    protected String isDistribution = "1";
    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<NewEndorsementBean.Goods, BaseViewHolder> adapter;

    private NewEndorsementPost endorsementPost = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int type, NewEndorsementBean bean) throws Exception {
            if (bean.code == 0 && bean.result != null) {
                // Load-more stays on while pages remain: current_page 2 of last_page 3 enables it,
                // and 3 of 3 disables it.
                smartRefreshLayout.setEnableLoadMore(bean.result.current_page < bean.result.last_page);
                if (type == 0) {
                    adapter.setNewData(bean.result.data);
                } else {
                    adapter.addData(bean.result.data);
                }
            } else if (type == 1) {
                // A rejected load-more undoes the page++ from onLoadMore, so the next pull asks
                // for the same page again.
                endorsementPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Only appends roll back, because a refresh resets page to 1 itself.
            if (type == 1) {
                endorsementPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped here, as the callback does not track which one is
            // running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("代言商品");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<NewEndorsementBean.Goods, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewEndorsementBean.Goods item) {
                helper.setText(android.R.id.text1, item.goods_name);
                helper.setText(android.R.id.text2, "¥" + item.shop_price + "  已售" + item.sales_volume + "  " + item.store_name);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the row's goods from the adapter's current data, so positions match what
                // is shown after appends.
                GoodDeatilsActivity.StartActivity(context, adapter.getData().get(position).goods_id);
            }
        });
        recyclerView.setAdapter(adapter);
        // Copied here rather than at field setup, so a subclass's instance initializer, which runs
        // after this class's field initializers, decides the value sent.
        endorsementPost.is_distribution = isDistribution;
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                endorsementPost.page = 1;
                endorsementPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                endorsementPost.page++;
                endorsementPost.execute(context, false, 1);
            }
        });
        // The first load shows a progress dialog and uses type 0, so it replaces the empty list.
        endorsementPost.execute(context, true, 0);
    }
}
