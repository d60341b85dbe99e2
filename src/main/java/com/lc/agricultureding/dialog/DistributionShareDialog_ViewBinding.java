/*
 * Connects a DistributionShareDialog to the views of its layout. The constructor looks up each
 * required view by id, casts it to the widget type of the matching field, and stores it in the
 * dialog. Clicks on three of those views are routed to the dialog's onClick(View). unbind() must
 * run only once, after binding: it nulls every field the constructor set and detaches the three
 * click listeners, which this class keeps references to for that purpose. Butter Knife's Utils
 * throws when a required id is absent or the view has another type, so the layout and the field
 * types must stay in step.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DistributionShareDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets this to null so that a second call can be detected.
   */
  private DistributionShareDialog target;

  /**
   * These three views are held only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View savePicDismissView;
  private View friendView;
  private View circleView;

  public DistributionShareDialog_ViewBinding(DistributionShareDialog target) {
    // The one-argument form searches from the dialog window's decor view, so the dialog's content
    // view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionShareDialog_ViewBinding(final DistributionShareDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the raw
    // view so a listener can be attached to it and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.save_pic_dismiss, "field 'mSavePicDismiss' and method 'onClick'");
    target.mSavePicDismiss = Utils.castView(view, R.id.save_pic_dismiss, "field 'mSavePicDismiss'", RelativeLayout.class);
    savePicDismissView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onClick once; passing the view lets the dialog tell the three targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPosterGoodImage = Utils.findRequiredViewAsType(source, R.id.poster_good_image, "field 'mPosterGoodImage'", ImageView.class);
    target.mPosterGoodTitle = Utils.findRequiredViewAsType(source, R.id.poster_good_title, "field 'mPosterGoodTitle'", TextView.class);
    target.mPosterGoodXsqg = Utils.findRequiredViewAsType(source, R.id.poster_good_xsqg, "field 'mPosterGoodXsqg'", ImageView.class);
    target.mPosterGoodKj = Utils.findRequiredViewAsType(source, R.id.poster_good_kj, "field 'mPosterGoodKj'", RelativeLayout.class);
    target.mPosterGoodGroup = Utils.findRequiredViewAsType(source, R.id.poster_good_group, "field 'mPosterGoodGroup'", RelativeLayout.class);
    target.mPosterGoodPrice = Utils.findRequiredViewAsType(source, R.id.poster_good_price, "field 'mPosterGoodPrice'", TextView.class);
    target.mPosterGoodSales = Utils.findRequiredViewAsType(source, R.id.poster_good_sales, "field 'mPosterGoodSales'", TextView.class);
    target.mPosterGoodQr = Utils.findRequiredViewAsType(source, R.id.poster_good_qr, "field 'mPosterGoodQr'", ImageView.class);
    target.mPosterLayout = Utils.findRequiredViewAsType(source, R.id.poster_layout, "field 'mPosterLayout'", LinearLayout.class);
    target.mPosterBg = Utils.findRequiredViewAsType(source, R.id.poster_bg, "field 'mPosterBg'", LinearLayout.class);
    target.tjgn = Utils.findRequiredViewAsType(source, R.id.poster_good_tjgn, "field 'tjgn'", TextView.class);
    // Same pattern as the dismiss view: the field is filled, and the click goes to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.good_dis_share_friend, "field 'friend' and method 'onClick'");
    target.friend = Utils.castView(view, R.id.good_dis_share_friend, "field 'friend'", LinearLayout.class);
    friendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_dis_share_circle, "field 'circle' and method 'onClick'");
    target.circle = Utils.castView(view, R.id.good_dis_share_circle, "field 'circle'", LinearLayout.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bip = Utils.findRequiredViewAsType(source, R.id.save_pic_bip, "field 'bip'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.describtionTv = Utils.findRequiredViewAsType(source, R.id.poster_describtion_tv, "field 'describtionTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.distibution_title_tv, "field 'dialogTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DistributionShareDialog target = this.target;
    // A second unbind fails here instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding marked as cleared even if a later step throws.
    this.target = null;

    target.mSavePicDismiss = null;
    target.mPosterGoodImage = null;
    target.mPosterGoodTitle = null;
    target.mPosterGoodXsqg = null;
    target.mPosterGoodKj = null;
    target.mPosterGoodGroup = null;
    target.mPosterGoodPrice = null;
    target.mPosterGoodSales = null;
    target.mPosterGoodQr = null;
    target.mPosterLayout = null;
    target.mPosterBg = null;
    target.tjgn = null;
    target.friend = null;
    target.circle = null;
    target.bip = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.describtionTv = null;
    target.dialogTitleTv = null;

    // Removing the listeners releases the anonymous classes that capture the dialog, so the views
    // no longer keep it reachable.
    savePicDismissView.setOnClickListener(null);
    savePicDismissView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    circleView.setOnClickListener(null);
    circleView = null;
  }
}
