/*
 * Runs the second step of changing the bound phone: the user types a new number, requests an SMS
 * code for it, then submits the number and code to rebind the account. A code request sends
 * MemberGetCodePost with type "1". A reply with code 0 starts the button's countdown and sets
 * isGetVer. Submit needs a valid phone, isGetVer, and a non-empty code of 4 or 6 characters before
 * ModifyBindPhonePost runs. That post's success saves the new phone in app preferences and closes
 * the screen. Each request object is reused, with its fields overwritten just before execute.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.conn.ModifyBindPhonePost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity extends BaseActivity {


    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Becomes true only after a code request replies with code 0, and gates submission. Nothing in
     * this class resets it, so it stays true for the life of the activity.
     */
    public boolean isGetVer = false;

    /**
     * Shows the server message for every reply. Only code 0 starts the countdown and unlocks
     * submit.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mBindPhoneGetver.startCountDown();
                isGetVer = true;
            }
        }


    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                // Saves the phone stored on the request object when submit was pressed, not the
                // current field text. The number kept locally is therefore the one the server
                // accepted.
                BaseApplication.basePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @Override
    public void onRightClick(View view) {

    }

    @OnClick({R.id.bind_phone_getver, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_getver:
                // Type "1" tags this request as being for the new number; the first step of the
                // change flow sends "2".
                memberGetCodePost.type = "1";


                // If the trimmed number fails PhoneUtils.checkPhone, no request is sent.
                if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }

                break;
            case R.id.submit:


                if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {


                    // The checks run in order: code fetched, code non-empty, code length. Example:
                    // typing "12345" passes the first two checks, but its length of 5 is neither 4
                    // nor 6, so the length-error toast shows and nothing is sent.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                    } else if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                        // The field's hint text doubles as the prompt shown when the code is
                        // empty.
                        ToastUtils.showShort(mBindPhoneVer.getHint());
                    } else if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
                        // The phone is re-read from the field at submit time, so it may differ
                        // from the number the code was sent to.
                        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                        modifyBindPhonePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                }

                break;
        }
    }
}
