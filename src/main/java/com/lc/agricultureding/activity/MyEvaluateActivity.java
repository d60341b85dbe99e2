/*
 * Pages through the user's reviews with a MyEvaluateListPost and shows each review as one
 * image-and-text row in a RecyclerView under a SmartRefreshLayout. Refresh and load more drive the
 * same post object with types 0 and 1. The shared callback replaces or appends rows, rolls back a
 * failed page bump and closes both spinners. Tapping a row starts the goods detail screen with
 * that row's goods id.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.MyEvaluateListPost;
import com.lc.agricultureding.entity.MyEvaluateInfo;
import com.lc.agricultureding.utils.StateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的评价: the user's reviews with their goods, paged; a row opens the goods detail.
 */
public class MyEvaluateActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<MyEvaluateInfo.Evaluate, BaseViewHolder> adapter;

    private MyEvaluateListPost listPost = new MyEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo info) throws Exception {
            // Load more is on only while total is above current_page times per_page: 12 reviews at
            // 10 per page leave it on after page 1 and turn it off after page 2.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Undoes the page++ of onLoadMore, so a retry asks for the failed page again.
                listPost.page--;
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
        setContentView(R.layout.activity_list_refresh);
        setTitleName("我的评价");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<MyEvaluateInfo.Evaluate, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyEvaluateInfo.Evaluate item) {
                // Passing true to setGone makes the picture view visible.
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.goodItem.thumb_img, helper.getView(R.id.row_image));
                // A review without a time item still binds, showing empty time and review text.
                String time = item.myEvalauateTimeItem == null ? "" : item.myEvalauateTimeItem.time;
                String content = item.myEvalauateTimeItem == null ? "" : item.myEvalauateTimeItem.evaluate;
                // Star is lowered by one before StateUtils.getStar, so a 5-star review passes 4;
                // the text holds title, attr, stars with the review, and time on four lines.
                helper.setText(R.id.row_text, item.goodItem.title + "\n" + item.goodItem.attr + "\n" + StateUtils.getStar(item.goodItem.star - 1) + "  " + content + "\n" + time);
            }
        };
        // Reads the tapped row from the adapter's current data, so it also covers rows appended by
        // load more.
        adapter.setOnItemClickListener((a, view, position) -> GoodDeatilsActivity.StartActivity(context, adapter.getData().get(position).goodItem.id));
        recyclerView.setAdapter(adapter);
        // Off until the first page reports that more rows exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(context, false, 1);
            }
        });
        listPost.execute(context, true, 0);
    }
}
