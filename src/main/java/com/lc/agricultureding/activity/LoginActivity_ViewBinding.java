/*
 * Binds LoginActivity's views by id into its fields, and routes clicks on eleven of them to
 * target.onViewClick, in ButterKnife's Unbinder pattern. The constructor looks up each id in
 * source and casts it to the field's type. It throws straight away, naming the field, when an id
 * is missing or has the wrong type. The clickable views are also kept in private fields so unbind
 * can remove their listeners. unbind may run only once: it nulls every bound field, detaches the
 * listeners, and throws if called again.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyPassWord;
import com.lc.agricultureding.view.VisibleView;
import com.zcx.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds a view that got a click listener, only so that unbind can remove
   * it. Views bound without a click handler have no such field.
   */
  private View loginUpLoginView;

  private View loginUpPhoneView;

  private View loginTvForgetpaswView;

  private View loginTvFashRegisterView;

  private View loginPhoneGetverView;

  private View loginLoginView;

  private View loginLoginQqView;

  private View loginLoginWxView;

  private View loginLoginWbView;

  private View agreementTv1View;

  private View agreementTv2View;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so it must run after setContentView, when the login
    // layout is already attached.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a FrameLayout. The quoted text names the field
    // in that error.
    target.barHightView = Utils.findRequiredViewAsType(source, R.id.title_bar_high1, "field 'barHightView'", FrameLayout.class);
    // Clickable views take two steps: findRequiredView gets the view, then castView checks its
    // type. The plain view is kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
    target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
    loginUpLoginView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has
    // handled the click in progress. A quick double tap therefore calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClick has to tell them apart by
        // p0's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
    target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
    loginUpPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and need nothing removed at
    // unbind.
    target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
    // MyPassWord, VisibleView and AppGetVerification are app or helper view classes. The cast
    // fails if the layout puts another class at these ids.
    target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
    view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
    target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
    loginTvForgetpaswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
    target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
    loginTvFashRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
    target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
    // The code button is bound like the other clickable views; its taps also go to onViewClick.
    target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
    loginPhoneGetverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
    target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
    target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
    target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
    target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
    loginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
    target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
    loginLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
    target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
    loginLoginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
    target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
    loginLoginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The agreement fields keep their underscore names, and the binding writes to them exactly as
    // declared.
    view = Utils.findRequiredView(source, R.id.agreement_tv1, "field 'agreement_tv1' and method 'onViewClick'");
    target.agreement_tv1 = Utils.castView(view, R.id.agreement_tv1, "field 'agreement_tv1'", TextView.class);
    agreementTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_tv2, "field 'agreement_tv2' and method 'onViewClick'");
    target.agreement_tv2 = Utils.castView(view, R.id.agreement_tv2, "field 'agreement_tv2'", TextView.class);
    agreementTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The checkbox has no click binding here; its state is only read through mCheckBox.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here with IllegalStateException instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // After this every bound field of the activity is null. Code in LoginActivity that runs later
    // must not use them.
    target.barHightView = null;
    target.mLoginUpLogin = null;
    target.mLoginUpPhone = null;
    target.mLoginNameZh = null;
    target.mLoginNamePassword = null;
    target.mLoginTvForgetpasw = null;
    target.mLoginTvFashRegister = null;
    target.mLoginPhonePhone = null;
    target.mLoginPhoneVer = null;
    target.mLoginPhoneGetver = null;
    target.mLoginUsername = null;
    target.mLoginPassword = null;
    target.mLoginVer = null;
    target.mLoginPhone = null;
    target.mLoginVisible = null;
    target.mLoginLogin = null;
    target.mLoginLoginQq = null;
    target.mLoginLoginWx = null;
    target.mLoginLoginWb = null;
    target.agreement_tv1 = null;
    target.agreement_tv2 = null;
    target.mCheckBox = null;

    // Each listener holds a reference to target, so each one is removed before its view field is
    // dropped.
    loginUpLoginView.setOnClickListener(null);
    loginUpLoginView = null;
    loginUpPhoneView.setOnClickListener(null);
    loginUpPhoneView = null;
    loginTvForgetpaswView.setOnClickListener(null);
    loginTvForgetpaswView = null;
    loginTvFashRegisterView.setOnClickListener(null);
    loginTvFashRegisterView = null;
    loginPhoneGetverView.setOnClickListener(null);
    loginPhoneGetverView = null;
    loginLoginView.setOnClickListener(null);
    loginLoginView = null;
    loginLoginQqView.setOnClickListener(null);
    loginLoginQqView = null;
    loginLoginWxView.setOnClickListener(null);
    loginLoginWxView = null;
    loginLoginWbView.setOnClickListener(null);
    loginLoginWbView = null;
    agreementTv1View.setOnClickListener(null);
    agreementTv1View = null;
    agreementTv2View.setOnClickListener(null);
    agreementTv2View = null;
  }
}
