/*
 * Binds the release-requirements screen's views into the activity's fields and routes clicks on
 * four of them to the activity's single onViewClicked handler. The address selector, publish
 * button and two images get listeners; the rest are only stored. Views are looked up by id under a
 * root view, and the one-argument constructor uses the window's decor view as that root. unbind
 * reverses every assignment and listener, and it can succeed only once per binding.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ReleaseRequirementsActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind, where a null value marks the binding as already
   * released.
   */
  private ReleaseRequirementsActivity target;

  /**
   * The clickable views are kept here as well as in the activity so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View viewSelectAddress;

  private View viewFabuTv;

  private View viewFirstImage;

  private View viewSecondImage;

  public ReleaseRequirementsActivity_ViewBinding(ReleaseRequirementsActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseRequirementsActivity_ViewBinding(final ReleaseRequirementsActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown when the id is absent from the layout
    // or the view has a different type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Finding and casting happen in two steps so one view object can be stored in the activity
    // field, kept locally and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvSelectAddress' and method 'onViewClicked'");
    target.mTvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    viewSelectAddress = view;
    // Every wired view calls the same onViewClicked, so the activity must tell them apart by the
    // clicked view's id. ButterKnife's debouncing listener ignores a click that arrives right
    // after another one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobileEt'", EditText.class);
    target.gongjiImg = Utils.findRequiredViewAsType(source, R.id.gongji_img, "field 'gongjiImg'", ImageView.class);
    target.gongjiLinaer = Utils.findRequiredViewAsType(source, R.id.gongji_linaer, "field 'gongjiLinaer'", LinearLayout.class);
    target.xuqiuImg = Utils.findRequiredViewAsType(source, R.id.xuqiu_img, "field 'xuqiuImg'", ImageView.class);
    target.xuqiuLinear = Utils.findRequiredViewAsType(source, R.id.xuqiu_linear, "field 'xuqiuLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabu_tv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabu_tv, "field 'fabuTv'", TextView.class);
    viewFabuTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.miaoshuEt = Utils.findRequiredViewAsType(source, R.id.miaoshu_et, "field 'miaoshuEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.first_image, "field 'firstImage' and method 'onViewClicked'");
    target.firstImage = Utils.castView(view, R.id.first_image, "field 'firstImage'", ImageView.class);
    viewFirstImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_image, "field 'secondImage' and method 'onViewClicked'");
    target.secondImage = Utils.castView(view, R.id.second_image, "field 'secondImage'", ImageView.class);
    viewSecondImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseRequirementsActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbinding.
    target.etName = null;
    target.mTvSelectAddress = null;
    target.titleEt = null;
    target.mobileEt = null;
    target.gongjiImg = null;
    target.gongjiLinaer = null;
    target.xuqiuImg = null;
    target.xuqiuLinear = null;
    target.fabuTv = null;
    target.miaoshuEt = null;
    target.firstImage = null;
    target.secondImage = null;

    // The listeners capture the activity, so they are removed before the stored views are dropped.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewFabuTv.setOnClickListener(null);
    viewFabuTv = null;
    viewFirstImage.setOnClickListener(null);
    viewFirstImage = null;
    viewSecondImage.setOnClickListener(null);
    viewSecondImage = null;
  }
}
