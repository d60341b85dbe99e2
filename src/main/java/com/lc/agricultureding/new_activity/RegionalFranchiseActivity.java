/*
 * Shows a searchable, paged list of regional franchise entries and lets the user dial a listed
 * phone number. getListData sets the page and keyword on the shared listPost request and runs it.
 * Its callback replaces the adapter data on a refresh (type 0) or appends it on a load-more, and
 * enables load-more only while current_page times per_page is below total. The page counter is
 * shared state: getListData advances it before a load-more, and the callback steps it back when
 * that load-more fails or returns a nonzero code. Tapping a row's phone icon stores the number in
 * phone and requests CALL_PHONE, and callPhone dials once the permission is granted.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.lc.agricultureding.adapter.basequick.RegionalFranchiseAdapter;
import com.lc.agricultureding.httpresult.RegionalFranchiseListResult;
import com.lc.agricultureding.new_conn.RegionalFranchiseListPost;
import com.lc.agricultureding.new_entity.RegionalFranchiseItem;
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
 * 区域加盟（新）
 */
public class RegionalFranchiseActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null until then and no callback
     * may touch them earlier.
     */
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RegionalFranchiseAdapter goodsItemAdapter;

    /**
     * Inflated once in onCreate and reused as the adapter's empty view whenever a request ends
     * with no rows.
     */
    private View emptyView;
    private ImageView emptyImg;
    private TextView emptyTv;
    /**
     * Page of the latest request: getListData resets or increments it before each call, and the
     * callbacks decrement it to undo a load-more that brought no data.
     */
    private int page = 1;
    /**
     * The search term sent with every request, kept until the next search action so that refresh
     * and load-more keep the same filter.
     */
    private String keywords = "";

    /**
     * One request object serves every load; getListData overwrites its keywords and page right
     * before each execute.
     */
    private RegionalFranchiseListPost listPost = new RegionalFranchiseListPost(new AsyCallBack<RegionalFranchiseListResult>() {
        @Override
        public void onSuccess(String toast, int type, RegionalFranchiseListResult result) throws Exception {
            if (result.code == 0) {
                // Example: current_page 2, per_page 10 and total 25 give 20 < 25, so another page
                // is allowed; with total 20 load-more is turned off.
                if ((result.result.current_page * result.result.per_page) < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // type is the second argument that getListData passed to execute: 0 replaces the
                // list, any other value appends to it.
                if (type == 0) {
                    goodsItemAdapter.setNewData(result.result.data);
                } else {
                    goodsItemAdapter.addData(result.result.data);
                }
            } else if (type != 0) {
                // Undoes the increment made in getListData, so the next load-more asks for the
                // same page again.
                page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type != 0) {
                // Same rollback for a failed load-more; a refresh needs none because getListData
                // already reset page to 1.
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators whichever one was running, after success and failure alike.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // The placeholder is attached only when the adapter holds no rows once the request has
            // ended, however it ended.
            if (goodsItemAdapter.getData().size() == 0) {
                goodsItemAdapter.setNewData(null);
                goodsItemAdapter.setEmptyView(emptyView);
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method with the
        // matching request code, here 89.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private String phone = "";

    /**
     * Runs when CALL_PHONE is granted under code 89 and uses the number saved by the last
     * phone-icon tap. ACTION_DIAL opens the dialer with the number filled in and does not place
     * the call.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_franchise_list_layout);
        ButterKnife.bind(this);
        setTitleName("区域加盟");
        setTitleBackgroundMain();

        // Inflated without a parent because the adapter attaches it only when the list turns out
        // empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无内容");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsItemAdapter = new RegionalFranchiseAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsItemAdapter);

        goodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.phone_img:
                        // The number is kept in a field because callPhone takes no arguments and
                        // runs later, after the permission result.
                        phone = ((RegionalFranchiseItem) goodsItemAdapter.getData().get(position)).mobile;
                        if (!TextUtil.isNull(phone)) {
                            Utils.showNotification(RegionalFranchiseActivity.this, getString(R.string.str_call), "android.permission.CALL_PHONE");
                            PermissionGen.with(RegionalFranchiseActivity.this)
                                    .addRequestCode(89)
                                    .permissions("android.permission.CALL_PHONE")
                                    .request();
                        } else {
                            ToastUtils.showShort("暂无电话");
                        }
                        break;
                }
            }
        });

        // Load-more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pull gestures pass false as the first argument to execute, while the first load
                // and the search action pass true.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });


        // First load: page 1 with an empty keyword.
        getListData(true, 0);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索要执行的方法
                    Log.e("mTitleKeyword", "搜索");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    // The new keyword applies to this request and to every later refresh and
                    // load-more; an empty box removes the filter.
                    keywords = searchEt.getText().toString();
                    page = 1;
                    getListData(true, 0);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     *
     * @param type 0刷新  其他的是加载
     */
    private void getListData(boolean is, int type) {

        // Type 0 restarts at page 1. Any other value moves one page past the last loaded page.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // The request carries the page chosen just above, because both fields are set on the
        // shared object immediately before execute.
        listPost.keywords = keywords;
        listPost.page = page;
        listPost.execute(is, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Opens the screen only when Utils.notFastClick returns true; otherwise the call does nothing.
     */
    public static void launchActivity(Context context) {
        if (Utils.notFastClick()){
            Intent intent = new Intent(context, RegionalFranchiseActivity.class);
            context.startActivity(intent);
        }

    }
}
