/*
 * Binds the seven views of a red-pocket row in ConfirmOrderPocketAdapter by their pocket ids and
 * clears them on unbind. Each lookup is required and typed, so the layout must supply every id
 * with a matching widget class. The ViewHolder fields stay non-null from construction until unbind
 * runs.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ConfirmOrderPocketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderPocketAdapter.ViewHolder target;

    public ConfirmOrderPocketAdapter$ViewHolder_ViewBinding(ConfirmOrderPocketAdapter.ViewHolder target, View source) {
        this.target = target;
        target.act_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_act_pocket, "field 'act_money'", TextView.class);
        target.big_money = Utils.findRequiredViewAsType(source, R.id.confirmorder_big_pocket, "field 'big_money'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.confirmorder_title_pocket, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.confirmorder_time_pocket, "field 'time'", TextView.class);
        target.choose = Utils.findRequiredViewAsType(source, R.id.confirmorder_choose_pocket, "field 'choose'", ImageView.class);
        target.red = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_pocket_red, "field 'red'", ImageView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.confirmorder_dialog_pocket, "field 'bg'", RelativeLayout.class);
    }
    /**
     * Clears the target reference before its fields, so a repeated call throws
     * IllegalStateException rather than running twice.
     */
    @Override
    public void unbind() {
        ConfirmOrderPocketAdapter.ViewHolder target = this.target;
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
