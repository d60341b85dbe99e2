/*
 * Shows a searchable, paged list of short videos in a two-column staggered grid, with
 * pull-to-refresh and load-more. Search, refresh and load-more all go through getListData. It sets
 * keyword and page on the shared listPost request and executes it with a load type. The callback
 * reads that type back as what, to either replace or append the adapter's data and to advance
 * page. Load-more stays off until a response reports more items than the pages loaded so far. Item
 * taps open a video detail screen, and the upload and my-videos entries first pass a login check.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.adapter.basequick.ShortVideoZoneAdapter;
import com.lc.agricultureding.httpresult.ShortVideoZoneListResult;
import com.lc.agricultureding.new_conn.Short_Video_ZoneListPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class Short_Ideo_ZoneActivity   extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;

    @BindView(R.id.title_right_name)
    TextView right_tv;

    private TextView emptyTv;
    private ImageView emptyImg;

    /**
     * Placeholder the adapter shows when a load leaves it with no items; it is built once in
     * onCreate and reused by every later load.
     */
    private View emptyView;

    private ShortVideoZoneAdapter goodsItemAdapter;

    /**
     * Last page that loaded successfully. Only onSuccess changes it, and a load-more request asks
     * for page + 1.
     */
    private int page = 1;
    /**
     * Read only during setup, where false selects a two-column staggered grid and the grid form of
     * the adapter.
     */
    private boolean isListType = false;//是否为列表类型
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_zone_list_layout);
        // Binding must come before any use of the annotated views below; the empty view is
        // inflated by hand because it is not one of the bound fields.
        ButterKnife.bind(this);
        setTitleName("短视频专区");
        setTitleBackgroundMain();

        // Inflated without a parent and attached only later, through setEmptyView, when a load
        // leaves the list empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无视频内容");

        recyclerView.setLayoutManager(isListType ? new LinearLayoutManager(context) : new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsItemAdapter = new ShortVideoZoneAdapter(new ArrayList<>(), isListType);


        recyclerView.setAdapter(goodsItemAdapter);

        // A child click on either item layout passes the clicked item's file, goods_video and
        // short_video_id to VideoDetailsActivity, with view_detail_type set to 1. The position
        // indexes the adapter's current data, so it refers to the list as shown at tap time.
        goodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.item_grid_goods_layout || id == R.id.item_list_goods_layout) {
                    startVerifyActivity(VideoDetailsActivity.class, new Intent()
                            .putExtra("view_detail_type", 1)
                            .putExtra("file", goodsItemAdapter.getData().get(position).file)
                            .putExtra("goods_video", goodsItemAdapter.getData().get(position).goods_video)
                            .putExtra("id", goodsItemAdapter.getData().get(position).short_video_id));

                }
            }
        });


        // Load-more starts off and is turned on only by a response that reports further items, so
        // the first load decides whether paging is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull gestures load without the progress dialog: refresh restarts from page 1 with type
        // 0, and load-more asks for the next page with type 1.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });

        // Setting the IME action gives the keyboard a search key. Its action, like the search
        // button, starts a fresh load with the dialog.
        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    getListData(true, 0);
                    return true;
                }

                return false;
            }
        });

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getListData(true, 0);
            }
        });

        // Initial load of page 1, shown with the dialog.
        getListData(true, 0);

    }


    /**
     * Shared request object whose callback is built at construction, before onCreate runs. The
     * callback uses smartRefreshLayout and the adapter, so execute must only run after onCreate
     * has set them, which holds for every getListData caller.
     */
    private Short_Video_ZoneListPost listPost = new Short_Video_ZoneListPost(new AsyCallBack<ShortVideoZoneListResult>() {
        @Override
        public void onSuccess(String toast,int what, ShortVideoZoneListResult info) throws Exception {
            // A non-zero code leaves both the list and page unchanged.
            if(info.code==0)
            {

                // More pages exist while pages loaded times page size is below total. For example,
                // current_page 2, per_page 10 and total 25 give 20 < 25 and enable load-more,
                // while current_page 3 gives 30 and disables it.
                if(info.result.current_page * info.result.per_page < info.result.total)
                    smartRefreshLayout.setEnableLoadMore(true);
                else
                    smartRefreshLayout.setEnableLoadMore(false);

                // what carries the loadType passed to execute: 0 replaces the list, and any other
                // value appends.
                if(what==0)
                    goodsItemAdapter.setNewData(info.result.data);
                else
                    goodsItemAdapter.addData(info.result.data);
                // A fresh load resets page to 1, and a load-more advances it by one, matching the
                // page + 1 that was just requested.
                page = what == 0 ? 1 : page + 1;



            }
        }
        @Override
        public void onEnd(String toast,int what) throws Exception {
            // Both indicators are finished without checking which one started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();


            // When the adapter holds no items, its data is reset and the placeholder is set as its
            // empty view, so the no-content message appears in place of the list.
            if(goodsItemAdapter.getData().size() ==0 ){
                goodsItemAdapter.setNewData(null);
                goodsItemAdapter.setEmptyView(emptyView);
            }
        }
    });


    /**
     * release_video and tv_1 fall through to the same upload action. Each branch opens its screen
     * only through the login check, passing 200 as its third argument.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.release_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.release_video:
            case R.id.tv_1: //发布视频
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startVerifyActivity(ShortVideoUploadActivity.class);
                    }
                }, 200);
                  break;
            case R.id.tv_2://我的视频
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        MyShortVideoActivity.launchActivity(context);
                    }
                }, 200);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * The title bar's right action mirrors tv_2 and opens the user's own videos after the login
     * check.
     */
    @Override
    public void onRightClick(View view) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                MyShortVideoActivity.launchActivity(context);
            }
        }, 200);
    }


    private void getListData(boolean showDialog, int loadType){
        // The keyword is read again on every request, trimmed, but a load-more keeps the one of the
        // list shown.
        String keyword = searchEt.getText().toString().trim();
        // The requested page is chosen here and page only changes after a successful response.
        // loadType 0 restarts at 1, and any other value asks for one page past the last one loaded.
        if (loadType == 0)
            listPost.keyword = keyword;
        listPost.page = loadType == 0 ? 1 : page + 1;
        // loadType is forwarded as the request's what value, which onSuccess uses to choose
        // between replace and append.
        listPost.execute(showDialog, loadType);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts this screen from any context, but only when Utils.notFastClick() returns true.
     */
    public static void launchActivity(Context context){
        if(Utils.notFastClick())
            context.startActivity(new Intent(context, Short_Ideo_ZoneActivity.class));
    }
}
