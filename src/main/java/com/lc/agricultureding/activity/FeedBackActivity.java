/*
 * Sends the feedback text and contact from the form with FeedBackPost. It shows the server's
 * message and closes the screen on code 0.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.FeedBackPost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * 意见反馈: sends the typed feedback and contact; success closes the screen.
 */
public class FeedBackActivity extends BaseActivity {

    private EditText content;
    private EditText contact;

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any other code keeps the form open, with the typed text, for another try.
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setTitleName("意见反馈");
        content = findViewById(R.id.feedback_content);
        contact = findViewById(R.id.feedback_contact);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = content.getText().toString().trim();
                // Content that TextUtil.isNull rejects stops here with a prompt. The contact has
                // no check and may be sent empty.
                if (TextUtil.isNull(text)) {
                    ToastUtils.showShort("请输入反馈内容");
                    return;
                }
                // Both fields are written to the reused post just before executing, so each tap
                // sends the current input.
                feedBackPost.content = text;
                feedBackPost.contact = contact.getText().toString().trim();
                feedBackPost.execute(context, true);
            }
        });
    }
}
