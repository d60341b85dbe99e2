/*
 * Binds ShopSearchActivity's delete icon, keyword field, hot-tag flow layout and refresh layout to
 * their layout ids and clears the four fields on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup reports a missing view or a view of the wrong class
 * with the quoted field name.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
    this.target = target;

    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // Unbinding twice throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.title = null;
    target.mSearchHotList = null;
    target.smartRefreshLayout = null;
  }
}
