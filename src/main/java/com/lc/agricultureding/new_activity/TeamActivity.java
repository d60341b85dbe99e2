/*
 * Shows the user's team members in a paged list split across tabs, with a header that reports the
 * member count for the selected tab. onCreate builds the tabs, header, empty view and adapter,
 * then calls getListData. getListData fills the shared listPost request from current_tab and page
 * and executes it. listPost's callback replaces the list on a fresh load (type 0) or appends on a
 * load-more. Tapping an item's phone icon stores its number in phone and asks for the call
 * permission, and callPhone dials it once the permission is granted.
 */
package com.lc.agricultureding.new_activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.TeamAdapter;
import com.lc.agricultureding.entity.tab.TabEntity;
import com.lc.agricultureding.httpresult.TeamListResult;
import com.lc.agricultureding.new_conn.TeamListPost;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * <pre>
 *     desc   : 团队列表
 * </pre>
 */
public class TeamActivity extends BaseActivity {

    @BindView(R.id.title_bar_high_layout)
    FrameLayout title_bar_high_layout;
    @BindView(R.id.title_bar_high_layout2)
    FrameLayout title_bar_high_layout2;
    @BindView(R.id.tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * Last page loaded, counting from 1. A fresh load resets it to 1 and each load-more raises it
     * once its page has arrived.
     */
    private int page = 1;

    private View headerView;
    TextView inviteCountTv;

    private int current_tab = 0;

    private TeamAdapter product_lectureItemAdapter;

    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ButterKnife.bind(this);
        setTitleName("团队");
        setTitleBackgroundMain();

        ConverUtils.setStatusBarHeight(title_bar_high_layout, PropertyUtils.getNoticeHeight(context));
        ConverUtils.setStatusBarHeight(title_bar_high_layout2, PropertyUtils.getNoticeHeight(context));

        String[] titles = context.getResources().getStringArray(R.array.team_titles);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (int s = 0; s < titles.length; s++) {
            tabs.add(new TabEntity(titles[s], 0, 0));
        }
        tab_layout.setTabData(tabs);
        // An intent extra type of "1" opens the first tab. Any other value, or a missing extra as
        // launchActivity produces, opens the second, so team_titles must hold at least two
        // entries.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            tab_layout.setCurrentTab(0);
        } else {
            tab_layout.setCurrentTab(1);
        }
        current_tab = tab_layout.getCurrentTab();
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // current_tab is set before loading because getListData derives the request type
                // from it.
                current_tab = position;
                getListData(true, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        headerView = LayoutInflater.from(context).inflate(R.layout.header_team, null);
        inviteCountTv = headerView.findViewById(R.id.invite_count_tv);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无数据");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        product_lectureItemAdapter = new TeamAdapter(new ArrayList<>());
        recyclerView.setAdapter(product_lectureItemAdapter);
        product_lectureItemAdapter.addHeaderView(headerView);

        product_lectureItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The number is kept in a field because callPhone runs later, from the permission
                // result, with no item position to read.
                if (view.getId() == R.id.iv) {
                    phone = product_lectureItemAdapter.getData().get(position).phone;
                    if (!TextUtil.isNull(phone)) {
                        // Request code 89 must match the @PermissionSuccess code on callPhone, or
                        // a granted permission never dials.
                        Utils.showNotification(TeamActivity.this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                        PermissionGen.with(TeamActivity.this)
                                .addRequestCode(89)
                                .permissions(
                                        Manifest.permission.CALL_PHONE
                                ).request();
                    } else {
                        ToastUtils.showShort("暂无电话");
                    }
                }

            }
        });

        // Pull-to-refresh stays off and load-more starts off; onSuccess turns load-more on only
        // while more pages remain.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more passes 1, so the callback appends and advances page. Refresh passes 0
                // and restarts at page 1. Neither shows the dialog.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
        getListData(true, 0);
    }

    /**
     * The parameter is the tab index and only picks the tier label: tab 0, tab 1, or the "all"
     * label for any other index. The count comes from the num field. For example, tab 1 with a
     * total of 12 gives the second-tier label followed by 12.
     */
    private void refreshInviteCount(int num) {
        String type = num == 0 ? "一级" : num == 1 ? "二级" : "全部";
        String count = type + "会员人数" + this.num + "人";
        inviteCountTv.setText(count);
    }

    /**
     * load_type 0 resets to page 1 and requests it. Load_type 1 requests the page after the last
     * one loaded without touching page yet; with page 2 it asks for 3. The tab index is sent as
     * current_tab + 1, so tab 0 asks for type 1.
     */
    private void getListData(boolean isShowDialog, int load_type) {
        if (load_type == 0) {
            page = 1;
        }
        listPost.type = current_tab + 1;
        listPost.page = load_type == 0 ? page : page + 1;
        listPost.execute(isShowDialog, load_type);
    }

    /**
     * No type extra is added, so this entry point always opens the second tab.
     */
    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            Intent intent = new Intent(context, TeamActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * A single request object reused for every load, so getListData must set type and page before
     * each execute.
     */
    private TeamListPost listPost = new TeamListPost(new AsyCallBack<TeamListResult>() {


        @Override
        public void onSuccess(String toast, int type, TeamListResult result) throws Exception {
            if (result.code == 0) {
                // Load-more stays on while the pages fetched so far cover fewer rows than total.
                // With page 2 of 10 per page and a total of 25, 20 < 25, so it is enabled; with a
                // total of 20 it is turned off. A non-zero code changes nothing.
                smartRefreshLayout.setEnableLoadMore(result.data.current_page * result.data.per_page < result.data.total);
                if (type == 0) {
                    // On a fresh load the header count takes the response total, and its label
                    // uses current_tab as it is when the response arrives.
                    num = result.data.total;
                    refreshInviteCount(current_tab);
                    product_lectureItemAdapter.setNewData(result.data.data);

                } else {
                    // page advances only after the next page has arrived, so a failed load-more
                    // leaves it unchanged and the next attempt asks for the same page again.
                    page++;
                    product_lectureItemAdapter.addData(result.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The empty view is installed only when no rows are listed; rows already shown are
            // kept, including after a failed load.
            if (product_lectureItemAdapter.getData().size() == 0) {
                product_lectureItemAdapter.setNewData(null);
                product_lectureItemAdapter.setEmptyView(emptyView);
            }
        }
    });
    private String phone = "";

    /**
     * ACTION_DIAL opens the dialer with the stored number filled in rather than placing the call;
     * phone is empty until an item has been tapped.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
