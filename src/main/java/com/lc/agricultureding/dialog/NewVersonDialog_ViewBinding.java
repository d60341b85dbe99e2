/*
 * ButterKnife-generated binder for NewVersonDialog: it stores the five annotated views in the
 * dialog's fields and routes taps on the close icon and the update button to the dialog's onClick.
 * unbind clears the fields and detaches both listeners, and a second call throws.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class NewVersonDialog_ViewBinding implements Unbinder {
  private NewVersonDialog target;

  private View view7f090aa2;

  private View view7f090aa4;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set; the
   * dialog's constructor sets it before binding.
   */
  public NewVersonDialog_ViewBinding(NewVersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewVersonDialog_ViewBinding(final NewVersonDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.new_version_delete, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.new_version_delete, "field 'mCancel'", ImageView.class);
    view7f090aa2 = view;
    // Debouncing drops a repeat tap that arrives before the first is handled, which keeps updata()
    // from running twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.red = Utils.findRequiredViewAsType(source, R.id.new_version_red, "field 'red'", ImageView.class);
    target.ver2 = Utils.findRequiredViewAsType(source, R.id.new_version_ver2, "field 'ver2'", TextView.class);
    target.ver1 = Utils.findRequiredViewAsType(source, R.id.new_version_ver1, "field 'ver1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_version_updata, "field 'updata' and method 'onClick'");
    target.updata = Utils.castView(view, R.id.new_version_updata, "field 'updata'", TextView.class);
    view7f090aa4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewVersonDialog target = this.target;
    // The null check makes the binder single-use, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.red = null;
    target.ver2 = null;
    target.ver1 = null;
    target.updata = null;

    // Both stored click views lose their listeners so they stop referring to the dialog.
    view7f090aa2.setOnClickListener(null);
    view7f090aa2 = null;
    view7f090aa4.setOnClickListener(null);
    view7f090aa4 = null;
  }
}
