/*
 * Wires an ExchangeGoodAdapter.ViewHolder to the views of one inflated row and later undoes it.
 * The constructor looks up six views by id, stores them in the holder's fields and routes clicks
 * on the quantity text to the holder's onClick. unbind clears the same fields and that listener,
 * and a second unbind throws.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ExchangeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeGoodAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener set on the quantity view.
   */
  private View tvNumView;

  public ExchangeGoodAdapter$ViewHolder_ViewBinding(final ExchangeGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.mExchangeGoodImage = Utils.findRequiredViewAsType(source, R.id.exchange_good_image, "field 'mExchangeGoodImage'", ImageView.class);
    target.mExchangeGoodTitle = Utils.findRequiredViewAsType(source, R.id.exchange_good_title, "field 'mExchangeGoodTitle'", TextView.class);
    target.mExchangeGoodAttr = Utils.findRequiredViewAsType(source, R.id.exchange_good_attr, "field 'mExchangeGoodAttr'", TextView.class);
    target.mConfirmOrderTvIntegral = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_integral, "field 'mConfirmOrderTvIntegral'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.confirm_order_tv_dw, "field 'dw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_d_num, "field 'mTvNum' and method 'onClick'");
    target.mTvNum = Utils.castView(view, R.id.tv_d_num, "field 'mTvNum'", TextView.class);
    tvNumView = view;
    // Ignores further clicks until a re-enable, posted to the main thread after the previous
    // click, has run. It then forwards the click to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.mExchangeGoodImage = null;
    target.mExchangeGoodTitle = null;
    target.mExchangeGoodAttr = null;
    target.mConfirmOrderTvIntegral = null;
    target.dw = null;
    target.mTvNum = null;

    tvNumView.setOnClickListener(null);
    tvNumView = null;
  }
}
