/*
 * Links the five text fields of SelfLiftingAdapter.ViewHolder to views of one row and later
 * unlinks them. The constructor looks up each field by id under source and fails at once if a view
 * is missing or of another class. unbind nulls the holder reference and then each field, and
 * throws if it is run a second time.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class SelfLiftingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelfLiftingAdapter.ViewHolder target;

  @UiThread
  public SelfLiftingAdapter$ViewHolder_ViewBinding(SelfLiftingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSelfLeftingName = Utils.findRequiredViewAsType(source, R.id.self_lefting_name, "field 'mSelfLeftingName'", TextView.class);
    target.mSelfLeftingPhone = Utils.findRequiredViewAsType(source, R.id.self_lefting_phone, "field 'mSelfLeftingPhone'", TextView.class);
    target.mSelfLeftingTime = Utils.findRequiredViewAsType(source, R.id.self_lefting_time, "field 'mSelfLeftingTime'", TextView.class);
    target.mSelfLeftingDistance = Utils.findRequiredViewAsType(source, R.id.self_lefting_distance, "field 'mSelfLeftingDistance'", TextView.class);
    target.mSelfLeftingAddress = Utils.findRequiredViewAsType(source, R.id.self_lefting_address, "field 'mSelfLeftingAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfLiftingAdapter.ViewHolder target = this.target;
    // A null target marks a binding that was already released, so repeated unbind calls are
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelfLeftingName = null;
    target.mSelfLeftingPhone = null;
    target.mSelfLeftingTime = null;
    target.mSelfLeftingDistance = null;
    target.mSelfLeftingAddress = null;
  }
}
