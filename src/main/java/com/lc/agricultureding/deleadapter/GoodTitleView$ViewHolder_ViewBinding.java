/*
 * Fills the view fields of a GoodTitleView.ViewHolder from an inflated row, and can clear them
 * again. The constructor looks up each view by resource ID in the given source view and assigns it
 * to the matching holder field. ButterKnife.bind finds this class through the holder's binary name
 * plus the _ViewBinding suffix. unbind nulls those same fields, and the stored target reference
 * lets it run only once.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CutRushView;

/**
 * Implements Unbinder so that a caller holding the returned binding can release the holder's view
 * references.
 */
public class GoodTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until the first unbind, and null
   * afterwards, which marks the binding as spent.
   */
  private GoodTitleView.ViewHolder target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException if an ID
   * is missing from source or the view is not of the requested class, and it puts the quoted field
   * description in the message. A layout change that drops or retypes one of these views therefore
   * fails here, when the holder is created, rather than later on a null access.
   */
  @UiThread
  public GoodTitleView$ViewHolder_ViewBinding(GoodTitleView.ViewHolder target, View source) {
    this.target = target;

    target.normal = Utils.findRequiredViewAsType(source, R.id.normal_good_detail, "field 'normal'", LinearLayout.class);
    target.collage = Utils.findRequiredViewAsType(source, R.id.collage_good_details, "field 'collage'", LinearLayout.class);
    target.collagePrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyTgj, "field 'collagePrice'", TextView.class);
    target.collagemoneybg = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneybg, "field 'collagemoneybg'", RelativeLayout.class);
    target.collageTitle = Utils.findRequiredViewAsType(source, R.id.good_collage_title, "field 'collageTitle'", TextView.class);
    target.collageYjPrice = Utils.findRequiredViewAsType(source, R.id.collage_rl_moneyYj, "field 'collageYjPrice'", TextView.class);
    target.collageNumber = Utils.findRequiredViewAsType(source, R.id.collage_rl_rt, "field 'collageNumber'", TextView.class);
    target.vipViews = Utils.findRequiredViewAsType(source, R.id.vip_views, "field 'vipViews'", LinearLayout.class);
    target.vip_views_vip_price_tv = Utils.findRequiredViewAsType(source, R.id.vip_views_vip_price_tv, "field 'vip_views_vip_price_tv'", TextView.class);
    target.vip_views_price_tv = Utils.findRequiredViewAsType(source, R.id.vip_views_price_tv, "field 'vip_views_price_tv'", TextView.class);
    target.unVipViews = Utils.findRequiredViewAsType(source, R.id.un_vip_views, "field 'unVipViews'", RelativeLayout.class);
    target.normalprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_normalprice, "field 'normalprice'", TextView.class);
    target.marketprice = Utils.findRequiredViewAsType(source, R.id.normal_good_title_bigprice, "field 'marketprice'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.normal_good_title_name, "field 'name'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.normal_good_title_sale, "field 'sale'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.normal_good_title_address, "field 'address'", TextView.class);
    target.jjtz = Utils.findRequiredViewAsType(source, R.id.normal_good_title_jjtz, "field 'jjtz'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.normal_good_title_share, "field 'share'", LinearLayout.class);
    target.share_vip = Utils.findRequiredViewAsType(source, R.id.normal_good_title_share_vip, "field 'share_vip'", LinearLayout.class);
    target.cutDetails = Utils.findRequiredViewAsType(source, R.id.cut_good_details, "field 'cutDetails'", LinearLayout.class);
    target.kjbg = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs_kj, "field 'kjbg'", RelativeLayout.class);
    target.cutTitle = Utils.findRequiredViewAsType(source, R.id.good_cut_title, "field 'cutTitle'", TextView.class);
    target.cutShare = Utils.findRequiredViewAsType(source, R.id.cut_good_share, "field 'cutShare'", LinearLayout.class);
    target.cutCutMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyTgj, "field 'cutCutMoney'", TextView.class);
    target.cutYjMoney = Utils.findRequiredViewAsType(source, R.id.cut_rl_moneyYj, "field 'cutYjMoney'", TextView.class);
    target.cutJljs = Utils.findRequiredViewAsType(source, R.id.cut_tv_jlhs, "field 'cutJljs'", TextView.class);
    target.cutSuccessPeople = Utils.findRequiredViewAsType(source, R.id.cut_rl_ren, "field 'cutSuccessPeople'", TextView.class);
    // The element with ID cut_tv_cut must be a CutRushView or a subclass of it, or this typed
    // lookup throws.
    target.mCutTvCut = Utils.findRequiredViewAsType(source, R.id.cut_tv_cut, "field 'mCutTvCut'", CutRushView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit_good_details, "field 'limit'", RelativeLayout.class);
    target.limitTitle = Utils.findRequiredViewAsType(source, R.id.limit_good_title, "field 'limitTitle'", TextView.class);
    target.saleLimit = Utils.findRequiredViewAsType(source, R.id.limit_good_sale, "field 'saleLimit'", TextView.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.normal_good_title_fx, "field 'fx'", RelativeLayout.class);
    target.limitshare = Utils.findRequiredViewAsType(source, R.id.normal_good_title_limitshare, "field 'limitshare'", LinearLayout.class);
    target.collageshare = Utils.findRequiredViewAsType(source, R.id.collage_good_share, "field 'collageshare'", LinearLayout.class);
    target.ll_sale_address = Utils.findRequiredViewAsType(source, R.id.ll_sale_address, "field 'll_sale_address'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 35 fields the constructor assigned, so the holder keeps no reference to the
    // inflated views.
    target.normal = null;
    target.collage = null;
    target.collagePrice = null;
    target.collagemoneybg = null;
    target.collageTitle = null;
    target.collageYjPrice = null;
    target.collageNumber = null;
    target.vipViews = null;
    target.vip_views_vip_price_tv = null;
    target.vip_views_price_tv = null;
    target.unVipViews = null;
    target.normalprice = null;
    target.marketprice = null;
    target.name = null;
    target.sale = null;
    target.address = null;
    target.jjtz = null;
    target.share = null;
    target.share_vip = null;
    target.cutDetails = null;
    target.kjbg = null;
    target.cutTitle = null;
    target.cutShare = null;
    target.cutCutMoney = null;
    target.cutYjMoney = null;
    target.cutJljs = null;
    target.cutSuccessPeople = null;
    target.mCutTvCut = null;
    target.limit = null;
    target.limitTitle = null;
    target.saleLimit = null;
    target.fx = null;
    target.limitshare = null;
    target.collageshare = null;
    target.ll_sale_address = null;
  }
}
