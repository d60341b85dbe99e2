/*
 * Registers an account by phone number. The phone is checked before either button does anything.
 * The code button asks MemberGetCodePost to send an SMS code of type "1", and the countdown starts
 * only when the server reports code 0. The submit button checks the code, the password length and
 * the confirmation locally, then posts phone, code, password and the stored distribution id
 * through RegisterPost. The screen closes only when the server returns code 0.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.view.AppGetVerification;

import org.json.JSONObject;

/**
 * 注册: phone, SMS code and password are sent to register/tel; success returns to the login
 * screen.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private EditText phone;
    private EditText code;
    private EditText password;
    private EditText password2;
    private AppGetVerification getVer;

    /**
     * The server message is shown whatever the result; only code 0 starts the countdown on the
     * code button.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                getVer.startCountDown();
            }
        }
    });

    /**
     * Only code 0 closes the screen; on any other code the typed values stay for another try.
     */
    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_password);
        setTitleName("注册");
        ((TextView) findViewById(R.id.psw_submit)).setText("注册");
        phone = findViewById(R.id.psw_phone);
        code = findViewById(R.id.psw_code);
        password = findViewById(R.id.psw_password);
        password2 = findViewById(R.id.psw_password2);
        getVer = findViewById(R.id.psw_getver);
        getVer.setOnClickListener(this);
        findViewById(R.id.psw_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons depend on a valid phone, so the check comes before the button is told
        // apart, and an invalid phone stops both.
        String phoneText = phone.getText().toString().trim();
        if (!PhoneUtils.checkPhone(phoneText)) {
            return;
        }
        if (v.getId() == R.id.psw_getver) {
            memberGetCodePost.type = "1";
            memberGetCodePost.phone = phoneText;
            memberGetCodePost.execute(context, true);
            return;
        }
        String pswText = password.getText().toString().trim();
        if (TextUtil.isNull(code.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码");
        } else if (pswText.length() < 6) {
            ToastUtils.showShort("请输入6位以上的密码");
        } else if (!pswText.equals(password2.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            registerPost.phone = phoneText;
            registerPost.code = code.getText().toString().trim();
            registerPost.password = pswText;
            // superior is filled from the distribution id kept in the app preferences.
            registerPost.superior = BaseApplication.basePreferences.getDistributionId();
            registerPost.execute(context, true);
        }
    }

    /**
     * Form post to register/tel; its public fields are set in onClick just before execute.
     */
    @HttpInlet("register/tel")
    public static class RegisterPost extends BaseAsyPostForm<Info> {
        public String phone;
        public String code;
        public String password;
        public String superior;

        public RegisterPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            try {
                return JsonUtil.parseJsonToBean(t.toString(), Info.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
