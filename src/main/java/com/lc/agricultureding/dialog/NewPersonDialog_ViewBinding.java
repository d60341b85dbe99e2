/*
 * Connects NewPersonDialog's views to its fields and sends taps on the close and claim views to
 * its single onClick, which tells them apart by view id. Each click listener is a
 * DebouncingOnClickListener, which suppresses rapid repeat taps. The clicked views are kept in
 * fields so that unbind can remove their listeners as well as clear the dialog's references.
 * unbind may run only once.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class NewPersonDialog_ViewBinding implements Unbinder {
  private NewPersonDialog target;

  private View mCancelView;
  private View mGetView;

  public NewPersonDialog_ViewBinding(NewPersonDialog target) {
    // The decor view is searched, so this only finds views after the dialog's content view is set,
    // which NewPersonDialog does in its constructor.
    this(target, target.getWindow().getDecorView());
  }

  public NewPersonDialog_ViewBinding(final NewPersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.new_person_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_person_delete, "field 'mCancel'", ImageView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_person_get, "field 'mGet' and method 'onClick'");
    target.mGet = Utils.castView(view, R.id.new_person_get, "field 'mGet'", RelativeLayout.class);
    mGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The image view has no click handler, so it is bound as a plain field and is not kept for
    // listener removal.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewPersonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mGet = null;
    target.iv = null;

    // Removing the listeners stops the views from calling into the dialog after unbind.
    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mGetView.setOnClickListener(null);
    mGetView = null;
  }
}
