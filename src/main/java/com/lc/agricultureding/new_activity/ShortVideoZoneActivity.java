/*
 * Shows short videos in a paged two-column grid with pull-to-refresh and load-more. onCreate
 * builds an empty-state view, sets up the adapter and refresh listeners, copies the typeid and
 * tuijian extras into the list request, and loads page 1. getListData chooses the page to request
 * and passes its loadMore flag through as the callback's type. The callback then replaces or
 * appends items, advances page and turns load-more on or off. onEnd stops both refresh indicators
 * and shows the empty view when nothing is listed.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.adapter.basequick.Short_video_zoneAdapter;
import com.lc.agricultureding.httpresult.ShortVideoZoneListResult;
import com.lc.agricultureding.new_conn.ShortVideoZoneListPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

//短视频专区
public class ShortVideoZoneActivity extends BaseActivity {
    private Short_video_zoneAdapter videoItemAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the last page loaded successfully, and changes only in the success callback.
     */
    private int page = 1;

    private TextView emptyTv;
    private ImageView emptyImg;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_zone_layout);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.short_video_zone));
        setTitleBackgroundMain();

        // Inflated without a parent because it is handed to the adapter as its empty view when a
        // request leaves the list empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无视频");
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        videoItemAdapter = new Short_video_zoneAdapter(new ArrayList<>());
        recyclerView.setAdapter(videoItemAdapter);
        videoItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both item layouts open GoodDeatilsActivity with the tapped item's
                    // short_video_id.
                    case R.id.item_grid_goods_layout:
                    case R.id.item_list_goods_layout:
                        GoodDeatilsActivity.StartActivity(context,videoItemAdapter.getData().get(position).short_video_id);
                        break;
                }
            }
        });

        // Load-more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loading more passes 1 and refreshing passes 0, and neither shows a dialog.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        // listPost is a field initializer, so it already exists here. A missing typeid becomes an
        // empty string and a missing tuijian becomes 0.
        listPost.typeid = TextUtils.isEmpty(getIntent().getStringExtra("typeid")) ? "" : getIntent().getStringExtra("typeid");
        listPost.tuijian = getIntent().getIntExtra("tuijian", 0);
        // Only this first load shows the progress dialog.
        getListData(true, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRightClick(View v) {
        // Resets the grid to two columns when the title bar's right item is clicked.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * loadMore 0 requests page 1. Any other value requests the page after the last loaded one.
     */
    private void getListData(boolean showDialog, int loadMore) {
        // With page at 3, loadMore 0 requests page 1 and loadMore 1 requests page 4.
        if (loadMore == 0) {
            listPost.page = 1;
        } else {
            listPost.page = page + 1;
        }
        listPost.execute(showDialog, loadMore);
    }

    private ShortVideoZoneListPost listPost = new ShortVideoZoneListPost(new AsyCallBack<ShortVideoZoneListResult>() {

        @Override
        public void onSuccess(String toast, int type, ShortVideoZoneListResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                // type repeats the loadMore argument. page advances only when a response succeeds,
                // so a failed load-more leaves it unchanged and a retry asks for the same page.
                page = type == 0 ? 1 : page + 1;
                // For example, current_page 2 and per_page 10 give 20. With a total of 25,
                // load-more is enabled, and with a total of 20 it is disabled.
                if (result.result.current_page * result.result.per_page < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // A refresh replaces the list, and a load-more appends to it.
                if (type == 0) {
                    videoItemAdapter.setNewData(result.result.data);
                } else {
                    videoItemAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because this callback does not know which action started
            // the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // When the adapter holds no items, it is reset and given the empty view.
            if (videoItemAdapter.getData().size() == 0) {
                videoItemAdapter.setNewData(null);
                videoItemAdapter.setEmptyView(emptyView);
            }

        }
    });

    public static void launchActivity(Context context){
        // No activity starts when Utils.notFastClick() returns false.
        if (Utils.notFastClick()){
            Intent intent = new Intent(context,ShortVideoZoneActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Only delegates to the superclass; no extra cleanup happens here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
