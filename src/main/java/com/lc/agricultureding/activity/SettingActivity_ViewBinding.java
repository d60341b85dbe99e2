/*
 * Connects SettingActivity's view fields to the views in its layout and routes their clicks to its
 * onClick. The constructor looks up each view by id, casts it to the field's type and assigns it
 * to the target. For a clickable view it also keeps the view in a private field and attaches a
 * debouncing listener that calls target.onClick with the clicked view. unbind reverses this: it
 * nulls the target's fields, removes each listener and drops the views, after which the binding
 * cannot be used again.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release the views and listeners bound here.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a sign that it was
   * already called.
   */
  private SettingActivity target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener; unbind nulls
   * the target's own fields first, so these are then the only references left.
   */
  private View view7f090fa2;
  private View view7f090d70;
  private View view7f090d71;

  private View view7f090d77;
  private View view7f090d6e;
  private View view7f090d7b;
  private View view7f090d74;

  private View view7f090d7c;

  private View view7f090d76;
  private View view7f090d73;
  private View view7f090d6d;
  private View view7f090d72;
  private View view7f090d75;
  private View view7f090d7a;
  private View view7f090819;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout; the
   * content view must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so
    // every view listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    // castView checks the view's class at once and raises a descriptive exception when it does not
    // match the field type.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f090fa2 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished handling the first, so a double tap opens at most one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvWx is found and cast in one step and gets no listener, because it is not in the activity's
    // @OnClick list.
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);

    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    // Clicks on this row reach onClick, which opens ModifyBingPhoneActivity.
    view = Utils.findRequiredView(source, R.id.setting_bind_phone, "field 'bindingPhone' and method 'onClick'");
    target.bindingPhone = Utils.castView(view, R.id.setting_bind_phone, "field 'bindingPhone'", RelativeLayout.class);
    view7f090d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Leads to AccountAssociationActivity, the same screen the connect row below opens.
    view = Utils.findRequiredView(source, R.id.setting_bind_wx, "field 'settingBindWx' and method 'onClick'");
    target.settingBindWx = Utils.castView(view, R.id.setting_bind_wx, "field 'settingBindWx'", RelativeLayout.class);
    view7f090d71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    view7f090d77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The address row opens AddressActivity through onClick.
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    view7f090d6e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    view7f090d7b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    view7f090d74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    view7f090d7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    view7f090d76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // This listener leads to the clear-cache dialog; the activity reads the row's third child, so
    // the layout behind this view must keep a TextView at that position.
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    view7f090d73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    view7f090d6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

      // Cancellation row: onClick shows a confirm dialog whose only action is a toast.
      view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
     target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
      view7f090d72 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });

      view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
      target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
      view7f090d75 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onClick(p0);
          }
      });

    // The quit row leads to the confirm dialog that calls clearData.
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    view7f090d7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The push switch is both a field the request callbacks update and a click source; its click
    // sends the toggled push value.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    view7f090819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call is stopped by the check above.
    this.target = null;

    // From here on, activity code that touches these fields gets a NullPointerException, so
    // nothing may use them after unbind.
    target.tvPhone = null;
    target.tvWx = null;
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.bindingPhone = null;
    target.settingBindWx = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.mSettingQuit = null;
    target.ivSwitch = null;

    // Removing each listener detaches the anonymous listener, which holds the final target
    // reference, from its view.
    view7f090fa2.setOnClickListener(null);
    view7f090fa2 = null;
    view7f090d70.setOnClickListener(null);
    view7f090d70 = null;
    view7f090d71.setOnClickListener(null);
    view7f090d71 = null;
    view7f090d77.setOnClickListener(null);
    view7f090d77 = null;
    view7f090d6e.setOnClickListener(null);
    view7f090d6e = null;
    view7f090d7b.setOnClickListener(null);
    view7f090d7b = null;
    view7f090d74.setOnClickListener(null);
    view7f090d74 = null;
    view7f090d7c.setOnClickListener(null);
    view7f090d7c = null;
    view7f090d76.setOnClickListener(null);
    view7f090d76 = null;
    view7f090d73.setOnClickListener(null);
    view7f090d73 = null;
    view7f090d6d.setOnClickListener(null);
    view7f090d6d = null;
      view7f090d72.setOnClickListener(null);
      view7f090d72 = null;
      view7f090d75.setOnClickListener(null);
      view7f090d75 = null;
    view7f090d7a.setOnClickListener(null);
    view7f090d7a = null;
    // The push switch is released last, the same as the other clickable views.
    view7f090819.setOnClickListener(null);
    view7f090819 = null;
  }
}
