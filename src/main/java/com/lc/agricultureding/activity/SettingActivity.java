/*
 * Shows the account settings screen: it loads profile data and a push flag from the server into
 * bound views, opens a sub-screen for each row, toggles push, clears the cache and logs out.
 * initView binds the views before the first SettingPost runs, because both request callbacks write
 * to those views. is_push is the state shared by the load callback, the switch click and the
 * SwitchOpenPost callback. A UserInfo event with state 1 reloads the data, and logging out posts
 * state 8 to other subscribers.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.SettingPost;
import com.lc.agricultureding.conn.SwitchOpenPost;
import com.lc.agricultureding.dialog.AffirmDialog;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {
  @BindView(R.id.tv_phone)     TextView          tvPhone;
  @BindView(R.id.tv_wx)        TextView          tvWx;
  @BindView(R.id.setting_avatar)               CircleImageView avatar;
  @BindView(R.id.setting_nickname)             TextView        mSettingNickname;
  @BindView(R.id.setting_username)             TextView        mSettingUsername;
  @BindView(R.id.setting_bind_phone)           RelativeLayout  bindingPhone;            //绑定手机号
  @BindView(R.id.setting_bind_wx)              RelativeLayout  settingBindWx;            //绑定微信
  @BindView(R.id.setting_myinfomation)         RelativeLayout  mSettingMyinfomation;    //我的信息
  @BindView(R.id.setting_address)              RelativeLayout  mSettingAddress;         //收货地址
  @BindView(R.id.setting_security)             RelativeLayout  mSettingSecurity;        //账号安全
  @BindView(R.id.setting_connect)              RelativeLayout  mSettingConnect;         //关联账号
  @BindView(R.id.setting_soundandbro)          RelativeLayout  mSettingSoundandbro;     //声音与振动
  @BindView(R.id.setting_feedback)             RelativeLayout  mSettingFeedback;        //意见反馈
  @BindView(R.id.setting_clear)                RelativeLayout  mSettingClear;           //清除缓存
  @BindView(R.id.setting_aboutus)              RelativeLayout  mSettingAboutus;         //关于我们
  @BindView(R.id.setting_cancellation_layout)               RelativeLayout  mSettingCancellation;    //注销
  @BindView(R.id.setting_copyright)            RelativeLayout  mSettingCopyRight;       //申请
  @BindView(R.id.setting_quit)                 RelativeLayout  mSettingQuit;            //退出登录
  /**
   * Last known push flag: 1 shows ic_flag, and any other value shows ic_flagun, including the
   * initial 0 before the first load.
   */
  private int is_push;
  /**
   * Loads the profile; only a response with code 0 updates the views, so on any other code the
   * screen keeps what it showed before.
   */
  private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
    @Override
    public void onSuccess(String toast, int type,SettingPost.Info info)  throws Exception{
      if (info.code == 0) {
        // An empty avatar URL shows the default image directly; any other URL goes to GlideLoader,
        // which is also given the default image.
        if(info.avatar.equals("")){
          avatar.setImageResource(R.mipmap.my_default_big);
        }else {
          GlideLoader.getInstance().load(context,info.avatar,avatar, R.mipmap.my_default_big);
        }
        mSettingNickname.setText(info.nickname);
        mSettingUsername.setText("用户名:" + info.username);
        tvPhone.setText(info.phone);
        // The flag arrives as a string; when the field is absent the earlier flag and icon are
        // kept.
        if (info.is_push != null) {
          is_push = Integer.parseInt(info.is_push);
          ivSwitch.setImageResource(is_push == 1 ? R.mipmap.ic_flag : R.mipmap.ic_flagun);
        }
      }
    }
  });
  /**
   * Runs after the switch click has sent the new value; the local flag flips only when the server
   * answers with code 0, so a failed request leaves the flag and icon unchanged.
   */
  private SwitchOpenPost switchPost = new SwitchOpenPost(new AsyCallBack<SwitchOpenPost.Info>() {

    @Override
    public void onSuccess(String toast, int type, SwitchOpenPost.Info info)  throws Exception{
      if (info.code == 0) {
        // Flips between 1 and 2: 1 becomes 2 and anything else becomes 1, the same value onClick
        // sent; e.g. 2 becomes 1 and the icon turns to ic_flag.
        is_push = is_push == 1 ? 2 : 1;
        ivSwitch.setImageResource(is_push == 1 ? R.mipmap.ic_flag : R.mipmap.ic_flagun);
      }
    }
  });

  /**
   * Receives UserInfo posts from EventBus while registered; only state 1 triggers a reload, and
   * every other state is ignored here.
   */
  @Subscribe
  public void onUserEvent(UserInfo userInfo) {
    if (userInfo != null) {
      switch (userInfo.state) {
        case 1:
          settingPost.execute();
          break;
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // Paired with the unregister in onDestroy; without that call EventBus would keep delivering
    // events to the finished activity.
    EventBus.getDefault().register(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  /**
   * Declared apart from the other bindings but bound the same way; both request callbacks set its
   * image.
   */
  @BindView(R.id.iv_switch)
  ImageView ivSwitch;

  public void initView() {
    // Binding comes first, because the request started next and the cache label below both use the
    // bound views.
    ButterKnife.bind(this);
    setTitleName(getResources().getString(R.string.accountsetting));
    settingPost.execute(context, true);
    try {
      // The cache size goes into the third child of the clear-cache row, which must be a TextView;
      // if the cast fails, the exception is only printed and the label keeps its layout text.
      TextView textView = (TextView) mSettingClear.getChildAt(2);
      textView.setText(UtilData.getTotalCacheSize());
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @OnClick({R.id.setting_bind_phone, R.id.setting_bind_wx, R.id.tv_phone, R.id.iv_switch, R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_clear, R.id.setting_aboutus, R.id.setting_copyright, R.id.setting_cancellation_layout, R.id.setting_quit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.setting_bind_phone:
        // Rows that open another screen all go through startVerifyActivity; the bind-WeChat row
        // and the connect row open the same AccountAssociationActivity.
        startVerifyActivity(ModifyBingPhoneActivity.class);
        break;
      case R.id.setting_bind_wx:
        startVerifyActivity(AccountAssociationActivity.class);
        break;
      case R.id.setting_myinfomation:                          //我的信息
        startVerifyActivity(PersonalInfoActivity.class);
        break;
      case R.id.setting_address:                                //收货地址
        startVerifyActivity(AddressActivity.class);
        break;
      case R.id.setting_security:                               //账号安全
        startVerifyActivity(SecurityActivity.class);
        break;
      case R.id.setting_connect:                                //关联账号
        startVerifyActivity(AccountAssociationActivity.class);
        break;
      case R.id.setting_feedback:                               //意见反馈
        startVerifyActivity(FeedBackActivity.class);
        break;
      case R.id.setting_copyright:
        startVerifyActivity(ShopIdentificationActivity.class);
        break;
      case R.id.setting_clear:
        // The cache is cleared only after the user confirms; the label is then set to 0K without
        // measuring the cache again.
        new AffirmLeftConfirmDialog(this,  getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
          @Override
          public void onAffirm() {
            try {
              Thread.sleep(500);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
            UtilData.clearAllCache();
            ToastUtils.showShort("已清除缓存");
            ((TextView) mSettingClear.getChildAt(2)).setText("0K");
          }
        }.show();
        break;
      case R.id.setting_aboutus:                                //关于我们
        startVerifyActivity(com.lc.agricultureding.new_activity.AboutUsActivity.class);
        break;
      case R.id.setting_cancellation_layout:                    //注销账号
      // Confirming only shows a toast; this code sends no request.
      new AffirmDialog(this, getString(R.string.cancellation_account_tip)) {
        @Override
        public void onAffirm() {
          ToastUtils.showShort("您的注销申请已提交");
        }
      }.show();
        break;
      case R.id.setting_quit:
        // Logout runs clearData only after the user confirms.
        new AffirmDialog(this, getString(R.string.quit_login_tip)) {
          @Override
          public void onAffirm() {
            clearData();
          }
        }.show();
        break;
      case R.id.iv_switch:
        // Sends the opposite of the current flag: is_push 1 sends "2", and is_push 0 or 2 sends
        // "1". The local flag changes only in the switchPost callback.
        switchPost.is_push = String.valueOf(is_push == 1 ? 2 : 1);
        switchPost.execute();
        break;

    }
  }

  /**
   * Clears the stored login data in basePreferences, posts a UserInfo with state 8 and an empty
   * token so subscribers can react to logout, keeps only MainActivity and finishes this screen.
   * The event is posted before the superior id and distribution flags are reset, so a subscriber
   * that reads those at once still sees the old values.
   */
  public void clearData() {
    UserInfo userInfo = new UserInfo();
    userInfo.state = 8;
    userInfo.token = "";
    BaseApplication.basePreferences.saveToken("");
    BaseApplication.basePreferences.saveDistributionId("0");
    BaseApplication.basePreferences.saveAvatar("");
    BaseApplication.basePreferences.saveDistributionId("0");
    BaseApplication.basePreferences.savePhone("");
    BaseApplication.basePreferences.saveUid("");
    BaseApplication.basePreferences.saveStore_id("");
    BaseApplication.basePreferences.saveNickname("");
    BaseApplication.basePreferences.saveMemberId("");
    EventBus.getDefault().post(userInfo);
    BaseApplication.basePreferences.saveSuperiorId("");
    BaseApplication.basePreferences.saveIsDistribution(false);
    BaseApplication.basePreferences.saveIsBindDistribution(false);
    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
    finish();
  }
}
