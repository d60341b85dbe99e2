/*
 * Customer service screen that loads a fixed help page into a WebView, fetches the hotline number
 * and lets the user dial it. The hotline response updates the shown number and the stored contact.
 * Tapping the phone row checks that stored contact, requests the call permission, and once it is
 * granted opens the dialer with that number. Permission results pass through PermissionGen, which
 * calls callPhone for request code 102.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ServiceHotlineGet;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Read when the activity is constructed, before the hotline request can update the stored
     * contact.
     */
    public String phone = BaseApplication.basePreferences.readContact();

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initView();

        webView.loadUrl("https://app.example/v2.0/html/article_view?article_id=93");

    }

    /**
     * 客服电话
     */
    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            if (info.code == 0) {
                // Updates both the field and the label. Saving the number lets the phone row, and
                // any other screen reading the stored contact, use it.
                tv_phone.setText(phone = info.phone);
                BaseApplication.basePreferences.saveContact(info.phone);
            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));

        // Sent once each time the screen is created. Until it answers, the phone row relies on
        // whatever contact was stored earlier.
        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // Both this check and the dial use the stored contact, which the server's hotline
                // fills.
                if (!TextUtil.isNull(BaseApplication.basePreferences.readContact())) {
                    // Request code 102 must match the one on callPhone, or a grant never reaches
                    // the dial step.
                    Utils.showNotification(CustomerServiceActivity.this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                    PermissionGen.with(CustomerServiceActivity.this)
                            .addRequestCode(102)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to PermissionGen so it can call the method annotated with the same
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {

        // Reads the stored contact again rather than the phone field, so it dials the most
        // recently saved number.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.basePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }

}
