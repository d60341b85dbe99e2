/*
 * Holds two forms on one screen. The login-password form checks the old password, the new password
 * length and its confirmation locally, then posts through UpdataLoginPswPost and clears the fields
 * on code 0. The payment-password form runs in two steps. First, CheckSmsPost checks the code the
 * user typed against the stored phone. Only when that returns code 0 does ForgetPayPswPost send
 * the phone and the new payment password. The code button sends an SMS to the same phone.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CheckSmsPost;
import com.lc.agricultureding.conn.ForgetPayPswPost;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.conn.UpdataLoginPswPost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * 账号安全: change the login password with the old one, and set the payment password after an SMS
 * code sent to the bound phone is checked.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same SMS type is used to send and to check the code, so the two must stay equal.
     */
    private static final String SMS_TYPE = "4";

    private EditText oldPsw;
    private EditText newPsw;
    private EditText newPsw2;
    private EditText code;
    private EditText payPsw;
    private EditText payPsw2;
    private AppGetVerification getVer;
    /**
     * Read once from preferences in onCreate; every SMS request, check and payment-password post
     * uses it, never a typed number.
     */
    private String phone;

    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The login fields are cleared only on success, so a rejected change keeps what was
            // typed.
            if (info.code == 0) {
                oldPsw.setText("");
                newPsw.setText("");
                newPsw2.setText("");
            }
        }
    });

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                getVer.startCountDown();
            }
        }
    });

    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Clears the code as well, so a new payment password needs a fresh code.
                code.setText("");
                payPsw.setText("");
                payPsw2.setText("");
            }
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Code 0 on the check is the only way the payment password gets posted.
            if (info.code == 0) {
                forgetPayPswPost.phone = phone;
                // The payment password is read from the field again at this point, after the check
                // returns, not when the user tapped submit.
                forgetPayPswPost.pay_password = payPsw.getText().toString().trim();
                forgetPayPswPost.execute(context, true);
            } else {
                // A failed check shows the server message and sends no payment password.
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        setTitleName("账号安全");
        phone = BaseApplication.basePreferences.getPhone();
        ((TextView) findViewById(R.id.sec_phone)).setText(phone);
        oldPsw = findViewById(R.id.sec_old_psw);
        newPsw = findViewById(R.id.sec_new_psw);
        newPsw2 = findViewById(R.id.sec_new_psw2);
        code = findViewById(R.id.sec_code);
        payPsw = findViewById(R.id.sec_pay_psw);
        payPsw2 = findViewById(R.id.sec_pay_psw2);
        getVer = findViewById(R.id.sec_getver);
        getVer.setOnClickListener(this);
        findViewById(R.id.sec_login_submit).setOnClickListener(this);
        findViewById(R.id.sec_pay_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sec_login_submit: {
                String psw = newPsw.getText().toString().trim();
                if (TextUtil.isNull(oldPsw.getText().toString().trim())) {
                    ToastUtils.showShort("请输入原密码");
                } else if (psw.length() < 6) {
                    ToastUtils.showShort("请输入6位以上的新密码");
                } else if (!psw.equals(newPsw2.getText().toString().trim())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                } else {
                    updataLoginPswPost.old_password = oldPsw.getText().toString().trim();
                    updataLoginPswPost.password = psw;
                    updataLoginPswPost.execute(context, true);
                }
                break;
            }
            case R.id.sec_getver:
                // Without a bound phone no code can be sent, so the request is not made.
                if (TextUtil.isNull(phone)) {
                    ToastUtils.showShort("请先绑定手机号");
                    return;
                }
                memberGetCodePost.type = SMS_TYPE;
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.sec_pay_submit: {
                String psw = payPsw.getText().toString().trim();
                if (TextUtil.isNull(code.getText().toString().trim())) {
                    ToastUtils.showShort("请输入验证码");
                } else if (psw.length() != 6) {
                    ToastUtils.showShort("请输入6位数字支付密码");
                } else if (!psw.equals(payPsw2.getText().toString().trim())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                } else {
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = code.getText().toString().trim();
                    checkSmsPost.type = SMS_TYPE;
                    // Only the check is sent here; the password is posted from checkSmsPost's
                    // callback.
                    checkSmsPost.execute(context, true);
                }
                break;
            }
        }
    }
}
