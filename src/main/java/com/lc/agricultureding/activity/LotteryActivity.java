/*
 * Pages the member's lottery orders into a list with pull-to-refresh and load-more, keeping the
 * page number on the request object. Refresh resets page to 1 and sends type 0, which replaces the
 * rows. Load-more increments page and sends type 1, which appends. A failed or empty load-more
 * steps page back so the same page is asked for again. The title shows the server's total count.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.MyLuckDrawPost;
import com.lc.agricultureding.entity.MyLuckDrawBean;
import com.lc.agricultureding.recycler.item.MyLuckDrawItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的抽奖: the member's lottery orders, paged.
 */
public class LotteryActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<MyLuckDrawItem, BaseViewHolder> adapter;

    private MyLuckDrawPost luckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>() {
        @Override
        public void onSuccess(String toast, int type, MyLuckDrawBean bean) throws Exception {
            // A response without the inner list counts as a failure, so a load-more that gets one
            // rolls its page back.
            if (bean.code == 0 && bean.data != null && bean.data.data != null) {
                // For example, a total of 25 at page 2 with 10 per page gives 25 > 20, so
                // load-more stays on; page 3 gives 25 > 30, false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(bean.data.total > bean.data.current_page * bean.data.per_page);
                if (type == 0) {
                    adapter.setNewData(bean.data.data);
                } else {
                    adapter.addData(bean.data.data);
                }
                setTitleName("我的抽奖(" + bean.data.total + ")");
            } else if (type == 1) {
                // Undoes the increment from onLoadMore.
                luckDrawPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                luckDrawPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whichever gesture was active, so the spinners stop on success and
            // on failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        setTitleName("我的抽奖");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<MyLuckDrawItem, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyLuckDrawItem item) {
                // Rows show only their 1-based position, not fields of the item; the third row
                // reads 抽奖订单 3.
                helper.setText(android.R.id.text1, "抽奖订单 " + (helper.getAdapterPosition() + 1));
            }
        };
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                luckDrawPost.page = 1;
                luckDrawPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                luckDrawPost.page++;
                luckDrawPost.execute(context, false, 1);
            }
        });
        // The first load sets page explicitly, so it always starts at page 1 with type 0 to
        // replace the empty list.
        luckDrawPost.page = 1;
        luckDrawPost.execute(context, true, 0);
    }
}
