/*
 * Wires ModifyBingPhoneActivity to its layout by looking up the phone field, code field and
 * verification button under a root view. Clicks on that button and on the submit view are routed
 * to the activity's onClick through debouncing listeners. unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on that.
   */
  private ModifyBingPhoneActivity target;

  /**
   * References kept only so unbind can remove the click listeners it attached.
   */
  private View view2131296521;

  private View view2131299920;

  public ModifyBingPhoneActivity_ViewBinding(ModifyBingPhoneActivity target) {
    // Binding against the decor view lets lookups reach any view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBingPhoneActivity_ViewBinding(final ModifyBingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // The verification button is both a bound field and a click source, so one lookup covers both
    // uses.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296521 = view;
    // Rapid repeated taps are collapsed into one call to onClick by ButterKnife's debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131299920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyBingPhoneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    // Detaching listeners drops the references from the views back to the activity.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131299920.setOnClickListener(null);
    view2131299920 = null;
  }
}
