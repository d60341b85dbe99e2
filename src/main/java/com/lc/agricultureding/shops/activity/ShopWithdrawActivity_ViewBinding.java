/*
 * Binds the withdrawal screen's views to fields of ShopWithdrawActivity and routes clicks on the
 * two payment-method rows to its onClick method. The constructor looks up every view under a root
 * view and fails at once if a required id is missing or of the wrong type. It also keeps the two
 * clickable rows so that unbind can later detach their listeners. unbind may run only once; it
 * nulls the activity's view fields and clears those listeners so the activity is no longer
 * referenced from here.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopWithdrawActivity_ViewBinding implements Unbinder {
  private ShopWithdrawActivity target;

  private View view7f09091e;

  private View view7f09091c;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ShopWithdrawActivity_ViewBinding(ShopWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopWithdrawActivity_ViewBinding(final ShopWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_bank_number = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'et_bank_number'", EditText.class);
    target.et_account_name = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'et_account_name'", EditText.class);
    target.et_account_bank_name = Utils.findRequiredViewAsType(source, R.id.et_account_bank_name, "field 'et_account_bank_name'", EditText.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    // findRequiredView is used here instead of the typed lookup because the raw view is needed
    // both for the field and for the click listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ll_yhk, "field 'll_yhk' and method 'onClick'");
    target.ll_yhk = Utils.castView(view, R.id.ll_yhk, "field 'll_yhk'", LinearLayout.class);
    // Kept so that unbind can still clear this row's listener after the target field has been
    // nulled.
    view7f09091e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    view7f09091c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_yhk_info = Utils.findRequiredViewAsType(source, R.id.ll_yhk_info, "field 'll_yhk_info'", LinearLayout.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'iv_wx'", ImageView.class);
    target.iv_yhk = Utils.findRequiredViewAsType(source, R.id.iv_yhk, "field 'iv_yhk'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopWithdrawActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.et_bank_number = null;
    target.et_account_name = null;
    target.et_account_bank_name = null;
    target.ll_1 = null;
    target.webView = null;
    target.tv_confirm = null;
    target.et_price = null;
    target.ll_yhk = null;
    target.ll_wx = null;
    target.ll_yhk_info = null;
    target.iv_wx = null;
    target.iv_yhk = null;

    view7f09091e.setOnClickListener(null);
    view7f09091e = null;
    view7f09091c.setOnClickListener(null);
    view7f09091c = null;
  }
}
