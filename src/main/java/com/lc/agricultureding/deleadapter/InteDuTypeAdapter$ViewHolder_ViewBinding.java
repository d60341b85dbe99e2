package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class InteDuTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteDuTypeAdapter.ViewHolder target;

  public InteDuTypeAdapter$ViewHolder_ViewBinding(InteDuTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.jfdh = Utils.findRequiredViewAsType(source, R.id.type_choose_jfdh, "field 'jfdh'", TextView.class);
    target.jfhg = Utils.findRequiredViewAsType(source, R.id.type_choose_jfhg, "field 'jfhg'", TextView.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.title_right_delete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'title_right_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    InteDuTypeAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once. A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jfdh = null;
    target.jfhg = null;
    target.mTitleKeyword = null;
    target.title_right_delete = null;
  }
}
