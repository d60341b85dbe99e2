/*
 * Looks up the seven views of a coupon row in ConfirmOrderCouponAdapter by their confirmorder ids
 * and stores them in the ViewHolder fields, then nulls them on unbind. Every lookup is required
 * and typed, so the row layout must contain each id with a matching widget class, or construction
 * fails at once.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ConfirmOrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderCouponAdapter.ViewHolder target;

    public ConfirmOrderCouponAdapter$ViewHolder_ViewBinding(ConfirmOrderCouponAdapter.ViewHolder target, View source) {
        this.target = target;
        target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_money, "field 'act_money'", TextView.class);
        target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_money, "field 'big_money'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time, "field 'time'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose, "field 'choose'", ImageView.class);
        target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon_red, "field 'red'", ImageView.class);
        // bg is the whole row area; the adapter puts its click listener on this view.
        target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_coupon, "field 'bg'", RelativeLayout.class);
    }
    /**
     * Nulls this.target first, so calling unbind a second time throws IllegalStateException.
     */
    @Override
    public void unbind() {
        ConfirmOrderCouponAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.act_money = null;
        target.big_money = null;
        target.title = null;
        target.time = null;
        target.choose = null;
        target.red = null;
        target.bg = null;
    }
}
