/*
 * Connects ThreeBoundActivity's fields to views found under a root view. Five of those views, the
 * two input fields, the code button, the confirm area and the password-login text, send their
 * clicks to the activity's single onClick, which tells them apart by view id. The background image
 * and the agreement text are bound without listeners. unbind clears every field and removes each
 * listener, and it throws if called a second time.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppGetVerification;

public class ThreeBoundActivity_ViewBinding implements Unbinder {
  private ThreeBoundActivity target;

  /**
   * One field per clickable view keeps each view with a listener so unbind can detach that
   * listener. These fields are set in the constructor and cleared only in unbind.
   */
  private View view2131300033;

  private View view2131300032;

  private View view2131300034;

  private View view2131300035;

  private View view2131300037;

  public ThreeBoundActivity_ViewBinding(ThreeBoundActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ThreeBoundActivity_ViewBinding(final ThreeBoundActivity target, View source) {
    this.target = target;

    View view;
    target.mThreeIvBg = Utils.findRequiredViewAsType(source, R.id.three_iv_bg, "field 'mThreeIvBg'", ImageView.class);
    // findRequiredView fails if the id is missing from the layout. castView then checks that the
    // view is an EditText.
    view = Utils.findRequiredView(source, R.id.three_ed_phone, "field 'mThreeEdPhone' and method 'onClick'");
    target.mThreeEdPhone = Utils.castView(view, R.id.three_ed_phone, "field 'mThreeEdPhone'", EditText.class);
    view2131300033 = view;
    // Each listener is a DebouncingOnClickListener, which drops quick repeat clicks before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_ed_ma, "field 'mThreeEdMa' and method 'onClick'");
    target.mThreeEdMa = Utils.castView(view, R.id.three_ed_ma, "field 'mThreeEdMa'", EditText.class);
    view2131300032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_get_verification, "field 'mThreeGetVerification' and method 'onClick'");
    target.mThreeGetVerification = Utils.castView(view, R.id.three_get_verification, "field 'mThreeGetVerification'", AppGetVerification.class);
    view2131300034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_gl, "field 'mThreeGl' and method 'onClick'");
    target.mThreeGl = Utils.castView(view, R.id.three_gl, "field 'mThreeGl'", LinearLayout.class);
    view2131300035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_pswlogin, "field 'mThreePswlogin' and method 'onClick'");
    target.mThreePswlogin = Utils.castView(view, R.id.three_pswlogin, "field 'mThreePswlogin'", TextView.class);
    view2131300037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The agreement text has no listener here. ThreeBoundActivity makes it clickable through spans
    // instead.
    target.mThreexy = Utils.findRequiredViewAsType(source, R.id.three_xy, "field 'mThreexy'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreeBoundActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call finds null and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThreeIvBg = null;
    target.mThreeEdPhone = null;
    target.mThreeEdMa = null;
    target.mThreeGetVerification = null;
    target.mThreeGl = null;
    target.mThreePswlogin = null;
    target.mThreexy = null;

    // Removing each listener stops old click callbacks from reaching the activity after unbind.
    view2131300033.setOnClickListener(null);
    view2131300033 = null;
    view2131300032.setOnClickListener(null);
    view2131300032 = null;
    view2131300034.setOnClickListener(null);
    view2131300034 = null;
    view2131300035.setOnClickListener(null);
    view2131300035 = null;
    view2131300037.setOnClickListener(null);
    view2131300037 = null;
  }
}
