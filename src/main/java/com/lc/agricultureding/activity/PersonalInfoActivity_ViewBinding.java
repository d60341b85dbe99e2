/*
 * Binds the personal-info screen's views to fields on PersonalInfoActivity and routes clicks on
 * six of them to the activity's single onClick handler. unbind() reverses the binding by nulling
 * those fields, detaching the six click listeners and dropping every reference it kept. The object
 * holds its target until unbind() runs, and a second unbind() call throws, so it must be called at
 * most once.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CircleImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() sets it to null, and the null is how a
   * repeated unbind() is detected.
   */
  private PersonalInfoActivity target;

  /**
   * The click-bound views are kept here as well as on the target, because unbind() nulls the
   * target's fields first and still needs these references to detach the listeners.
   */
  private View personalRlIvView;

  private View personalRlHymView;

  private View personalRlNicknameView;

  private View personalRlHymaView;

  private View personalRlSexView;

  private View saveTvView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // With only an activity given, view lookup starts at its window's decor view, which covers the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required. If the layout lacks an id or the view has the wrong type,
   * ButterKnife throws, and the quoted field name appears in the error message.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, final View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    // castView checks the already-found view against RelativeLayout, so one lookup serves both the
    // field and the click listener.
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    personalRlIvView = view;
    // The debouncing listener drops a repeated click that arrives before the first one is handled.
    // It passes the clicked view through, so one onClick in the activity serves every clickable
    // view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    personalRlHymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the others bound with findRequiredViewAsType only get a field reference, with
    // no listener, so unbind() only has to null them.
    target.birth_tv = Utils.findRequiredViewAsType(source, R.id.birth_tv, "field 'birth_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    personalRlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    personalRlHymaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    personalRlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.person_avatar_img, "field 'avatarImg'", CircleImageView.class);
    target.mIvAddressRight = Utils.findRequiredViewAsType(source, R.id.iv_address_right, "field 'mIvAddressRight'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.manImg = Utils.findRequiredViewAsType(source, R.id.man_img, "field 'manImg'", ImageView.class);
    target.manLinaer = Utils.findRequiredViewAsType(source, R.id.man_linaer, "field 'manLinaer'", LinearLayout.class);
    target.womanImg = Utils.findRequiredViewAsType(source, R.id.woman_img, "field 'womanImg'", ImageView.class);
    target.womanLinear = Utils.findRequiredViewAsType(source, R.id.woman_linear, "field 'womanLinear'", LinearLayout.class);
    target.addressRlHyma = Utils.findRequiredViewAsType(source, R.id.address_rl_hyma, "field 'addressRlHyma'", RelativeLayout.class);
    // The save text view is the sixth and last click-bound view. Its listener is removed in
    // unbind() along with the other five.
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etName'", EditText.class);
    target.mNameRight = Utils.findRequiredViewAsType(source, R.id.iv_name_right, "field 'mNameRight'", ImageView.class);
    target.title_name_tv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'title_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind() call fails fast instead of nulling fields again or calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so this object no longer keeps the activity
    // reachable even if a later line throws.
    this.target = null;

    target.mPersonalRlIv = null;
    target.mPersonalRlHym = null;
    target.birth_tv = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlHyma = null;
    target.mPersonalRlSex = null;
    target.avatarImg = null;
    target.mIvAddressRight = null;
    target.titleName = null;
    target.manImg = null;
    target.manLinaer = null;
    target.womanImg = null;
    target.womanLinear = null;
    target.addressRlHyma = null;
    target.saveTv = null;
    target.mTvSelectAddress = null;
    target.mTvAddress = null;
    target.tvName = null;
    target.etName = null;
    target.mNameRight = null;
    target.title_name_tv = null;

    // The listeners are removed before the references are dropped, so these views can no longer
    // call back into the activity after unbinding.
    personalRlIvView.setOnClickListener(null);
    personalRlIvView = null;
    personalRlHymView.setOnClickListener(null);
    personalRlHymView = null;
    personalRlNicknameView.setOnClickListener(null);
    personalRlNicknameView = null;
    personalRlHymaView.setOnClickListener(null);
    personalRlHymaView = null;
    personalRlSexView.setOnClickListener(null);
    personalRlSexView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
