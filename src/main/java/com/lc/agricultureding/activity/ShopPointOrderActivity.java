/*
 * Shows the point-mall order list, paged and filtered by a status string picked from a five-label
 * tab bar. Each tab callback, pull-to-refresh and load-more first sets the page and status fields
 * and then calls getPort, which copies them onto the shared IntegralOrderPost and runs it. The
 * post's success callback stores the returned paging data in currentInfo, which later load-more
 * calls read to decide whether another page exists. Tapping an item's phone row saves the number
 * and requests CALL_PHONE; callPhone runs when request code 89 is granted and opens the dialer.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.IntegralOrderPost;
import com.lc.agricultureding.httpresult.IntegralOrderResult;
import com.lc.agricultureding.shops.adapter.ShopPointOrderAdapter;
import com.lc.agricultureding.shops.httpresult.OrderIntegralModel;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 商城积分订单
 */
public class ShopPointOrderActivity extends BaseActivity {

    /**
     * One-based page to request; tab switches and refresh reset it to 1, and load-more sets it to
     * current_page + 1.
     */
    private int page = 1;
    /**
     * Paging data from the last successful response; it stays null until then, and load-more
     * treats null as "no further page".
     */
    private IntegralOrderResult.DataDataX currentInfo;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFourTabBar mCityExpressOrderOrdertab;
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    ShopPointOrderAdapter adapter;
    /**
     * Status sent with the request: "all", "0", "1", "2" or "5" for tabs one to five.
     */
    private String status = "all";
    public List<String> list = new ArrayList<>();
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_point_order);
        ButterKnife.bind(this);
        setTitleName("全部订单");
        // Tab to select at start, passed to setOnClick below; it defaults to 1 when the extra is
        // absent.
        type = getIntent().getIntExtra("type", 1);
        // Label order must match onClick1 to onClick5, which assign the status values in this same
        // order.
        list.add("全部");
        list.add("待发货");
        list.add("已发货");
        list.add("已自提");
        list.add("已退货");
        initAdapter();

        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFourTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
               status="all";
               page=1;
               getPort();
            }

            @Override
            public void onClick2() {
                status="0";
                page=1;
                getPort();
            }

            @Override
            public void onClick3() {
                status="1";
                page=1;
                getPort();
            }

            @Override
            public void onClick4() {
                page=1;
                status="2";
                getPort();
            }

            @Override
            public void onClick5() {
                page=1;
                status="5";
                getPort();
            }

            // Keeps whatever status is current and only restarts from page 1.
            @Override
            public void onClick6() {
                page=1;
                getPort();
            }
        });

        mCityExpressOrderOrdertab.initTab(list, 4);
        mCityExpressOrderOrdertab.setOnClick(type);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: total 25, current_page 2 and per_page 10 gives 25 > 20, so page 3 is
                // loaded; after page 3, 25 <= 30 and both indicators are simply stopped.
                if (currentInfo == null || currentInfo.total <= currentInfo.current_page * currentInfo.per_page) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                } else {
                    page = currentInfo.current_page + 1;
                    getPort();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });
        getPort();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopPointOrderAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The lambda's own adapter parameter hides the field, so the field is reached through
        // ShopPointOrderActivity.this.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderIntegralModel item = (OrderIntegralModel) ShopPointOrderActivity.this.adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.ll_phone) { // 电话
                if (!TextUtil.isNull(item.phone)) {
                    // Kept in a field because the number is only used later, when the permission
                    // result reaches callPhone.
                    phone = item.phone;
                    Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                    PermissionGen.with(ShopPointOrderActivity.this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无电话");
                }
            }
        });
    }

    private String phone = "";

    private IntegralOrderPost integralOrderPost = new IntegralOrderPost(new AsyCallBack<IntegralOrderResult>() {

        @Override
        public void onSuccess(String toast, int code, Object o, IntegralOrderResult info) throws Exception {
            super.onSuccess(toast, code, o, info);
            currentInfo = info.data;
            // Load-more stays on only while rows remain beyond the pages fetched so far; refresh
            // is turned off when the server reports no orders at all.
            smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);
            smartRefreshLayout.setEnableRefresh(info.data.total != 0);

            // A first-page response drops the old rows, so a tab switch or a refresh replaces the
            // list instead of extending it.
            if (info.data.current_page == 1) {
                adapter.getData().clear();
            }

            // Code 0 appends the page to the rows already shown; any other code replaces the
            // adapter's data with this page.
            if (code == 0) {
                adapter.addData(info.data.data);
            } else {
                adapter.setNewData(info.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int code) throws Exception {
            super.onEnd(toast, code);
            // Stops whichever indicator started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * PermissionGen calls this when the CALL_PHONE request made with code 89 is granted.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    private void getPort() {
        integralOrderPost.status = status;
        integralOrderPost.page = page;
        integralOrderPost.execute();
    }
}
