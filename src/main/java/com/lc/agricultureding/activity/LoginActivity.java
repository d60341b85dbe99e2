/*
 * Runs the login screen, which offers account-and-password login, phone-and-verification-code
 * login and WeChat login through ShareSDK, plus links to registration, password reset and
 * agreement pages. Every successful login stores the member's profile and token in
 * BaseApplication.basePreferences and then fires combinePost. combinePost's callback starts one
 * distribution request, posts a UserInfo event and finishes the screen. The static
 * CheckLoginStartActivity is the entry point for other screens: it opens this activity when no
 * token is stored and records the static code. That code later decides whether a MainItem event is
 * also posted.
 */
package com.lc.agricultureding.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.AppUsernameLoginPost;
import com.lc.agricultureding.conn.CombinePost;
import com.lc.agricultureding.conn.DistributionBindPost;
import com.lc.agricultureding.conn.DistributionInfomationPost;
import com.lc.agricultureding.conn.MemberGetCodePost;
import com.lc.agricultureding.conn.PhoneLoginPost;
import com.lc.agricultureding.conn.WechatLoginPost;
import com.lc.agricultureding.entity.AppUsernameLoginBean;
import com.lc.agricultureding.entity.DistriInfomationList;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.push.AliCloudManager;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.PhoneUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.MyPassWord;
import com.lc.agricultureding.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCheck;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 登录模块
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_bar_high1)
    FrameLayout barHightView;
    /**
     * The tab containers must hold the label TextView as child 0 and the underline view as child
     * 1, because setTab reads them by index.
     */
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;

    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;

    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    /**
     * The countdown on this button starts only from the code request's success callback, not on
     * the click itself.
     */
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    /**
     * The four rows are shown in pairs: username and password for account login, verification code
     * and phone for phone login.
     */
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;
    @BindView(R.id.agreement_tv1)
    TextView agreement_tv1;
    @BindView(R.id.agreement_tv2)
    TextView agreement_tv2;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    /**
     * Mirrors the agreement checkbox. Both the login button and the WeChat button refuse to
     * proceed while it is false.
     */
    boolean private_check = false;

    /**
     * 0 means account-and-password mode and 1 means phone-and-code mode. The initial 1 is what
     * lets onCreate's forced click switch to account mode.
     */
    public int loginType = 1;
    public int goType;
    /**
     * Read once from the launching intent and cleared after the balance screen opens, so that
     * screen opens at most once per login.
     */
    private boolean isClip;

    /**
     * Static, so it keeps the value passed by the most recent CheckLoginStartActivity call.
     * combinePost uses it to choose between a plain finish and the extra main-tab event.
     */
    public static int code;

    /**
     * Binds the views, registers this instance in the static loginActivity field and starts in
     * account-login mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginActivity = this;
        ButterKnife.bind(this);


        // loginType starts at 1, so this simulated tab click passes the "!= 0" test, shows the
        // username and password rows, and sets loginType to 0.
        onViewClick(mLoginUpLogin);

        isClip = getIntent().getBooleanExtra("isClip", false);

        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isSelect) {
                // A selected VisibleView means the password is revealed, so the password mask flag
                // is the inverse.
                mLoginNamePassword.isPassword(!isSelect);
            }
        });
        ChangeUtils.setViewColor(mLoginLogin);
        // The flag is only updated here. It is not restored from saved state.
        mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> this.private_check = isChecked);
    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone,  R.id.login_tv_forgetpasw, R.id.login_tv_fashRegister, R.id.login_phone_getver, R.id.login_login, R.id.login_login_qq, R.id.login_login_wx, R.id.login_login_wb,
            R.id.agreement_tv1, R.id.agreement_tv2})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.agreement_tv1:
                WebActivity.startActivitys(context, "用户协议", "https://app.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.agreement_tv2:
                WebActivity.startActivitys(context, "隐私协议", "https://app.example/v2.0/html/article_view?article_id=91");
                break;

            case R.id.login_up_login:
                if (loginType != 0) {
                    setTab(mLoginUpLogin, true);
                    setTab(mLoginUpPhone, false);
                    mLoginUsername.setVisibility(View.VISIBLE);
                    mLoginPassword.setVisibility(View.VISIBLE);
                    mLoginVer.setVisibility(View.GONE);
                    mLoginPhone.setVisibility(View.GONE);

                    // All four inputs are cleared on every mode switch, so text typed in one mode
                    // never carries into the other.
                    mLoginNameZh.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");
                    mLoginPhonePhone.setText("");

                    loginType = 0;
                }

                break;

            case R.id.login_up_phone:
                if (loginType != 1) {
                    setTab(mLoginUpPhone, true);
                    setTab(mLoginUpLogin, false);

                    mLoginVer.setVisibility(View.VISIBLE);
                    mLoginPhone.setVisibility(View.VISIBLE);
                    mLoginUsername.setVisibility(View.GONE);
                    mLoginPassword.setVisibility(View.GONE);

                    mLoginNameZh.setText("");
                    mLoginPhonePhone.setText("");
                    mLoginNamePassword.setText("");
                    mLoginPhoneVer.setText("");

                    loginType = 1;
                }

                break;


            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;

            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;

            case R.id.login_phone_getver:
                // The type is set before the phone check. The request is sent only when checkPhone
                // accepts the trimmed number.
                memberGetCodePost.type = "9";
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {  //验证手机号
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }

                break;
            case R.id.login_login:
                // The agreement check comes first, so no account or phone request is built while
                // the box is unchecked.
                if (!private_check) {
                    ToastUtils.showShort("请勾选并查看隐私协议和服务协议");
                    return;
                }
                if (loginType == 0) { //帐号登陆
                    appUsernameLoginPost.phone = mLoginNameZh.getText().toString().trim();
                    try {
                        // Any exception thrown while reading the password is printed and the
                        // request is not sent.
                        appUsernameLoginPost.password = mLoginNamePassword.getTextString(null);
                        appUsernameLoginPost.execute(context, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {  //手机登陆
                        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
                        // isGetVer turns true only after a successful code request and is never
                        // reset here, so one successful request allows later attempts.
                        if (!isGetVer) {
                            ToastUtils.showShort("请先获取验证码");
                            return;
                        }
                        if (TextUtil.isNull(mLoginPhoneVer.getText().toString().trim())) {
                            ToastUtils.showShort(mLoginPhoneVer.getHint());
                            return;
                        } else {

                            // The stored distribution id is sent as the superior, tying this login
                            // to the referring distributor if one is saved.
                            phoneLoginPost.superior = BaseApplication.basePreferences.getDistributionId();

                            // Only 4- or 6-character codes are sent. For example, "1234" or
                            // "123456" is submitted, while "12345" only shows the wrong-length
                            // toast.
                            if (mLoginPhoneVer.getText().toString().trim().length() == 4 || mLoginPhoneVer.getText().toString().trim().length() == 6) {
                                phoneLoginPost.code = mLoginPhoneVer.getText().toString().trim();
                                phoneLoginPost.execute(context, true);
                            } else {
                                ToastUtils.showShort("验证码位数有误");
                                return;
                            }

                        }
                    }


                }


                break;

            case R.id.login_login_qq: //qq登录
                Intent qq = new Intent(context, ThreeBoundActivity.class);
                qq.putExtra("status", "1");
                startActivity(qq);
                break;
            case R.id.login_login_wx: //微信登录

                // The installed-app check runs before the agreement check, so a device without
                // WeChat sees that message even when the box is unchecked.
                if (!isWeixinAvilible(this)) {
                    ToastUtils.showShort("请先安装微信");
                    return;
                }
                if (!private_check) {
                    ToastUtils.showShort("请勾选并查看隐私协议和服务协议");
                    return;
                }

                toBindWechat();

                break;
            case R.id.login_login_wb: //微博登录

                Intent wb = new Intent(context, ThreeBoundActivity.class);
                wb.putExtra("status", "2");
                startActivity(wb);
                break;
            default:
                break;
        }
    }


    /**
     * If the WeChat platform already holds a valid authorisation with a user id, it logs in
     * straight away from the cached platform data. Otherwise it registers this activity as the
     * listener and requests the user profile, which leads to onComplete.
     */
    public void toBindWechat() {

        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        if (plat.isClientValid()) {
            // Both the auth check and a non-null user id are required. An authorised record
            // without a user id falls through to a fresh authorisation.
            if (plat.isAuthValid()) {
                String id = plat.getDb().getUserId();
                String gender = plat.getDb().getUserGender();
                if (id != null) {
                    //授权过的处理
                    Log.e("授权", id + "=====");
                    Log.e("授权gender", gender + "=====");

                    String unionid = plat.getDb().get("unionid");
                    String userId = plat.getDb().getUserId();
                    toWechatLogin(plat);
                    return;
                }
            }

            //未授权过的处理
            plat.setPlatformActionListener(this); // 设置授权回调
            plat.SSOSetting(true);
            ShareSDK.setActivity(LoginActivity.this);
            // The profile result arrives asynchronously through onComplete, onError or onCancel on
            // this activity.
            plat.showUser(null); //获取用户资料

        } else {
            ToastUtils.showShort("您的设备未安装微信客户端，请先安装微信");
        }


    }

    /**
     * Copies the open id, union id, nickname and avatar from the platform's local database into
     * the request. It then sends the request, with the saved distribution id as superior.
     */
    private void toWechatLogin(Platform platform) {
        wechatLoginPost.open_id = platform.getDb().getUserId();
        wechatLoginPost.unionId = platform.getDb().get("unionid");
        wechatLoginPost.nickname = platform.getDb().getUserName();
        wechatLoginPost.superior = BaseApplication.basePreferences.getDistributionId();
        wechatLoginPost.avatarUrl = platform.getDb().getUserIcon();
        wechatLoginPost.execute(true);
    }

    //授权登陆成功
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // The success toast shows for any completed action, but only action 8 continues to the
        // server login.
        ToastUtils.showShort("授权成功");
        if (i == 8) { // 获取用户资料的回调
            PlatformDb platDB = platform.getDb(); //获取数平台数据DB
            //通过DB获取各种数据
            String token = platDB.getToken();
            String gender = platDB.getUserGender();
            String icon = platDB.getUserIcon();
            String userId = platDB.getUserId();
            String name = platDB.getUserName();
            String unionid = platDB.get("unionid");
            String openid = platDB.getUserId();
            Log.e("微信unionid==> ", unionid);
            Log.e("微信userid==> ", platDB.getUserId());
            Log.e("微信username==> ", platDB.getUserName());
            toWechatLogin(platform);
        }
    }


    /**
     * Authorisation failure and cancellation only show a toast and leave the screen as it is, so
     * the user can retry.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消授权");
    }

    /**
     * Measures the label's text width and sizes the underline to exactly that width, with a height
     * of 4 scaled units. It then colours both for the selected or unselected state. Any exception,
     * such as a child of the wrong type, is swallowed.
     */
    private void setTab(ViewGroup viewGroup, boolean isCheck) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View line = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            // Uses the paint's measured text width rather than the view width, so the underline
            // matches the text and ignores padding.
            int teyW = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(teyW, ScaleScreenHelperFactory.getInstance().getWidthHeight(4)));
            if (isCheck) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(line);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {

        }

    }


    /**
     * =====  所有请求======
     */


    private AppUsernameLoginPost appUsernameLoginPost = new AppUsernameLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        // On code 0 it saves the member's profile and token, then runs combinePost. Other codes
        // only show the server message.
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id = info.data.member_id;
                BaseApplication.basePreferences.savePhone(info.data.phone);
                BaseApplication.basePreferences.saveMemberId(info.data.member_id);
                BaseApplication.basePreferences.saveUid(info.data.member_id);
                BaseApplication.basePreferences.saveAvatar(info.data.avatar);
                BaseApplication.basePreferences.saveNickname(info.data.nickname);
                // Here the token is read from the request object itself, not from the response
                // bean.
                token = appUsernameLoginPost.token;
                BaseApplication.basePreferences.saveToken(token);
                combinePost.execute(context);

            }
        }
    });

    /**
     * member_id and token are shared across the login callbacks. combinePost reads token when
     * building its UserInfo event.
     */
    public String member_id;
    public String token;
    /**
     * Same flow as account login, but every value, including the token, comes from the response
     * info.
     */
    public PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                member_id = info.member_id;
                BaseApplication.basePreferences.saveUid(member_id);
                BaseApplication.basePreferences.savePhone(info.phone);
                BaseApplication.basePreferences.saveAvatar(info.avatar);
                BaseApplication.basePreferences.saveNickname(info.nickname);
                BaseApplication.basePreferences.saveMemberId(info.member_id);
                token = info.token;
                BaseApplication.basePreferences.saveToken(token);
                combinePost.execute();


            }

        }
    });
    /**
     * Set by memberGetCodePost's success. It gates phone login so a code is requested before
     * submitting.
     */
    public boolean isGetVer;
    /**
     * Requests an SMS code. On success it starts the button countdown and marks that a code was
     * obtained.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
                isGetVer = true;
            }
        }
    });


    /**
     * Records whether the user is a distributor. The id becomes "0" when the response has no
     * current entry, otherwise the returned distribution_id. It then opens the balance screen once
     * if isClip is set.
     */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList t) throws Exception {
            if (t.data.cur == null) {
                BaseApplication.basePreferences.saveIsDistribution(false);
                BaseApplication.basePreferences.saveDistributionId("0");
            } else {
                BaseApplication.basePreferences.saveIsDistribution(true);
                BaseApplication.basePreferences.saveDistributionId(t.data.cur.distribution_id);
            }
            // Without isClip the flow ends after saving the flags. With it, the balance screen
            // opens and isClip is cleared.
            if (!isClip)
                return;
            startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money", ""));
            isClip = false;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Binds the user to a stored superior. Its onEnd always chains into
     * distributionInfomationPost, so distributor info is refreshed whether the bind succeeded or
     * not.
     */
    private DistributionBindPost distributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (!isClip)
                return;
            startActivity(new Intent(context, AccountBalanceActivity.class).putExtra("money", ""));
            isClip = false;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // If the bind's success already opened the balance screen, isClip is false by now, so
            // the information step does not open it a second time.
            distributionInfomationPost.execute(false);
        }
    });

    /**
     * The last common step of every login. It is only reached after the token has been saved.
     */
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object t, Info info) throws Exception {

            // State 2 and the current token are what subscribers receive through EventBus to learn
            // of the login.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            BaseApplication.basePreferences.saveToken(userInfo.token);
            // The distribution request is chosen by the superior id and runs before, and
            // regardless of, the info.code check below.
            if (!TextUtil.isNull(BaseApplication.basePreferences.getSuperiorId())) {
                distributionBindPost.execute(false);
            } else {
                distributionInfomationPost.execute(false);
            }

            if (info.code == 0) {
                // code 0 only announces the login. Any other code also sets the "exit" flag and
                // posts MainItem(0) before finishing.
                if (code == 0) {
                    EventBus.getDefault().post(userInfo);
                    finish();
                } else {
                    SPUtils.getInstance().put("exit", true);
                    EventBus.getDefault().post(userInfo);
                    EventBus.getDefault().post(new MainItem(0));
                    finish();
                }

            } else {
                ToastUtils.showShort(info.message);
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onFail(String data, int type) throws Exception {
            super.onFail(data, type);
            ToastUtils.showShort(data);
        }
    });

    // 微信登录
    public WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        // On code 0 the token and member id are saved first. The next step depends on whether the
        // account already has a phone.
        @Override
        public void onSuccess(String toast, int type, Object t, WechatLoginPost.Info info) throws Exception {
            if (info.code == 0) {
                token = info.token;
                BaseApplication.basePreferences.saveToken(token);

                Log.e("WechatLoginPost-token=", "====");
                member_id = info.member_id;
                // With no phone on file it opens ThreeBoundActivity in status "0", passing the
                // ids, token and profile for binding. The login is not completed here.
                if (TextUtil.isNull(info.phone)) {
                    Intent bound = new Intent(context, ThreeBoundActivity.class);
                    bound.putExtra("status", "0");
                    bound.putExtra("unionId", wechatLoginPost.unionId);
                    bound.putExtra("member_id", info.member_id);
                    bound.putExtra("token", token);
                    bound.putExtra("avatar", info.avatar);
                    bound.putExtra("nickname", info.nickname);
                    startActivity(bound);
                } else {
                    try {
                        // Push-account binding uses the phone number, and any failure is ignored
                        // so the login still proceeds.
                        AliCloudManager.bindAccount(LoginActivity.this, info.phone);
                    } catch (Exception ignored) {
                    }
                    BaseApplication.basePreferences.savePhone(info.phone);
                    BaseApplication.basePreferences.saveAvatar(info.avatar);
                    BaseApplication.basePreferences.saveNickname(info.nickname);
                    BaseApplication.basePreferences.saveMemberId(info.member_id);
                    BaseApplication.basePreferences.saveUid(info.member_id);
                    // This path passes extra arguments, unlike the other two calls to combinePost.
                    combinePost.execute(context, true, 0);
                }
            }

        }

        @Override
        public void onFail(String data, int type) throws Exception {
            ToastUtils.showShort(data);
        }
    });


    // 未登录时打开登录页并记下回调和 code，已登录时直接回调 token
    public static LoginCallBack LoginCallBack;
    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while a login screen
     * exists.
     */
    public static LoginActivity loginActivity;
    /**
     * Returns true and calls loginCallBack with the stored token when logged in. Otherwise it
     * stores the callback, opens this screen, records code and returns false.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack loginCallBack, int code) {

        // An empty stored token is the only test for being logged out.
        if (BaseApplication.basePreferences.getToken().equals("")) {
            LoginCallBack = loginCallBack;
            context.startActivity(new Intent(context, LoginActivity.class));
            LoginActivity.code = code;
            return false;
        }
        loginCallBack.login(BaseApplication.basePreferences.getToken());
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static callback and screen so they do not outlive this screen, and clears the
        // superior id so a later login does not bind to it.
        LoginCallBack = null;
        loginActivity = null;
        BaseApplication.basePreferences.saveSuperiorId("");

    }

    /**
     * Implemented by callers of CheckLoginStartActivity to receive the token.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    //检查是否已安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package with flags 0. A null list counts as not installed.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                // Returns on the first package whose name equals this exact package name.
                if (packageInfo.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
