/*
 * Looks up each view of the commodity management screen in a root view and stores it in the
 * matching field of the activity, then sets those fields back to null on unbind. The one-argument
 * constructor uses the activity window's decor view as that root, so the content view must already
 * be set when it runs.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCommodityManagementActivity_ViewBinding implements Unbinder {
  private ShopCommodityManagementActivity target;

  public ShopCommodityManagementActivity_ViewBinding(ShopCommodityManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCommodityManagementActivity_ViewBinding(ShopCommodityManagementActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", LinearLayout.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.tv_tongbu = Utils.findRequiredViewAsType(source, R.id.tv_tongbu, "field 'tv_tongbu'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_calss = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_calss'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCommodityManagementActivity target = this.target;
    // The binding is single-use: the first unbind drops the target reference, so any later call
    // fails here instead of touching a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_class = null;
    target.mTitleKeyword = null;
    target.tv_tongbu = null;
    target.tv_add = null;
    target.iv_edit = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tv_calss = null;
  }
}
