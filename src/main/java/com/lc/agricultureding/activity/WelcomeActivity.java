/*
 * Decides the first screen. When the stored agreement flag is set, it leaves at once through
 * next(). Otherwise it waits on the agreement panel: the two links open pages in WebActivity,
 * agreeing records the flag and continues, and refusing closes the activity. next() finishes this
 * activity after starting the next one, so back does not return here.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.Conn;

/**
 * Launcher. Until the user agreement is accepted it shows the agreement panel; accepting saves the
 * flag that BaseApplication and BaseActivity read and starts the SDKs that BaseApplication skipped.
 * Then the guide (first run) or the main screen opens.
 */
public class WelcomeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Returning early skips wiring the panel, so it is never made visible.
        if (BaseApplication.basePreferences.readIsAgreement()) {
            next();
            return;
        }
        findViewById(R.id.welcome_agreement_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.welcome_user_agreement).setOnClickListener(this);
        findViewById(R.id.welcome_privacy).setOnClickListener(this);
        findViewById(R.id.welcome_agree).setOnClickListener(this);
        findViewById(R.id.welcome_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.welcome_user_agreement:
                WebActivity.startActivitys(context, "用户协议", Conn.USER_WEBURL);
                break;
            case R.id.welcome_privacy:
                WebActivity.startActivitys(context, "隐私政策", Conn.USER_PRIVACY_WEBURL);
                break;
            case R.id.welcome_agree:
                // Saved first, so later launches take the early path in onCreate.
                BaseApplication.basePreferences.saveIsAgreement(true);
                BaseApplication.initSDK(getApplicationContext());
                next();
                break;
            case R.id.welcome_disagree:
                // Refusing only closes this screen; the flag stays unset, so the panel shows again
                // on the next launch.
                finish();
                break;
        }
    }

    private void next() {
        // A stored guide flag means the guide has been seen, so the main screen opens; otherwise
        // the guide does.
        if (BaseApplication.basePreferences.readIsGuide()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }
}
