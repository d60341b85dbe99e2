/*
 * Resets the login password with two chained requests: CheckSmsPost verifies the SMS code, and
 * only its zero code triggers ForgetLoginPswPost. One onClick serves both the get-code and submit
 * buttons, and both paths are gated on PhoneUtils.checkPhone. The get-code path starts the
 * countdown only when the code request succeeds.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CheckSmsPost;
import com.lc.agricultureding.conn.ForgetLoginPswPost;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * 忘记密码: the SMS code sent to the phone is checked first, then the new login password is set.
 */
public class ForgetPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as type in both the code request and the code check. Sharing this constant means the
     * two requests always send the same value.
     */
    private static final String SMS_TYPE = "3";

    private EditText phone;
    private EditText code;
    private EditText password;
    private EditText password2;
    private AppGetVerification getVer;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only on a zero code. On failure only the message is shown.
                getVer.startCountDown();
            }
        }
    });

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // The phone comes from the check request, so it is the number the code was
                // verified for. The password is read from the field again at this point.
                forgetLoginPswPost.phone = checkSmsPost.phone;
                forgetLoginPswPost.password = password.getText().toString().trim();
                forgetLoginPswPost.execute(context, true);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_password);
        setTitleName("忘记密码");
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
        String phoneText = phone.getText().toString().trim();
        // A phone that fails checkPhone returns silently here for both buttons, so no code is
        // requested and nothing is submitted.
        if (!PhoneUtils.checkPhone(phoneText)) {
            return;
        }
        if (v.getId() == R.id.psw_getver) {
            memberGetCodePost.type = SMS_TYPE;
            memberGetCodePost.phone = phoneText;
            memberGetCodePost.execute(context, true);
            return;
        }
        String codeText = code.getText().toString().trim();
        String pswText = password.getText().toString().trim();
        // Checks run in order and stop at the first failure: the code must be present, the new
        // password must have at least six characters, and the repeat must match. For example,
        // "12345" fails the length check before the match is tested.
        if (TextUtil.isNull(codeText)) {
            ToastUtils.showShort("请输入验证码");
        } else if (pswText.length() < 6) {
            ToastUtils.showShort("请输入6位以上的新密码");
        } else if (!pswText.equals(password2.getText().toString().trim())) {
            ToastUtils.showShort("两次输入的密码不一致");
        } else {
            checkSmsPost.phone = phoneText;
            checkSmsPost.code = codeText;
            checkSmsPost.type = SMS_TYPE;
            checkSmsPost.execute(context, true);
        }
    }
}
