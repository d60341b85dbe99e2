/*
 * Connects AccountBalanceActivity to its layout. The constructor finds each required view by id in
 * the source view (the window's decor view by default) and stores it in the activity's field. It
 * attaches a DebouncingOnClickListener to the recharge button and the four tabs, which filters
 * rapid repeated clicks and calls onClick() or onClick(View). The clicked views are also kept here
 * so unbind can detach their listeners and clear every field.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private AccountBalanceActivity target;

  /**
   * Kept only so unbind can remove the recharge button's click listener.
   */
  private View view7fb;

  private View viewfd3;

  private View viewfd4;

  private View viewfd6;

  private View viewfcf;

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    // Looks views up in the decor view, so this must run after setContentView, as in initView's
    // ButterKnife.bind call.
    this(target, target.getWindow().getDecorView());
  }

  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView.class);
    // findRequiredView throws if the id is absent, naming the quoted field and method in the
    // message; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.account_recharge, "field 'mAccountRecharge' and method 'onClick'");
    target.mAccountRecharge = Utils.castView(view, R.id.account_recharge, "field 'mAccountRecharge'", TextView.class);
    view7fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The recharge button goes to the no-argument onClick, which executes rechargePost.
        target.onClick();
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.account_details_all, "field 'all'", TextView.class);
    viewfd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four tabs share onClick(View), which switches on the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.account_details_income, "field 'income'", TextView.class);
    viewfd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.account_details_expenditure, "field 'expenditure'", TextView.class);
    viewfd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_refund, "field 'refund' and method 'onClick'");
    target.refund = Utils.castView(view, R.id.account_details_refund, "field 'refund'", TextView.class);
    viewfcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.account_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    AccountBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountMoney = null;
    target.mAccountRecharge = null;
    target.right = null;
    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.refund = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    view7fb.setOnClickListener(null);
    view7fb = null;
    viewfd3.setOnClickListener(null);
    viewfd3 = null;
    viewfd4.setOnClickListener(null);
    viewfd4 = null;
    viewfd6.setOnClickListener(null);
    viewfd6 = null;
    viewfcf.setOnClickListener(null);
    viewfcf = null;
  }
}
