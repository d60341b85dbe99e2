/*
 * Binds the icon, title, time and amount views of one points-detail row to the holder by id, and
 * sets them to null on unbind. If an id is missing or the view has the wrong type, the lookup
 * fails as soon as the row is created.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class InteDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteDetailsAdapter.ViewHolder target;

  public InteDetailsAdapter$ViewHolder_ViewBinding(InteDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mInteDetaliTitle = Utils.findRequiredViewAsType(source, R.id.inte_detali_title, "field 'mInteDetaliTitle'", TextView.class);
    target.mInteDetaliTime = Utils.findRequiredViewAsType(source, R.id.inte_detali_time, "field 'mInteDetaliTime'", TextView.class);
    target.mInteDetaliMoney = Utils.findRequiredViewAsType(source, R.id.inte_detali_money, "field 'mInteDetaliMoney'", TextView.class);
    target.imageview = Utils.findRequiredViewAsType(source, R.id.inte_detali_imageview, "field 'imageview'", ImageView.class);
  }

  @Override
  public void unbind() {
    InteDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteDetaliTitle = null;
    target.mInteDetaliTime = null;
    target.mInteDetaliMoney = null;
    target.imageview = null;
  }
}
