/*
 * Shows the contact list in a pull-to-refresh RecyclerView, loads it page by page through
 * MyContactUsPost, and dials a row's number once the call permission is granted. onCreate issues
 * the first-page request. Refresh resets page to 1 (type 0, list replaced) and load more
 * increments it (type 1, rows appended). The shared callback enables load more only while
 * current_page is below last_page and stops both spinners when any request ends. A tap on a row's
 * phone icon stores the number in phone, which callPhone reads once PermissionGen reports success
 * for request code 90.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.adapter.basequick.AboutUsAdapter;
import com.lc.agricultureding.conn.MyContactUsPost;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 关于我们: the platform's contact entries, paged; the phone icon of a row dials its number.
 */
public class AboutUsActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private AboutUsAdapter adapter;
    /**
     * Holds the most recently tapped row's number between the permission request and callPhone.
     */
    private String phone = "";

    private MyContactUsPost contactUsPost = new MyContactUsPost(new AsyCallBack<MyContactUsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyContactUsPost.Info info) throws Exception {
            // Example: current_page 2 of last_page 3 keeps load more on; at 3 of 3 it is switched
            // off, so no request is made past the last page.
            smartRefreshLayout.setEnableLoadMore(info.current_page < info.last_page);
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load-more rolls page back so the next attempt asks for the same page again;
            // a failed refresh leaves page at 1.
            if (type == 1) {
                contactUsPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished whichever kind of request ended, so one handler serves refresh and
            // load more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    public static void launchActivity(Context context) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, AboutUsActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("关于我们");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AboutUsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                if (view.getId() == R.id.iv) {
                    phone = adapter.getData().get(position).mobile;
                    // A row without a number stops here with a toast, before any permission is
                    // requested.
                    if (TextUtil.isNull(phone)) {
                        ToastUtils.showShort("暂无电话");
                        return;
                    }
                    Utils.showNotification(AboutUsActivity.this, getString(R.string.str_call), "android.permission.CALL_PHONE");
                    // Request code 90 must match the @PermissionSuccess annotation on callPhone,
                    // or the dialer is never opened after the grant.
                    PermissionGen.with(AboutUsActivity.this).addRequestCode(90).permissions("android.permission.CALL_PHONE").request();
                }
            }
        });
        // Load more stays off until the first answer shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                contactUsPost.page = 1;
                contactUsPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                contactUsPost.page++;
                contactUsPost.execute(context, false, 1);
            }
        });
        contactUsPost.page = 1;
        contactUsPost.execute(context, true, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the system result to PermissionGen so it can call the method annotated for the
        // matching request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 90)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
