/*
 * Binds the four views of ShopSynchronousGoodsActivity by id into its package-visible fields, and
 * clears them again on unbind.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSynchronousGoodsActivity_ViewBinding implements Unbinder {
  private ShopSynchronousGoodsActivity target;

  @UiThread
  public ShopSynchronousGoodsActivity_ViewBinding(ShopSynchronousGoodsActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSynchronousGoodsActivity_ViewBinding(ShopSynchronousGoodsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type.
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.tv_keywords_type = Utils.findRequiredViewAsType(source, R.id.tv_keywords_type, "field 'tv_keywords_type'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSynchronousGoodsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.tv_keywords_type = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
