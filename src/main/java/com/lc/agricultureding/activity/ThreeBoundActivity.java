/*
 * Binds a phone number to a WeChat login and then finishes that login. The activity reads a token
 * and unionId from its intent, sends a verification code through memberGetCodePost, and submits
 * phone and code through wechatBindPhonePost. If that bind succeeds, it saves the user data and
 * runs combinePost. combinePost then runs the distribution requests and posts a UserInfo event.
 * Each request object is a field whose callback starts the next step, so the chain moves forward
 * only from inside callbacks.
 */
package com.lc.agricultureding.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.CombinePost;
import com.lc.agricultureding.conn.DistributionBindPost;
import com.lc.agricultureding.conn.DistributionInfomationPost;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.conn.WechatBindPhonePost;
import com.lc.agricultureding.entity.DistriInfomationList;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.push.AliCloudManager;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {

    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * Starts as the intent's token and is replaced when the bind response carries a new one.
     * combinePost later copies it into the UserInfo event.
     */
    public String token;

    /**
     * 是否获取了验证码
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();
    }

    private void intView() {
        setTitleName(getResources().getString(R.string.boundphone));
        // The token is saved to preferences and handed to the bind request before any request can
        // be sent, because every request is started by a click or a callback after this.
        token = getIntent().getStringExtra("token");
        BaseApplication.basePreferences.saveToken(token);
        wechatBindPhonePost.refreshToken(token);
        // The same unionId is also sent as wechat_open_id when a verification code is requested.
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on any successful response, but isGetVer becomes true only when
            // code is 0, so a rejected request still blocks submission.
            mThreeGetVerification.startCountDown();
            if (info.code == 0)
                isGetVer = true;
        }
    });

    /**
     * 绑定上下级关系
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // This runs in onEnd, so the distribution info is fetched whether the bind succeeded
            // or failed.
            distributionInfomationPost.execute(false);
        }

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {

        }
    });

    /**
     * 获得分销信息
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            // If cur is null, the user counts as not a distributor and the stored distribution id
            // is set to "0".
            if (info.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(info.data.cur.distribution_id);
            }
        }
    });
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;

            // If a superior id is stored, the request first binds to that superior, and its onEnd
            // then fetches the distribution info. Otherwise the info is fetched directly. Both
            // paths run before info.code is checked.
            if(!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())){
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }

            if (info.code == 0) {
                // The UserInfo event carries state 2 and the current token to subscribers. The
                // application then calls retainActivity with MainActivity.
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });


    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.token = token;
                userInfo.state = 2;
                // A non-empty token in the response replaces the field and the stored token.
                // Otherwise the intent's token is kept.
                if (!TextUtils.isEmpty(info.token)) {
                    token = info.token;
                    BaseApplication.basePreferences.saveToken(token);
                }
                BaseApplication.basePreferences.savePhone(wechatBindPhonePost.phone);
                // Any exception from the push alias binding is caught and ignored, so the rest of
                // the login steps still run.
                try {
                    AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                } catch (Exception e) {

                }
                // The same member_id extra is stored both as the member id and as the uid.
                BaseApplication.basePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.basePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.basePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.basePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                combinePost.execute(context,true,0);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    /**
     * The phone and code fields are also registered, but they match no case, so tapping them does
     * nothing here.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                // The request is sent only if PhoneUtils.checkPhone accepts the trimmed input.
                // Otherwise nothing happens.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    // Submission checks run in this order: a valid phone, a code already
                    // requested, a non-empty code, and a length of 4 or 6. For example, a
                    // 5-character code shows a length error and sends nothing.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        // An empty code shows the field's hint as the message.
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    } else if (mThreeEdMa.getText().toString().trim().length() == 4 ||
                            mThreeEdMa.getText().toString().trim().length() == 6) {
                        wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                        wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                        wechatBindPhonePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;
        }
    }

    /**
     * Colors and makes clickable the part of mThreexy from the first "《" to the end of the text.
     * The text must contain that character, or indexOf returns -1 and setSpan rejects the negative
     * start. The color comes from the stored main text color string if it is not empty, and from
     * R.color.main_color otherwise.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder(mThreexy.getText());

        spanableInfo.setSpan(new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString())), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(spanableInfo);
        spanableInfo.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span covers the whole text and turns off the underline that ClickableSpan draws by
        // default.
        spanableInfo.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * 去掉下划线
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    private class TextClick extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(View widget) {
            // The spans are built again from the current text before the agreement page opens in
            // WebActivity.
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "https://agri-shop.example/v2.0/html/article_view?article_id=17");
        }
    }

}
