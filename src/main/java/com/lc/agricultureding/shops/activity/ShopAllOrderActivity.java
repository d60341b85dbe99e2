/*
 * Shows a store's order list with status tabs, a keyword search with a category picker,
 * pull-to-refresh, paging, and a dial action for each order's consignee. Every trigger (tab,
 * picker, search, refresh, load more, or the static refresh hook) first sets the filter fields and
 * the page, then calls getPort. getPort copies them into the one shared OrderIndexPost and runs
 * it. Its callback stores the returned page info in currentInfo, switches refresh and load-more on
 * or off, and replaces or extends the adapter's rows. onLoadMore reads currentInfo, so paging past
 * page one needs at least one earlier response.
 */
package com.lc.agricultureding.shops.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.adapter.ShopAllOrderAdapter;
import com.lc.agricultureding.shops.conn.OrderIndexPost;
import com.lc.agricultureding.shops.httpresult.OrderIndexResult;
import com.lc.agricultureding.utils.EmonationItem;
import com.lc.agricultureding.utils.PickerType;
import com.lc.agricultureding.utils.PickerViewTool;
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

public class ShopAllOrderActivity extends BaseActivity {
    @BindView(R.id.tv_keywords_type)
    TextView tv_keywords_type;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFourTabBar mCityExpressOrderOrdertab;
    ShopAllOrderAdapter adapter;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;

    /**
     * Tab index to select on entry, read from the "type" intent extra and defaulting to 1.
     */
    private int type;

    /**
     * Paging info (total, current_page, per_page) from the latest successful response; stays null
     * until the first one arrives.
     */
    private OrderIndexResult.DataDataX currentInfo;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Consignee number picked from the last tapped row, and read again later by callPhone once the
     * permission is granted.
     */
    String phone = "";
    public List<OrderIndexResult.DataDataX.DataData> item_list = new ArrayList<>();
    public List<String> list = new ArrayList<>();

    /**
     * Request filters that getPort copies into orderIndexPost; status "0" with an empty
     * distribution_type matches the first tab, "全部".
     */
    private String keywords = "";
    int page = 1;
    private String status = "0";
    private String distribution_type = "";

    String keywords_type = "";

    /**
     * Options handed to the category picker; a picked item's id becomes keywords_type.
     */
    List<IPickerViewData> type_list = new ArrayList<>();

    /**
     * Static hook that other screens can call to reload this list; it holds the newest instance's
     * listener.
     */
    public static RefreshListener refreshListener;

    /**
     * Keeps this instance's own listener so onDestroy can tell whether the static hook still
     * points here.
     */
    private RefreshListener ownRefreshListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_all_order);
        ButterKnife.bind(this);
        setTitleName("全部订单");
        // Used below to choose the starting tab.
        type = getIntent().getIntExtra("type", 1);
        // Five tab labels in the same order as onClick1 to onClick5 of the tab callback.
        list.add("全部");
        list.add("待发货");
        list.add("已发货");
        list.add("已提货");
        list.add("售后");

        tv_keywords_type.setOnClickListener((v)->{
            PickerViewTool.showPickerView(context, type_list, PickerType.EMOTION, "选择分类", "", new OnItemViewClickCallBack() {
                @Override
                public void onItemViewClickAddressCallBack(String province, String city, String area) {
                }

                @Override
                public void onItemViewClickCallBack(int position, String value, Object object) {
                    // The picked object is cast to EmonationItem: its title is shown and its id
                    // becomes the category filter, then the list reloads from page 1.
                    tv_keywords_type.setText(((EmonationItem)object).title);
                    keywords_type =((EmonationItem)object).id;
                    page = 1;
                    getPort();
                }
            });
        });

        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFourTabBar.OnOrderFunctionCallBack() {
            // Each tab sets its own status and distribution_type pair and resets page to 1, so the
            // new filter is always fetched from the first page.
            @Override
            public void onClick1() {  //全部订单
                distribution_type = "";
                status = "0";
                page = 1;
                getPort();
            }

            @Override
            public void onClick2() {  //待发货
                // "1,2" is sent as a single comma-separated status string, together with
                // distribution_type "2".
                status = "1,2";
                distribution_type = "2";
                page = 1;
                getPort();
            }

            @Override
            public void onClick3() {  //已发货
                distribution_type = "2";
                status = "3";
                page = 1;
                getPort();
            }

            @Override
            public void onClick4() {  //已提货
                distribution_type = "";
                status = "4";
                page = 1;

                getPort();
            }

            @Override
            public void onClick5() {  //售后
                status = "5";
                page = 1;
                distribution_type = "";
                getPort();
            }

            @Override
            public void onClick6() {
                status = "5";
                page = 1;
                distribution_type = "";
                getPort();
            }
        });

        mCityExpressOrderOrdertab.initTab(list, 4);
        // Picks the starting tab: with type 4 and five labels it becomes 5, because 4 < 5; any
        // other type, such as the default 1, is passed as is.
        mCityExpressOrderOrdertab.setOnClick(type == 4 && list.size() > type?list.size():type);

        // The adapter has to exist before the first getPort, because the response callback writes
        // into it.
        initAdapter();
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key runs a query; the trimmed text becomes the keyword and
                // paging restarts at 1. Returning false leaves the event unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = mTitleKeyword.getText().toString().trim();
                    page = 1;
                    getPort();
                    Log.e("mTitleKeyword", mTitleKeyword.getText().toString().trim());
                }
                return false;
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops when nothing more exists: with total 25 and per_page 10, current_page 3
                // gives 25 <= 30, so loading ends; current_page 2 gives 25 <= 20, which is false,
                // so page 3 is fetched.
                if (currentInfo == null || (currentInfo.total <= currentInfo.current_page * currentInfo.per_page)) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                    return;
                }
                // The next page comes from the server's current_page, not from the local page
                // field.
                page = currentInfo.current_page + 1;
                getPort();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });
        // First load, using the default filters.
        getPort();

        // The listener is stored both statically and on the instance; setRefresh reloads from page
        // 1 with the filters currently in place.
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                page = 1;
                getPort();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Clears the static hook only when it still holds this instance's listener, so a newer
        // instance that has replaced it keeps working.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
        super.onDestroy();
    }

    /**
     * Runs when the CALL_PHONE request with code 89, made in the row click handler, succeeds;
     * ACTION_DIAL only opens the dialer with the number filled in.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * One request object is shared by all loads; getPort refills its fields before each execute.
     */
    private OrderIndexPost orderIndexPost = new OrderIndexPost(new AsyCallBack<OrderIndexResult>() {

        @Override
        public void onSuccess(String t, int m, OrderIndexResult orderOrderListResult) throws Exception {
            super.onSuccess(t, m, orderOrderListResult);
            currentInfo = orderOrderListResult.data;
            // Load-more stays on only while rows remain: total 25, page 2, per_page 10 gives 25 >
            // 20, so it is on; on page 3, 25 > 30 is false, so it is off.
            smartRefreshLayout.setEnableLoadMore(orderOrderListResult.data.total > orderOrderListResult.data.current_page * orderOrderListResult.data.per_page);

            // With zero total results, pull-to-refresh is switched off.
            smartRefreshLayout.setEnableRefresh(orderOrderListResult.data.total != 0);

            // A response for page 1 wipes the old rows before the new ones are added.
            if (orderOrderListResult.data.current_page == 1) {
                adapter.getData().clear();
            }
            // m chooses between appending the rows and replacing the whole list with them.
            if (m == 0) {
                adapter.addData(orderOrderListResult.data.data);
            } else {
                adapter.setNewData(orderOrderListResult.data.data);
            }
        }

        @Override
        public void onEnd(String t, int m) throws Exception {
            // Runs after success and after failure alike, so the refresh and load-more spinners
            // always stop.
            super.onEnd(t, m);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Fields must be set before execute, since the request reads them when it runs.
     */
    final void getPort() {
        orderIndexPost.status = status;
        orderIndexPost.page = page;
        orderIndexPost.distribution_type = distribution_type;
        orderIndexPost.keywords = keywords;
        orderIndexPost.keywords_type = keywords_type;
        orderIndexPost.execute();

    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopAllOrderAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_phone:
                        // The row's phone is looked up by position in the adapter's data and saved
                        // to the field for callPhone.
                        phone = ((OrderIndexResult.DataDataX.DataData) ShopAllOrderActivity.this.adapter.getData().get(position)).consignee_phone;
                        if (!TextUtil.isNull(phone)) {
                            // Shows the notification for the call permission, then asks for
                            // CALL_PHONE with code 89; an empty number only shows a toast.
                            Utils.showNotification(ShopAllOrderActivity.this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                            //检测权限
                            PermissionGen.with(ShopAllOrderActivity.this)
                                    .addRequestCode(89)
                                    .permissions(
                                            Manifest.permission.CALL_PHONE
                                    )
                                    .request();
                        } else {
                            ToastUtils.showShort("暂无电话");
                        }

                        break;
                }
            }
        });


    }

    //刷新接口
    public abstract class RefreshListener {
        /**
         * Called to make the list reload from page 1.
         */
        public abstract void setRefresh();
    }

}
