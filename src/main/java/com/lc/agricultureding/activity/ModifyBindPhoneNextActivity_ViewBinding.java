/*
 * Wires ModifyBindPhoneNextActivity to its layout. It looks up the phone field, code field and
 * verification button under a root view, and writes them into the activity's fields. Clicks on the
 * button and on the submit view both go to the activity's onClick. unbind reverses all of this and
 * may run only once.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private ModifyBindPhoneNextActivity target;

  /**
   * Kept so unbind can detach the click listener from the verification button.
   */
  private View view2131296521;

  private View view2131299920;

  public ModifyBindPhoneNextActivity_ViewBinding(ModifyBindPhoneNextActivity target) {
    // Uses the window's decor view as the root, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyBindPhoneNextActivity_ViewBinding(final ModifyBindPhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.mBindPhonePhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'mBindPhonePhone'", EditText.class);
    target.mBindPhoneVer = Utils.findRequiredViewAsType(source, R.id.bind_phone_ver, "field 'mBindPhoneVer'", EditText.class);
    // A single lookup serves both the field and the click handler. If the view is missing,
    // ButterKnife throws, naming that description.
    view = Utils.findRequiredView(source, R.id.bind_phone_getver, "field 'mBindPhoneGetver' and method 'onClick'");
    target.mBindPhoneGetver = Utils.castView(view, R.id.bind_phone_getver, "field 'mBindPhoneGetver'", AppGetVerification.class);
    view2131296521 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap sends one request.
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
    ModifyBindPhoneNextActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindPhonePhone = null;
    target.mBindPhoneVer = null;
    target.mBindPhoneGetver = null;

    // Removing listeners stops the views from keeping the activity reachable through the anonymous
    // listener.
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131299920.setOnClickListener(null);
    view2131299920 = null;
  }
}
