/*
 * ButterKnife-generated binder for NewShopCarDialog: it finds each annotated view under a root
 * view, stores it in the dialog's fields and wires the three clickable views to the dialog's
 * onClick. unbind undoes all of this: it nulls the fields, detaches the listeners and may run only
 * once.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CheckView;
import com.lc.agricultureding.view.MyRecyclerview;

public class NewShopCarDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private NewShopCarDialog target;

  /**
   * The three clickable views are kept so unbind can remove their click listeners.
   */
  private View view7f090d9c;

  private View view7f090d94;

  private View view7f090d96;

  /**
   * Searches the dialog window's decor view, so the layout must already be set; the dialog's
   * constructor calls setContentView before binding.
   */
  public NewShopCarDialog_ViewBinding(NewShopCarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewShopCarDialog_ViewBinding(final NewShopCarDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.mShopCarCheckall = Utils.findRequiredViewAsType(source, R.id.shop_car_checkall, "field 'mShopCarCheckall'", CheckView.class);
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.shop_car_layout, "field 'mShopCarLayout' and method 'onClick'");
    target.mShopCarLayout = Utils.castView(view, R.id.shop_car_layout, "field 'mShopCarLayout'", LinearLayout.class);
    view7f090d9c = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, then passes the clicked view to the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShopCarAllnumber = Utils.findRequiredViewAsType(source, R.id.shop_car_allnumber, "field 'mShopCarAllnumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_allclear, "field 'mShopCarAllclear' and method 'onClick'");
    target.mShopCarAllclear = Utils.castView(view, R.id.shop_car_allclear, "field 'mShopCarAllclear'", LinearLayout.class);
    view7f090d94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mShopCarRec = Utils.findRequiredViewAsType(source, R.id.shop_car_rec, "field 'mShopCarRec'", MyRecyclerview.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_number, "field 'number'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment' and method 'onClick'");
    target.mShopCarBottomComment = Utils.castView(view, R.id.shop_car_bottom_comment, "field 'mShopCarBottomComment'", TextView.class);
    view7f090d96 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.numbercar = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numbercar, "field 'numbercar'", ImageView.class);
    target.numberbg = Utils.findRequiredViewAsType(source, R.id.shop_car_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewShopCarDialog target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopCarCheckall = null;
    target.mShopCarLayout = null;
    target.mShopCarAllnumber = null;
    target.mShopCarAllclear = null;
    target.mShopCarRec = null;
    target.number = null;
    target.price = null;
    target.mShopCarBottomComment = null;
    target.numbercar = null;
    target.numberbg = null;

    // Removing the listeners stops them from holding the dialog after unbinding.
    view7f090d9c.setOnClickListener(null);
    view7f090d9c = null;
    view7f090d94.setOnClickListener(null);
    view7f090d94 = null;
    view7f090d96.setOnClickListener(null);
    view7f090d96 = null;
  }
}
