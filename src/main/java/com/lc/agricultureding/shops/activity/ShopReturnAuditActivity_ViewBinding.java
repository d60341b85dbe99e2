/*
 * Binds ShopReturnAuditActivity's fields from the window's decor view and sends clicks on the save
 * view and the two option rows to the activity's onClick. Those three views are also kept in
 * private fields so unbind can remove their listeners. ll_16 and et_refuse_reason are bound as
 * fields only. unbind clears the fields and listeners, and a second call throws.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopReturnAuditActivity_ViewBinding implements Unbinder {
  private ShopReturnAuditActivity target;

  /**
   * These fields are kept apart from the activity's own fields, which unbind sets to null before
   * it removes the listeners.
   */
  private View editNicknameSaveView;
  private View llFourView;
  private View llFiveView;

  public ShopReturnAuditActivity_ViewBinding(ShopReturnAuditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopReturnAuditActivity_ViewBinding(ShopReturnAuditActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here so the same view can also receive a listener. The
    // message names both the field and the method in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    editNicknameSaveView = view;
    // The debouncing listener that ButterKnife supplies ignores rapid repeat clicks, so a quick
    // double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll_4' and method 'onClick'");
    target.ll_4 = Utils.castView(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll_5' and method 'onClick'");
    target.ll_5 = Utils.castView(view, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    llFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_16 = Utils.findRequiredViewAsType(source, R.id.ll_16, "field 'll_16'", LinearLayout.class);
    target.et_refuse_reason = Utils.findRequiredViewAsType(source, R.id.et_refuse_reason, "field 'et_refuse_reason'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopReturnAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNicknameSave = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.ll_16 = null;
    target.et_refuse_reason = null;

    // Removing the listeners stops later clicks from calling onClick on an activity whose fields
    // are now null.
    editNicknameSaveView.setOnClickListener(null);
    editNicknameSaveView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
  }
}
