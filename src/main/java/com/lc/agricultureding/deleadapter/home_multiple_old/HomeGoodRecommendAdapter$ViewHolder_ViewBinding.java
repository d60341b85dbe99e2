/*
 * Fills the five view fields of a HomeGoodRecommendAdapter holder by looking each one up by id in
 * the inflated row: two header icons, the header text, the header layout and the nested list.
 * unbind sets them back to null and throws if called a second time.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class HomeGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodRecommendAdapter.ViewHolder target;

  public HomeGoodRecommendAdapter$ViewHolder_ViewBinding(HomeGoodRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvHwtj = Utils.findRequiredViewAsType(source, R.id.tv_hwtj, "field 'tvHwtj'", TextView.class);
    // The field iv is bound to home_rush_iv. The id and the field name differ, so renaming one
    // means keeping the other in step here and in the holder's @BindView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'iv'", ImageView.class);
    target.rlRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_recommend_title, "field 'rlRecommendTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeGoodRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.ivMore = null;
    target.tvHwtj = null;
    target.iv = null;
    target.rlRecommendTitle = null;
    target.recyclerview = null;
  }
}
