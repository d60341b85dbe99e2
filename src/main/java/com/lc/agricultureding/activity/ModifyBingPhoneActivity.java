/*
 * Runs the first step of changing the bound phone: it proves ownership of the current number
 * before the user moves to the new-number screen. The field is filled from saved preferences and
 * locked. A code request sends MemberGetCodePost with type "2". Submit checks the code through
 * CheckSmsPost, also with type "2". When that check replies with code 0, the screen opens
 * ModifyBindPhoneNextActivity and finishes itself. It reuses the same layout as the next screen,
 * with a different title and the phone field disabled.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CheckSmsPost;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.conn.ModifyBindPhonePost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity extends BaseActivity {


    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Set only by a code reply of 0, and never reset here. It blocks submission until a code has
     * been requested successfully.
     */
    public boolean isGetVer = false;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {

            ToastUtils.showShort(info.message);
            // A reply of -1 stops before the countdown. Any other code starts the countdown, but
            // only 0 unlocks submit. Example: a reply with code 1 runs the countdown while
            // isGetVer stays false.
            if (info.code == -1)return;
            mBindPhoneGetver.startCountDown();


            if (info.code == 0) {
                isGetVer = true;
            }


        }


    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                // On success the next screen opens and this one finishes, so back navigation skips
                // the verification step.
                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });


    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onFail(String toast, int what) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
                // Finishing after starting the next screen keeps this step out of the back stack.
                finish();
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        initView();
    }
    public void initView(){
        ButterKnife.bind(this);
        setTitleName("修改手机号");
        // Shows the stored phone, places the cursor at its end, and disables editing, so only that
        // number can receive and check a code.
        mBindPhonePhone.setText(BaseApplication.basePreferences.getPhone());
        mBindPhonePhone.setSelection(BaseApplication.basePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);

    }

    @Override
    public void onRightClick(View view) {

    }

    @OnClick({R.id.bind_phone_getver, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_getver:
                // Type "2" marks a code for the currently bound number, matching the type
                // CheckSmsPost sends at submit.
                memberGetCodePost.type = "2";
                // The prefilled number must still pass PhoneUtils.checkPhone; if it fails, neither
                // button sends anything.
                if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.submit:

                if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {


                    // Gating follows the same order as the next screen: code requested, code
                    // non-empty, length exactly 4 or 6.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                    } else if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                        ToastUtils.showShort(mBindPhoneVer.getHint());
                    } else if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                       checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
                       checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
                       // Must match the type used when the code was requested, so the server
                       // checks the code against the right request.
                       checkSmsPost.type = "2";
                       checkSmsPost.execute(context,true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                }

                break;
        }
    }
}
