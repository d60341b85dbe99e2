/*
 * Wires ShopDetailsActivity's views to its fields and routes clicks on seven rows to the
 * activity's one onClick method, then undoes all of it in unbind. The constructor looks up each
 * view by id under the given source view and stores it on the target's field. For each clickable
 * row it also keeps a private reference and attaches a debouncing listener. unbind nulls the
 * target's fields and detaches every listener. Construction must follow setting the activity's
 * layout, because each lookup is required and throws when its id is absent; unbind may run only
 * once.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ShopDetailsActivity target;

  /**
   * Private references to the clickable views, kept so unbind can remove their listeners; the
   * target's own fields are cleared separately.
   */
  private View shopdetailRlAddressView;

  private View shopdetailRlKdsjView;

  private View shopdetailRlDpjjView;

  private View shopdetailRlShopqrView;

  private View shopdetailRlLxmjView;

  private View shopdetailRlPhoneView;

  /**
   * This view has no matching field on the target, so this reference is the only way unbind can
   * reach it.
   */
  private View shopdetailRlZzxxView;

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the root to search, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
    target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
    target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
    // Clickable rows are first found as plain Views and then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
    target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
    shopdetailRlAddressView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls target.onClick once; onClick receives the clicked view and can tell the rows apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
    target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
    shopdetailRlKdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
    // This row is cast to LinearLayout, while the other rows are RelativeLayout; the cast throws
    // if the layout uses a different type.
    target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
    shopdetailRlDpjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
    target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
    shopdetailRlShopqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
    target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
    shopdetailRlLxmjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
    target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
    shopdetailRlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; the target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
    shopdetailRlZzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeat call is caught by the check above.
    this.target = null;

    target.mShopdetailIvLogo = null;
    target.mShopdetailTvShopName = null;
    target.mShopdetailTvNumber = null;
    target.mShopdetailRlAddress = null;
    target.mShopdetailRlKdsj = null;
    target.mShopdetailRlDpjj = null;
    target.mShopdetailRlShopqr = null;
    target.mShopdetailRlLxmj = null;
    target.mShopdetailRlPhone = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    shopdetailRlAddressView.setOnClickListener(null);
    shopdetailRlAddressView = null;
    shopdetailRlKdsjView.setOnClickListener(null);
    shopdetailRlKdsjView = null;
    shopdetailRlDpjjView.setOnClickListener(null);
    shopdetailRlDpjjView = null;
    shopdetailRlShopqrView.setOnClickListener(null);
    shopdetailRlShopqrView = null;
    shopdetailRlLxmjView.setOnClickListener(null);
    shopdetailRlLxmjView = null;
    shopdetailRlPhoneView.setOnClickListener(null);
    shopdetailRlPhoneView = null;
    shopdetailRlZzxxView.setOnClickListener(null);
    shopdetailRlZzxxView = null;
  }
}
