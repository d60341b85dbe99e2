/*
 * Binds RecommendGoodActivity's view fields by resource id and clears them in unbind. Each lookup
 * requires the view to exist and be of the field's type. No click listeners are attached, so
 * unbind only nulls the nine fields.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.BezierAnim;
import com.lc.agricultureding.view.ClassilyTabView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendGoodActivity_ViewBinding implements Unbinder {
  private RecommendGoodActivity target;

  public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view found is assigned directly into the activity's package-visible field.
   */
  public RecommendGoodActivity_ViewBinding(RecommendGoodActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised if the view is missing or of
    // another type.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.good_recommend_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recommend_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.recommend_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.recommend_b, "field 'bezierAnim'", BezierAnim.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.recommend_addcar, "field 'add'", RelativeLayout.class);
    target.addcar = Utils.findRequiredViewAsType(source, R.id.recommend_addcarimagview, "field 'addcar'", ImageView.class);
    target.carnumber = Utils.findRequiredViewAsType(source, R.id.recommend_carnumber, "field 'carnumber'", TextView.class);
    target.gotop = Utils.findRequiredViewAsType(source, R.id.recommend_gotop, "field 'gotop'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendGoodActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.classilyTabView = null;
    target.bezierAnim = null;
    target.add = null;
    target.addcar = null;
    target.carnumber = null;
    target.gotop = null;
  }
}
