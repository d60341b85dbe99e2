/*
 * Edits the nickname in an EditText seeded from the extra and sends it with a
 * ChangeSexAndNicknamePost. Only a response with code 0 saves the name to
 * BaseApplication.basePreferences, posts the event and closes the screen; any response shows its
 * message.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.ChangeSexAndNicknamePost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.MyInfomationChange;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称: starts with the "nickname" extra; a saved name is stored and posted as
 * MyInfomationChange for the profile screen.
 */
public class NickNameActivity extends BaseActivity {

    private EditText nickname;

    private ChangeSexAndNicknamePost nicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Saves the text stored on the post when the request was made, not a value taken
                // from the response.
                BaseApplication.basePreferences.saveNickname(nicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(nicknamePost.nickname));
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        setTitleName("修改昵称");
        nickname = findViewById(R.id.nickname_et);
        String old = getIntent().getStringExtra("nickname");
        if (old != null) {
            nickname.setText(old);
            // Puts the cursor after the old name.
            nickname.setSelection(old.length());
        }
        findViewById(R.id.nickname_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = nickname.getText().toString().trim();
                // The check runs on the trimmed text, so leading and trailing spaces are never
                // sent.
                if (TextUtil.isNull(text)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                // Both fields are set on the one post object just before each request, so
                // onSuccess reads back exactly what was sent.
                nicknamePost.other = "nickname";
                nicknamePost.nickname = text;
                nicknamePost.execute(context, true);
            }
        });
    }
}
