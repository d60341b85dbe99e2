/*
 * Shows the user's video records in a list with pull-to-refresh and load-more. The view binding
 * and the first request run in initView, and every request goes through one VideoRecordPost. Its
 * callback decides from the type argument whether to replace the list or append to it. currentInfo
 * keeps the last successful response, and its paging numbers decide whether another page exists.
 * When a request ends with nothing in the adapter, an inflated empty-state view is shown.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.VideoRecordPost;
import com.lc.agricultureding.deleadapter.VideoRecordAdapter;
import com.lc.agricultureding.entity.VideoRecordBean;
import com.lc.agricultureding.new_activity.VideoDetailsActivity2;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class VideoRecordActivity extends BaseActivity {
    @BindView(R.id.video_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.video_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VideoRecordAdapter recordAdapter;
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;
    /**
     * Replaced by each response whose code is 0. onLoadMore reads its result field.
     */
    public VideoRecordBean currentInfo = new VideoRecordBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName("视频记录");
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new VideoRecordAdapter(new ArrayList<>());
        recyclerview.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record's file, goods_video and video_id go to VideoDetailsActivity2
                // as extras.
                VideoRecordBean.DetailModle m = recordAdapter.getItem(position);
                startActivity(new Intent(VideoRecordActivity.this, VideoDetailsActivity2.class).putExtra("file", m.file).putExtra("goods_video", m.goods_video).putExtra("id", m.video_id));
            }
        });
        // The empty view is inflated once with no parent and reused whenever the list ends up
        // empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.dhjl_no);
        emptyTv.setText("暂无记录");
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page exists while total is greater than current_page times per_page. For
                // example, with total 25, page 2 and per_page 10, 25 is greater than 20, so page 3
                // is requested. After page 3, 25 is not greater than 30, so loading just stops.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    recordPost.page = currentInfo.result.current_page + 1;
                    // Type 1 makes onSuccess append the new page. Type 0 on refresh makes it
                    // replace the list with page 1.
                    recordPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                recordPost.page = 1;
                recordPost.execute(context, false, 0);
            }
        });
        // The first load uses the two-argument execute, so the type that onSuccess receives is
        // decided inside VideoRecordPost.
        recordPost.execute(context, true);
    }

    private VideoRecordPost recordPost = new VideoRecordPost(new AsyCallBack<VideoRecordBean>() {
        @Override
        public void onSuccess(String toast, int type, VideoRecordBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more uses the same page test as onLoadMore, and refresh is turned off when
                // the server reports zero records.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (type == 0) {
                    recordAdapter.setNewData(info.result.data);
                } else {
                    recordAdapter.addData(info.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // When no items are left after a request, the data is cleared and the empty view is
            // set.
            if (recordAdapter.getData().size() == 0) {
                recordAdapter.setNewData(null);
                recordAdapter.setEmptyView(emptyView);
            }
        }
    });
}
