/*
 * Lists the current user's published entries with pull-to-refresh and load-more paging. Each row
 * can be deleted or opened in InformationDetailsActivity. getListData sets page and runs listPost,
 * passing the refresh or load-more type through as what. The callbacks replace or append rows,
 * roll page back when a load-more fails, and show the empty placeholder when no rows remain.
 * Deleting sends the row's supply_id and passes the adapter position as what, so the reply can
 * remove that row. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 * Any SupplyEvent reloads the first page.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.MyReleaseAdapter2;
import com.lc.agricultureding.eventbus.SupplyEvent;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.httpresult.MyReleaseListResult2;
import com.lc.agricultureding.new_conn.MyReleaseListPost;
import com.lc.agricultureding.new_conn.SupplyDestroyPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的发布
 */
public class MyReleaseActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.fabu_tv)
    TextView fabuTv;

    private View emptyView;

    private ImageView emptyImg;

    private TextView emptyTv;

    private MyReleaseAdapter2 product_lectureItemAdapter;

    /**
     * The page most recently requested; it is reset to 1 on refresh, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private int page = 1;

    // 删除发布
    private SupplyDestroyPost supplyDestroyPost = new SupplyDestroyPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                // Here type is the position passed to execute(position), so the row removed is
                // whichever sits at that index when the reply arrives.
                product_lectureItemAdapter.remove(type);
            } else {
                ToastUtils.showShort(result.message);
            }
        }
    });

    //列表
    private MyReleaseListPost listPost = new MyReleaseListPost(new AsyCallBack<MyReleaseListResult2>() {
        @Override
        public void onSuccess(String toast, int what, MyReleaseListResult2 result) throws Exception {
            if (result.code == 0) {
                // Example: current_page 2, per_page 10, total 25 gives 20 < 25, so load-more stays
                // on. Page 3 gives 30, which is not below 25, so it turns off.
                if ((result.result.current_page * result.result.per_page) < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // A what of 0 comes from the first load or a refresh and replaces the rows; any
                // other value appends a loaded page.
                if (what == 0) {
                    product_lectureItemAdapter.setNewData(result.result.data);
                } else {
                    product_lectureItemAdapter.addData(result.result.data);
                }
            } else if (what != 0) {
                // The failed page is given back so the next load-more asks for it again. A refresh
                // needs no rollback because it sets page to 1.
                page--;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A network failure gets the same rollback as a non-zero code.
            if (what != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Runs after success or failure, so both spinners stop and an empty list always ends
            // up showing the placeholder.
            if (product_lectureItemAdapter.getData().size() == 0) {
                //清空数据，以便显示占位图
                product_lectureItemAdapter.setNewData(null);
                //设置占位图
                product_lectureItemAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_release_layout);
        ButterKnife.bind(this);
        // Registration must be paired with the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
        setTitleName("我的发布");
        setTitleBackgroundMain();

        //加载没有数据时的占位图
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null); //占位图view
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无发布内容");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        product_lectureItemAdapter = new MyReleaseAdapter2(new ArrayList<>());
        recyclerView.setAdapter(product_lectureItemAdapter);

        product_lectureItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.shanchu_rel:
                        // supply_id must be set before execute because the post sends it. The
                        // position goes along as what for the success callback.
                        supplyDestroyPost.supply_id = product_lectureItemAdapter.getData().get(position).supply_id;
                        supplyDestroyPost.execute(position);
                        break;
                    case R.id.chakanxiangqing_tv:
                        InformationDetailsActivity.launchActivity(context, product_lectureItemAdapter.getData().get(position).supply_id);
                        break;
                    default:
                        break;
                }
            }
        });

        fabuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleaseRequirementsActivity.launchActivity(context);
            }
        });


        // Load-more starts disabled and is turned on only by a response that reports more rows
        // beyond the current page.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Gestures pass false as the first argument, which execute receives as isToast;
                // only the initial load and event reloads pass true.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getListData(false, 0);
            }
        });
        getListData(true, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    private void getListData(boolean isToast, int type) {
        // Type 0 restarts at page 1; any other type moves to the next page, for example 2 becomes
        // 3.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.execute(isToast, type);
    }

    //接收
    @Subscribe
    public void onEvent(SupplyEvent event) {
        // Every SupplyEvent reloads from page 1, so appended pages are replaced by the first page.
        getListData(true, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 启动当前activity
     */
    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, MyReleaseActivity.class));
        }
    }
}
