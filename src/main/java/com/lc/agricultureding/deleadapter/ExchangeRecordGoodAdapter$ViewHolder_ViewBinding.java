/*
 * Connects an ExchangeRecordGoodAdapter.ViewHolder to the fourteen views of one order row. The
 * constructor finds each view by id and stores it in the matching holder field. No click listeners
 * are set here, because the adapter attaches them while binding. unbind nulls every field and may
 * run only once.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ExchangeRecordGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordGoodAdapter.ViewHolder target;

  public ExchangeRecordGoodAdapter$ViewHolder_ViewBinding(ExchangeRecordGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another class. The
    // layout must therefore hold all fourteen ids with these types.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.mRecordGoodPic = Utils.findRequiredViewAsType(source, R.id.record_good_pic, "field 'mRecordGoodPic'", ImageView.class);
    target.mRecordGoodGooddes = Utils.findRequiredViewAsType(source, R.id.record_good_gooddes, "field 'mRecordGoodGooddes'", TextView.class);
    target.mRecordGoodType = Utils.findRequiredViewAsType(source, R.id.record_good_type, "field 'mRecordGoodType'", TextView.class);
    target.mRecordGoodAttr = Utils.findRequiredViewAsType(source, R.id.record_good_attr, "field 'mRecordGoodAttr'", TextView.class);
    target.mRecordGoodIntegral = Utils.findRequiredViewAsType(source, R.id.record_good_integral, "field 'mRecordGoodIntegral'", TextView.class);
    target.mRecordGoodAdd = Utils.findRequiredViewAsType(source, R.id.record_good_add, "field 'mRecordGoodAdd'", TextView.class);
    target.mRecordGoodMoney = Utils.findRequiredViewAsType(source, R.id.record_good_money, "field 'mRecordGoodMoney'", TextView.class);
    target.qrsh = Utils.findRequiredViewAsType(source, R.id.record_good_qrsh, "field 'qrsh'", TextView.class);
    target.ckwl = Utils.findRequiredViewAsType(source, R.id.record_good_ckwl, "field 'ckwl'", TextView.class);
    target.scdd = Utils.findRequiredViewAsType(source, R.id.record_good_scdd, "field 'scdd'", TextView.class);
    // bottom is the container the adapter hides or shows according to the order status.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.record_good_bottom, "field 'bottom'", LinearLayout.class);
    target.record_good_wxdd = Utils.findRequiredViewAsType(source, R.id.record_good_wxdd, "field 'record_good_wxdd'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordGoodAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target and each field drops the holder's references to this row's views.
    this.target = null;

    target.tv_num = null;
    target.tv_order_number = null;
    target.mRecordGoodPic = null;
    target.mRecordGoodGooddes = null;
    target.mRecordGoodType = null;
    target.mRecordGoodAttr = null;
    target.mRecordGoodIntegral = null;
    target.mRecordGoodAdd = null;
    target.mRecordGoodMoney = null;
    target.qrsh = null;
    target.ckwl = null;
    target.scdd = null;
    target.bottom = null;
    target.record_good_wxdd = null;
  }
}
