/*
 * Binds the code input and the save button of the code screen. Save clicks go to the activity's
 * onClick through a DebouncingOnClickListener, which drops rapid repeat taps. The button view is
 * also kept in its own field so unbind can detach the listener; unbind throws if it is called
 * twice.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopCheckTakeCodeActivity_ViewBinding implements Unbinder {
  private ShopCheckTakeCodeActivity target;

  private View editNicknameSaveView;

  public ShopCheckTakeCodeActivity_ViewBinding(ShopCheckTakeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCheckTakeCodeActivity_ViewBinding(final ShopCheckTakeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditName'", EditText.class);
    // One lookup serves both the field and the click handler. The message names both so a missing
    // view reports what needed it.
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    editNicknameSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCheckTakeCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mEditNicknameSave = null;

    // Detaching the listener drops the inner class's reference to the activity, so the view no
    // longer reaches the destroyed screen.
    editNicknameSaveView.setOnClickListener(null);
    editNicknameSaveView = null;
  }
}
