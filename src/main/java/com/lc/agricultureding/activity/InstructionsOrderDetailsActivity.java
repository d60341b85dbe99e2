/*
 * Shows the details of one order and lets the user delete it or open the dialer for a phone
 * number. initView binds views, registers on the EventBus, turns off pull-refresh and load-more,
 * and sends OrderUnderDetailsPost with the id from the "integral_order_id" extra. A reply with
 * code 0 passes a title view to setList and then calls addList for each shop, money and express
 * part that is non-null. Deleting goes through a confirmation dialog and DeleteOrderGet using the
 * same id. UnderOrderInfo and ContactItem events request CALL_PHONE, and PermissionGen sends a
 * grant by request code 101 or 102 to a dial method.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.DeleteOrderGet;
import com.lc.agricultureding.conn.OrderUnderDetailsPost;
import com.lc.agricultureding.deleadapter.InstructionsOrderMoneyView;
import com.lc.agricultureding.deleadapter.InstructionsOrderTitleView;
import com.lc.agricultureding.deleadapter.OrderOfflineExpressView;
import com.lc.agricultureding.deleadapter.OrderShopView;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.UnderOrderInfo;
import com.lc.agricultureding.eventbus.ContactItem;
import com.lc.agricultureding.eventbus.OrderItem;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.instruction_details_scdd)
    TextView scdd;

    private OrderUnderDetailsPost orderUnderDetailsPost = new OrderUnderDetailsPost(new AsyCallBack<UnderOrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, UnderOrderInfo info) throws Exception {
            // A nonzero code leaves the list untouched, while onEnd still stops the indicators.
            if (info.code == 0) {
                setList(new InstructionsOrderTitleView(context));
                if (info.orderShopItem != null) {
                    addList(new OrderShopView(context,info.orderShopItem));
                }

                if (info.moneyItem != null) {
                    addList(new InstructionsOrderMoneyView(context,info.moneyItem,info));
                }

                if (info.orderExpressItem != null){
                    addList(new OrderOfflineExpressView(context,info.orderExpressItem));
                }
            }
        }

        @Override
        public void onEnd(String json, int type) throws Exception {
            // onEnd stops both indicators whatever the result, although initView has disabled both
            // gestures.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_order_details);
        initView();
    }

    @OnClick(R.id.instruction_details_scdd)
    public void onClick() {
        new AffirmDialog(context, "确认删除订单？") {
            @Override
            public void onAffirm() {
                // Copies the id that initView read from the intent, so the delete targets the
                // order whose details are shown.
                deleteOrderGet.order_attach_id = orderUnderDetailsPost.order_attach_id;
                deleteOrderGet.execute();
            }
        }.show();
    }

    public void initView() {
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy; without it neither @Subscribe method
        // receives events.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // If the extra is absent the id stays null and the request is still sent.
        orderUnderDetailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderUnderDetailsPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UnderOrderInfo info) {
        // Stored in a field because callPhone runs later, after the permission result, and reads
        // it from there.
        phone = info.orderShopItem.phone;
        if (!TextUtil.isNull(phone)) {
            Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
            // Request code 101 makes PermissionGen call callPhone on a grant.
            PermissionGen.with(this)
                    .addRequestCode(101)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtils.showShort("该店铺未设置联系电话");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem item) {
        // The platform number is not kept in a field; callContactPhone reads it from preferences
        // again.
        if (!TextUtil.isNull(BaseApplication.basePreferences.readContact())) {
            Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
            PermissionGen.with(this)
                    .addRequestCode(102)
                    .permissions(Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            ToastUtils.showShort("暂无平台电话");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to PermissionGen, which invokes the @PermissionSuccess method whose
        // requestCode matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 102)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.basePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On every reply it toasts the server message and posts an OrderItem event; only code 0 closes
     * the screen.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object data, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
            // Posted whether or not the delete succeeded, after finish has been requested on code
            // 0.
            EventBus.getDefault().post(new OrderItem());
        }
    });

    /**
     * Shop number from the last UnderOrderInfo event; null until one arrives.
     */
    private String phone;
}
