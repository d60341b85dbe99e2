/*
 * Binds the four views of one order-list row to the holder's fields by looking each one up by id
 * in the row view, and clears them again on unbind. Each lookup must find a view of the stated
 * type, so the layout ids and the holder fields have to stay in step.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class InstructionsOrderView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderView.ViewHolder target;

  public InstructionsOrderView$ViewHolder_ViewBinding(InstructionsOrderView.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_shopname, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_money, "field 'money'", TextView.class);
    target.ren = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_ren, "field 'ren'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.instruction_order_item_look, "field 'look'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InstructionsOrderView.ViewHolder target = this.target;
    // unbind may run only once: the first call sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.ren = null;
    target.look = null;
  }
}
