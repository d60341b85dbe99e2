/*
 * Shows the points tasks as rows built at runtime into one vertical layout, and fetches them again
 * on every resume. The taskPost callback clears and rebuilds every row from the response. The
 * profile, phone and account rows open other screens, and the sign-in row sends signInPost. A
 * successful sign-in calls taskPost again, so the new state appears without leaving the screen.
 * The review and share rows never react to taps, and the ad row appears only when the response
 * carries an ad reward.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.IntegralTaskPost;
import com.lc.agricultureding.conn.SignInPost;
import com.lc.agricultureding.entity.Info;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 赚积分: the points tasks (profile, phone, account binding, sign-in, reviews, shares, ads) with
 * their reward and state; an open task leads to the screen where it is done.
 */
public class IntegralTaskActivity extends BaseActivity {

    private LinearLayout listLayout;
    private ImageView headImg;

    /**
     * Rebuilds the rows from each response. A nonzero code only shows the message and leaves the
     * rows from the last load in place.
     */
    private IntegralTaskPost taskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // Without head_file the image view is not touched, so it keeps whatever visibility it
            // already had.
            if (!TextUtils.isEmpty(info.head_file)) {
                headImg.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().load(context, info.head_file, headImg);
            }
            // Loads repeat on each resume and after each sign-in, so clearing first keeps rows
            // from stacking up twice.
            listLayout.removeAllViews();
            addTask("完善个人资料", info.info_integral, info.info_state, open(PersonalInfoActivity.class));
            addTask("绑定手机号", info.phone_integral, info.phone_state, open(PersonalInfoActivity.class));
            addTask("绑定第三方账号", info.third_integral, info.third_state, open(AccountAssociationActivity.class));
            // Only this row sends a request instead of opening a screen; its result comes back
            // through signInPost's callback.
            addTask("每日签到", info.sign_integral, info.sign_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    signInPost.execute(context, true);
                }
            });
            // The reward is turned into a String by concatenation because addTask takes text. The
            // null action means this row never responds to taps, even while not done.
            addTask("评价商品(已评价" + info.evaluate_number + "次)", info.evaluate_integral + "", info.evaluate_state, null);
            addTask("分享商品(已分享" + info.share_number + "次)", info.share_integral + "", info.share_state, null);
            if (!TextUtils.isEmpty(info.adv_integral)) {
                // A null state leaves the status word off the row text, and the null action keeps
                // the row inert.
                addTask("浏览广告", info.adv_integral, null, null);
            }
        }
    });

    /**
     * Always shows the server message. Only a zero code reloads the task list, so a failed sign-in
     * leaves the rows as they were.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                taskPost.execute(false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_info);
        setTitleName("赚积分");
        listLayout = findViewById(R.id.info_list);
        headImg = findViewById(R.id.info_image);
        ((TextView) findViewById(R.id.info_text)).setText("完成以下任务可获得积分");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, since a task may have been done on the screen it opened.
        taskPost.execute(false);
    }

    /**
     * Returns a listener that starts target with a plain Intent carrying no extras.
     */
    private View.OnClickListener open(final Class<?> target) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, target));
            }
        };
    }

    /**
     * One task row; state "1" is done, an open task runs its action when tapped.
     */
    private void addTask(String title, String integral, String state, View.OnClickListener action) {
        // Only the string "1" means done; null and any other value count as open.
        final boolean done = "1".equals(state);
        TextView row = new TextView(context);
        row.setPadding(0, 30, 0, 30);
        row.setTextSize(15);
        row.setTextColor(getResources().getColor(R.color.s33));
        // For example, title 每日签到 with integral "5" and state "0" gives "每日签到  +5积分  去完成". An
        // empty integral shows +0, and a null state adds no status word.
        row.setText(title + "  +" + (TextUtils.isEmpty(integral) ? "0" : integral) + "积分  " + (state == null ? "" : done ? "已完成" : "去完成"));
        // Done rows get no listener, so tapping a finished task does nothing.
        if (!done && action != null) {
            row.setOnClickListener(action);
        }
        listLayout.addView(row);
    }
}
