/*
 * Shows the paged comments of the video whose id arrives in the "id" extra, one text row per
 * comment with the commenter's avatar. commentListPost carries the video id and the page for every
 * request; refresh sets the page to 1 and replaces the rows, load-more advances it and appends,
 * and a failed load-more moves the page back. Load-more stays off until a response reports that
 * more pages exist.
 */
package com.lc.agricultureding.new_activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.CommentListPost;
import com.lc.agricultureding.entity.VideoItem;
import com.lc.agricultureding.httpresult.VideoListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 全部评论 of a video (extra "id"), paged.
 */
public class CommentActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<VideoItem, BaseViewHolder> adapter;

    private CommentListPost commentListPost = new CommentListPost(new AsyCallBack<VideoListResult>() {
        @Override
        public void onSuccess(String toast, int type, VideoListResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // More pages exist only while the current page is below the last one, e.g. current
                // 2 of last_page 3 enables load-more, and current 3 of 3 disables it.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page < result.result.last_page);
                if (type == 0) {
                    adapter.setNewData(result.result.data);
                } else {
                    adapter.addData(result.result.data);
                }
            } else if (type == 1) {
                // An unusable load-more response undoes the page++ from onLoadMore, so the same
                // page is requested next time.
                commentListPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                commentListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped, since either a refresh or a load-more may have been the
            // request that ended.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("全部评论");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, VideoItem item) {
                // In BRVAH's BaseViewHolder the flag is the visible state, so true shows the
                // avatar image.
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.avatar, helper.getView(R.id.row_image));
                // Nickname, content and time go on three lines of one text view; a null field is
                // printed as "null" by string concatenation.
                helper.setText(R.id.row_text, item.nickname + "\n" + item.content + "\n" + item.create_time);
            }
        };
        recyclerView.setAdapter(adapter);
        String id = getIntent().getStringExtra("id");
        // A missing extra becomes an empty video id rather than null, so the request is still
        // sent.
        commentListPost.video_id = id == null ? "" : id;
        // Load-more is kept off until the first response says whether another page exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                commentListPost.page = 1;
                // A refresh restarts at page 1 and its result replaces the rows, because type 0
                // selects setNewData.
                commentListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onSuccess and onFail step it back if
                // this load-more fails.
                commentListPost.page++;
                commentListPost.execute(context, false, 1);
            }
        });
        commentListPost.execute(context, true, 0);
    }
}
