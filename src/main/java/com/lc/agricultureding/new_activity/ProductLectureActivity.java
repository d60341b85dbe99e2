/*
 * Shows a paged list of product lectures in a RecyclerView, fetched through ProductLectureListPost
 * and filtered by the typeid and tuijian values read from the launching Intent. onCreate builds
 * the empty-state view and the adapter, wires pull-to-refresh and load-more to getListData, then
 * sends the first request with a progress indicator. getListData moves the shared page counter
 * before each request. The callback replaces or appends the adapter's data depending on the what
 * code sent with the request, and steps the page back when a load-more fails. It also decides
 * whether load-more stays enabled and shows the empty view when nothing is listed.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.ProductLectureAdapter;
import com.lc.agricultureding.httpresult.ProductLectureListResult;
import com.lc.agricultureding.new_conn.ProductLectureListPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/** 
 * 产品讲座列表页面
 */
public class ProductLectureActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;

    private TextView emptyTv;
    private ImageView emptyImg;
    private View emptyView;

    private ProductLectureAdapter product_lectureItemAdapter;
    private int page = 1;

    /**
     * One callback serves both refresh and load-more; what echoes the value passed to execute, 0
     * for a reload and 1 for the next page.
     */
    private ProductLectureListPost listPost = new ProductLectureListPost(new AsyCallBack<ProductLectureListResult>() {
        @Override
        public void onSuccess(String toast, int what, ProductLectureListResult result) throws Exception {
            if (result.code == 0) {
                // More pages remain while the items covered so far are fewer than the total. With
                // per_page 10 and total 25, page 2 gives 20 < 25 and keeps load-more on, while
                // page 3 gives 30 and turns it off.
                if ((result.result.current_page * result.result.per_page) < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }

                if (what == 0) {
                    product_lectureItemAdapter.setNewData(result.result.data);
                } else {
                    product_lectureItemAdapter.addData(result.result.data);
                }
            } else if (what != 0) {
                page--;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // Same rollback on a failed request, because getListData already incremented page
            // before sending.
            if (what != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both finish calls run whichever gesture started the request, and they also run after
            // failures because this is onEnd.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            //如果是空数据
            if (product_lectureItemAdapter.getData().size() == 0) {
                // Runs after success and failure alike, so a reload that returns nothing or fails
                // still ends on the empty view instead of a blank list.
                product_lectureItemAdapter.setNewData(null);
                product_lectureItemAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_lecture_list_layout);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.product_lecture));
        setTitleBackgroundMain();

        // The empty layout is inflated once without a parent and reused each time the list comes
        // back empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无视频内容");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        product_lectureItemAdapter = new ProductLectureAdapter(new ArrayList<>());
        recyclerView.setAdapter(product_lectureItemAdapter);

        product_lectureItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    default:
                        break;
                }
            }
        });

        //刷新控件布局
        smartRefreshLayout.setEnableLoadMore(false);
        // Refresh reloads page 1 and load-more fetches the next page, both without the progress
        // dialog. Load-more stays off until onSuccess finds further pages.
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


        // A missing or empty typeid becomes an empty string. launchActivity passes no extras, so a
        // start through it sends typeid "" and tuijian 0.
        listPost.typeid = TextUtils.isEmpty(getIntent().getStringExtra("typeid"))?"":getIntent().getStringExtra("typeid");
        listPost.tuijian = getIntent().getIntExtra("tuijian", 0);
        // The filters are set before the first request because listPost keeps them for every later
        // refresh and page.
        getListData(true, 0);

    }

    @OnClick(R.id.search_tv)
    public void onViewClicked() {
        // Whitespace-only input counts as empty because of the trim.
        if (TextUtils.isEmpty(searchEt.getText().toString().trim())) {
            ToastUtils.showLong("请输入讲座标题");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    // what: 0 reloads from the first page, anything else loads the next page
    private void getListData(boolean showProgress, int what) {
        // Example: after two successful load-mores page is 3. A refresh resets it to 1, and the
        // next load-more moves it to 2 before the request is sent.
        if (what == 0) {
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.execute(showProgress, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳转到当前页面
     */
    public static void launchActivity(Context context) {
        // Starts the screen only when Utils.notFastClick returns true.
        if (Utils.notFastClick()) {
            Intent intent = new Intent(context, ProductLectureActivity.class);
            context.startActivity(intent);
        }
    }
}
