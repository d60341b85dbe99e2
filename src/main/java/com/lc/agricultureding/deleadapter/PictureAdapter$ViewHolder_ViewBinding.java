/*
 * Binds the image, delete button and the two alternate containers of a PictureAdapter.ViewHolder
 * from its row view, and nulls them on unbind. The containers are looked up as plain ViewGroup, so
 * any layout class works there; a missing id or wrong type fails at construction, and a second
 * unbind throws IllegalStateException.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  @UiThread
  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.evaluate_image, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.evaluate_delete, "field 'delete'", ImageView.class);
    target.nophone = Utils.findRequiredViewAsType(source, R.id.upload_phone_nophone, "field 'nophone'", ViewGroup.class);
    target.yesphone = Utils.findRequiredViewAsType(source, R.id.upload_phone_yesphone, "field 'yesphone'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
    target.nophone = null;
    target.yesphone = null;
  }
}
