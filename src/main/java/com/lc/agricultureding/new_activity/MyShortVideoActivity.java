/*
 * Shows the signed-in user's own short videos in a pull-to-refresh list that can switch between a
 * two-column grid and a single-column list. getListData sets the page on the shared listPost and
 * runs it, and listPost's callback either replaces or appends the adapter's data and decides
 * whether load-more stays enabled. The page field only moves forward when a response succeeds, so
 * the page number sent and the page number kept stay in step. Tapping an item opens its detail
 * screen, and tapping delete asks for confirmation and then runs videoDelPost, whose callback
 * removes the row.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.MyReleaseAdapter;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.httpresult.MyReleaseListResult;
import com.lc.agricultureding.new_conn.My_ReleaseListPost;
import com.lc.agricultureding.new_conn.VideoDelPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 我的短视频列表
 */
public class MyShortVideoActivity extends BaseActivity {

    /**
     * Bound in onCreate by ButterKnife.bind, so it is null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;
    /**
     * Last page loaded successfully; 1 after a refresh, and it only grows after a successful
     * load-more.
     */
    private int page = 1;
    private MyReleaseAdapter goodsItemAdapter;
    /**
     * False means a two-column grid and true means a linear list; onCreate and onRightClick both
     * read it when choosing the layout manager.
     */
    private boolean isListType = false;

    /**
     * A single post object is shared by refresh and load-more, so its page field is overwritten
     * before each execute.
     */
    private My_ReleaseListPost listPost = new My_ReleaseListPost(new AsyCallBack<MyReleaseListResult>() {
        @Override
        public void onSuccess(String toast, int type, MyReleaseListResult result) throws Exception {
            // Any non-zero code leaves page and the adapter untouched, so a failed load-more asks
            // for the same page again next time.
            if (result.code == 0) {
                // Type 0 is treated as a refresh and resets to page 1; any other value counts as
                // one more page appended.
                page = type == 0 ? 1 : page + 1;
                // More pages remain while the items covered so far are fewer than the total, e.g.
                // page 2 × 10 per page = 20 < 25 keeps load-more on, and page 3 gives 30 ≥ 25,
                // which turns it off.
                if (result.result.current_page * result.result.per_page < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {

                    smartRefreshLayout.setEnableLoadMore(false);
                }

                if (type == 0) {
                    goodsItemAdapter.setNewData(result.result.data);
                } else {
                    goodsItemAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Only when the adapter holds no rows does it clear its data and attach the
            // empty-state view.
            if (goodsItemAdapter.getData().size() == 0) {
                goodsItemAdapter.setNewData(null);
                goodsItemAdapter.setEmptyView(emptyView);
            }
        }
    });
    /**
     * The id to delete is set on this shared object just before execute, and the adapter position
     * comes back to the callback so the right row is removed.
     */
    private VideoDelPost videoDelPost = new VideoDelPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int position, BaseDataResult result) throws Exception {
            super.onSuccess(toast, position, result);
            if (result.code == 0) {
                // Removing by position assumes the list has not been refreshed or reordered while
                // the request was in flight.
                goodsItemAdapter.remove(position);
            } else {
                ToastUtils.showLong(toast);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release_list_layout);
        ButterKnife.bind(this);
        setTitleName("我的发布");
        setTitleBackgroundMain();
        // The view is inflated without a parent because the adapter attaches it as its empty view
        // later, in listPost's onEnd.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无视频内容");
        recyclerView.setLayoutManager(!isListType ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
        // The adapter starts empty and is filled by the first listPost response.
        goodsItemAdapter = new MyReleaseAdapter(new ArrayList<>(), isListType);
        recyclerView.setAdapter(goodsItemAdapter);

        goodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.del://删除视频
                        new AffirmDialog(context, "确认删除这个短视频吗？") {
                            @Override
                            public void onAffirm() {
                                // The position was captured when the child view was tapped, so the
                                // id is read when the user confirms.
                                videoDelPost.id = goodsItemAdapter.getData().get(position).short_video_id;
                                videoDelPost.execute(position);
                            }
                        }.show();
                        break;
                    // The grid and list item layouts share one handler, so the detail screen opens
                    // in either display mode.
                    case R.id.item_grid_goods_layout:
                    case R.id.item_list_goods_layout:
                        startVerifyActivity(VideoDetailsActivity.class
                                , new Intent().putExtra("view_detail_type", 2)
                                        .putExtra("file", goodsItemAdapter.getData().get(position).file)
                                        .putExtra("goods_video", goodsItemAdapter.getData().get(position).goods_video)
                                        .putExtra("id", goodsItemAdapter.getData().get(position).short_video_id));
                        break;
                }
            }
        });

        // Load-more stays off until a response reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A load-more uses state 1, which makes getListData ask for page + 1.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });

        // The first load shows a progress indicator; later pulls rely on the refresh layout's own
        // spinner.
        getListData(true, 0);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onRightClick(View view) {
        isListType = !isListType;
        recyclerView.setLayoutManager(!isListType ? new GridLayoutManager(context, 2) : new LinearLayoutManager(context));
        goodsItemAdapter.setListType(isListType);
    }

    /**
     * load_state 0 requests page 1 and any other value requests the page after the last one
     * loaded; the state is also passed to execute.
     */
    private void getListData(boolean showProgress, int load_state) {
        listPost.page = load_state == 0 ? 1 : page + 1;
        listPost.execute(showProgress, load_state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void launchActivity(Context context) {
        // Utils.notFastClick gates the launch, so a repeated tap may not open a second copy.
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, MyShortVideoActivity.class));
        }
    }

}
