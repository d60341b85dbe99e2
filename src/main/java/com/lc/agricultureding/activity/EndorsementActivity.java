/*
 * Collects a name and phone and sends them as an endorsement application. On a zero code it opens
 * ApplyEndorsementActivity and closes itself. The server's message is shown whatever the outcome,
 * and nothing is sent while either field is blank after trimming.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请代言: the endorsement application form (name, phone); a sent application waits for review.
 */
public class EndorsementActivity extends BaseActivity {

    private EditText nameEt;
    private EditText phoneEt;

    private ApplyPost applyPost = new ApplyPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult result) throws Exception {
            ToastUtils.showShort(result.message);
            // Only code 0 moves on. Any other code leaves the form open with the server's message
            // shown, so the user can correct it and send again.
            if (result.code == 0) {
                // finish follows the start so that Back from the next screen does not return to
                // this form.
                startActivity(new Intent(context, ApplyEndorsementActivity.class));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);
        setTitleName("申请代言");
        nameEt = findViewById(R.id.endorsement_name);
        phoneEt = findViewById(R.id.endorsement_phone);
        findViewById(R.id.endorsement_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed and stored on the reused post before the check, so a field
                // holding only spaces counts as blank and each request carries the latest input.
                applyPost.real_name = nameEt.getText().toString().trim();
                applyPost.phone = phoneEt.getText().toString().trim();
                if (TextUtils.isEmpty(applyPost.real_name) || TextUtils.isEmpty(applyPost.phone)) {
                    ToastUtils.showShort("请填写姓名和手机号");
                    return;
                }
                applyPost.execute(context, true);
            }
        });
    }

    /**
     * 申请成为代言人 (distribution_become/apply).
     */
    @HttpInlet("distribution_become/apply")
    public static class ApplyPost extends BaseAsyPost<BaseDataResult> {
        public String real_name;
        public String phone;

        public ApplyPost(AsyCallBack<BaseDataResult> callBack) {
            super(callBack);
        }

        @Override
        protected BaseDataResult parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole response is mapped onto BaseDataResult, whose code and message drive the
            // callback above.
            return JsonUtil.parseJsonToBean(t.toString(), BaseDataResult.class);
        }
    }
}
