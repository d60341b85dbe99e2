/*
 * Connects a ShopMainActivity to its layout. The constructor finds each view id under a root view
 * and stores it in the matching activity field, and unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when it runs. Every lookup is required, so a missing id or a view of the wrong
 * class fails during construction instead of leaving a null field.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null there is how a repeated unbind is detected.
   */
  private ShopMainActivity target;

  public ShopMainActivity_ViewBinding(ShopMainActivity target) {
    // Uses the whole window hierarchy as the search root, so any view in the content layout set by
    // the activity can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainActivity_ViewBinding(ShopMainActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call both finds and casts the view. The quoted text only names
    // the field in the exception raised when the id is absent or the class does not match.
    target.ll_spsh = Utils.findRequiredViewAsType(source, R.id.ll_spsh, "field 'll_spsh'", LinearLayout.class);
    target.ll_jfsh = Utils.findRequiredViewAsType(source, R.id.ll_jfsh, "field 'll_jfsh'", LinearLayout.class);
    target.ll_jfdd = Utils.findRequiredViewAsType(source, R.id.ll_jfdd, "field 'll_jfdd'", LinearLayout.class);
    target.ll_commodity_management = Utils.findRequiredViewAsType(source, R.id.ll_commodity_management, "field 'll_commodity_management'", LinearLayout.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.iv_yan = Utils.findRequiredViewAsType(source, R.id.iv_yan, "field 'iv_yan'", ImageView.class);
    target.ll_buy_good = Utils.findRequiredViewAsType(source, R.id.ll_buy_good, "field 'll_buy_good'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_should_be_price = Utils.findRequiredViewAsType(source, R.id.tv_should_be_price, "field 'tv_should_be_price'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);

    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.ll_withdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_goods_refund_sum = Utils.findRequiredViewAsType(source, R.id.tv_goods_refund_sum, "field 'tv_goods_refund_sum'", TextView.class);

    target.tv_integral_order_sum = Utils.findRequiredViewAsType(source, R.id.tv_integral_order_sum, "field 'tv_integral_order_sum'", TextView.class);
    target.tv_refund_integral_order_sum = Utils.findRequiredViewAsType(source, R.id.tv_refund_integral_order_sum, "field 'tv_refund_integral_order_sum'", TextView.class);

    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    target.tv_limit_count = Utils.findRequiredViewAsType(source, R.id.tv_limit_count, "field 'tv_limit_count'", TextView.class);
    target.tv_goods_sales_sum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_sum, "field 'tv_goods_sales_sum'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);

    // The field name and the layout id differ here: smartRefreshLayout is bound from
    // profit_recoverd_refreshLayout, so renaming either side must keep this pairing.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so its fields can still be cleared after the instance
    // field is set to null.
    ShopMainActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields gets null, so view access after
    // unbind must be guarded.
    target.ll_spsh = null;
    target.ll_jfsh = null;
    target.ll_jfdd = null;
    target.ll_commodity_management = null;
    target.tv_yue = null;
    target.iv_yan = null;
    target.ll_buy_good = null;
    target.recyclerView = null;
    target.tv_money = null;
    target.tv_should_be_price = null;
    target.ll_1 = null;
    target.ll_4 = null;
    target.ll_withdraw = null;
    target.tv_order_count = null;
    target.tv_goods_refund_sum = null;

    target.tv_integral_order_sum = null;
    target.tv_refund_integral_order_sum = null;

    target.tv_goods_count = null;
    target.tv_limit_count = null;
    target.tv_goods_sales_sum = null;
    target.tv_num = null;

    target.smartRefreshLayout = null;

  }
}
