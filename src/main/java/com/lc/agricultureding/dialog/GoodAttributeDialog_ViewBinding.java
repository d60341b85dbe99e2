/*
 * Connects a GoodAttributeDialog to its layout. The two-argument constructor finds each view by id
 * under a root view and stores it in the dialog's matching field. For eight of those views it also
 * installs a click listener that forwards to the dialog's onClick. unbind undoes all of this by
 * nulling the dialog's fields and detaching the listeners, and it may run only once per binding.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CalculateView;
import com.zcx.helper.view.AppAdaptList;

public class GoodAttributeDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the dialog's fields can be cleared; set to null there, which is also how
   * a second unbind is detected.
   */
  private GoodAttributeDialog target;

  /**
   * Each of the eight clickable views is kept in its own field only so unbind can remove its
   * listener; the fields follow the same order as the click bindings in the constructor.
   */
  private View view2131297695;

  private View view2131297689;

  private View view2131297690;

  private View view2131297683;

  private View view2131297686;

  private View view2131297697;

  private View view2131297687;

  private View view2131297691;

  public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method when the id is
    // absent, so a layout that drops any of these ids fails at binding time rather than at first
    // use.
    view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
    target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
    view2131297695 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, passing the clicked view p0
        // through unchanged.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
    target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call; a view of the wrong class fails
    // here as well.
    target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
    target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
    target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
    target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
    target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
    target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
    target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
    target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
    target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
    target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
    target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodAttributeDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind hit the check above.
    this.target = null;

    // All fourteen bound fields are nulled, so dialog code that touches them after unbind gets
    // null.
    target.listaddcar = null;
    target.mGoodAttributeClose = null;
    target.mGoodAttributeImage = null;
    target.mGoodAttributePrice = null;
    target.mGoodAttributeKucun = null;
    target.mGoodAttributeListView = null;
    target.mGoodAttributeAttribute = null;
    target.mGoodAttributeConfirm = null;
    target.mGoodAttributeAddCar = null;
    target.mGoodAttributeBuy = null;
    target.mGoodAttributeRush = null;
    target.mGoodAttributeCalculate = null;
    target.cutconfirm = null;
    target.mGoodAttributeCalculateLayout = null;

    // Listeners are removed through the held view fields, because the dialog's own fields were
    // just nulled.
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
  }
}
