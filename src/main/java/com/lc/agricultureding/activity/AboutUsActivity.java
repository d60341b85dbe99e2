package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.conn.WebLogoGet;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 关于我们 from the settings: the brand logo from the server, the app version, and the user
 * agreement and privacy policy pages.
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private ImageView logo;

    private WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            if (info.code == 0 && !TextUtil.isNull(info.message)) {
                GlideLoader.getInstance().load(context, info.message, logo, R.mipmap.app_logo);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleName("关于我们");
        logo = findViewById(R.id.about_logo);
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.about_version)).setText("版本号：" + version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.about_agreement).setOnClickListener(this);
        findViewById(R.id.about_privacy).setOnClickListener(this);
        webLogoGet.execute(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_agreement:
                WebActivity.startActivitys(context, "用户协议", Conn.USER_WEBURL);
                break;
            case R.id.about_privacy:
                WebActivity.startActivitys(context, "隐私政策", Conn.USER_PRIVACY_WEBURL);
                break;
        }
    }
}
