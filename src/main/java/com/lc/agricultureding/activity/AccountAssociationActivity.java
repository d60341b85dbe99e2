/*
 * Shows the stored phone number and lets the user link a WeChat account. Tapping the WeChat row
 * first checks that the client is installed. It then registers this activity as the platform
 * listener and asks ShareSDK for the user's profile. The answer arrives in onComplete, onError or
 * onCancel. onComplete copies the WeChat user id and unionid into bindPost and sends it, and
 * bindPost's callback shows the server message and marks WeChat as bound only on code 0.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BindPhonePost;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 关联账号: shows the bound phone and binds the WeChat account (ShareSDK profile, then
 * applet_my/binding_wechat).
 */
public class AccountAssociationActivity extends BaseActivity implements PlatformActionListener {

    private TextView wxState;

    /**
     * One request object is reused for every bind, and its two id fields are filled in onComplete
     * just before each execute.
     */
    private BindPhonePost bindPost = new BindPhonePost(new AsyCallBack<BindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                wxState.setText("已绑定");
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
        setTitleName("关联账号");
        String phone = BaseApplication.basePreferences.getPhone();
        ((TextView) findViewById(R.id.assoc_phone)).setText(TextUtil.isNull(phone) ? "未绑定" : phone);
        wxState = findViewById(R.id.assoc_wx_state);
        findViewById(R.id.assoc_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                // Without an installed WeChat client the flow stops here with a toast, and no
                // listener is set.
                if (!plat.isClientValid()) {
                    ToastUtils.showShort("您的设备未安装微信客户端，请先安装微信");
                    return;
                }
                plat.setPlatformActionListener(AccountAssociationActivity.this);
                plat.SSOSetting(true);
                ShareSDK.setActivity(AccountAssociationActivity.this);
                // showUser(null) asks for the authorizing user's own profile, and the outcome
                // comes back through this activity's three listener methods.
                plat.showUser(null);
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // getUserId gives the account id kept in the platform's local store after authorization,
        // and unionid is read from the same store by key.
        bindPost.wechat_open_id = platform.getDb().getUserId();
        bindPost.open_id = platform.getDb().get("unionid");
        bindPost.execute(context, true);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消授权");
    }
}
