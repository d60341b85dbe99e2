/*
 * Looks up the eight views of a cart row by id and stores them on the holder, then nulls them
 * again on unbind. The holder's constructor triggers this through ButterKnife.bind. A missing id
 * or a view of the wrong type throws at bind time.
 */
package com.lc.agricultureding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CheckView;

/**
 * Fills the holder's annotated fields from the item_car_dialog_good row and clears them again on
 * unbind.
 */
public class CarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private CarDialogAdapter.ViewHolder target;

  public CarDialogAdapter$ViewHolder_ViewBinding(CarDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Requires the custom CheckView; the cast throws if the layout uses another view type.
    target.check = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_minus, "field 'minus'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_dialog_good_add, "field 'add'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call is caught by the check above.
    this.target = null;

    target.check = null;
    target.image = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.minus = null;
    target.number = null;
    target.add = null;
  }
}
