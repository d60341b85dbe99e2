/*
 * Binds the create-store layout onto a CreateStoreActivity. Each required view is looked up by id
 * under a root view and stored in the activity's fields, and five of them get a debouncing click
 * listener that forwards to the activity's onClick. unbind reverses this once, nulling the
 * activity's thirteen view fields and detaching the five listeners whose views this class keeps.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyPassWord;

public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;

  /**
   * Each clickable view is kept separately so unbind can remove its listener, since that listener
   * refers to the activity.
   */
  private View mCreateStoreMainprojectView;

  private View mCreateStoreAreaView;

  private View mCreateStoreCkxqView;

  private View mCreateStoreCreateView;

  private View mCreateStoreFwxyView;

  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before initView binds.
    this(target, target.getWindow().getDecorView());
  }

  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    // A missing id throws at once with the quoted field name in the message, so the layout ids and
    // these fields must stay in step.
    target.mCreateStoreName = Utils.findRequiredViewAsType(source, R.id.create_store_name, "field 'mCreateStoreName'", EditText.class);
    View view;
    // Views that are both a field and a click source are found untyped first and then cast, so a
    // single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.create_store_mainproject, "field 'mCreateStoreMainproject' and method 'onClick'");
    target.mCreateStoreMainproject = Utils.castView(view, R.id.create_store_mainproject, "field 'mCreateStoreMainproject'", RelativeLayout.class);
    mCreateStoreMainprojectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_area, "field 'mCreateStoreArea' and method 'onClick'");
    target.mCreateStoreArea = Utils.castView(view, R.id.create_store_area, "field 'mCreateStoreArea'", RelativeLayout.class);
    mCreateStoreAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCreateStoreAddress = Utils.findRequiredViewAsType(source, R.id.create_store_address, "field 'mCreateStoreAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.create_store_ckxq, "field 'mCreateStoreCkxq' and method 'onClick'");
    target.mCreateStoreCkxq = Utils.castView(view, R.id.create_store_ckxq, "field 'mCreateStoreCkxq'", TextView.class);
    mCreateStoreCkxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_create, "field 'mCreateStoreCreate' and method 'onClick'");
    target.mCreateStoreCreate = Utils.castView(view, R.id.create_store_create, "field 'mCreateStoreCreate'", TextView.class);
    mCreateStoreCreateView = view;
    // Debouncing keeps a quick double tap on submit from reaching onClick twice and sending the
    // create request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_store_fwxy, "field 'mCreateStoreFwxy' and method 'onClick'");
    target.mCreateStoreFwxy = Utils.castView(view, R.id.create_store_fwxy, "field 'mCreateStoreFwxy'", TextView.class);
    mCreateStoreFwxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_create_store_phone = Utils.findRequiredViewAsType(source, R.id.create_store_phone, "field 'rl_create_store_phone'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    // The activity attaches the hotline row's click listener itself, so the row is only stored
    // here.
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", RelativeLayout.class);
    target.myPasswordEt = Utils.findRequiredViewAsType(source, R.id.setpsw_ed_ma, "field 'myPasswordEt'", MyPassWord.class);
    target.storePasswordLayout = Utils.findRequiredViewAsType(source, R.id.create_store_password, "field 'storePasswordLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateStoreActivity target = this.target;
    // A second unbind fails here because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateStoreName = null;
    target.mCreateStoreMainproject = null;
    target.mCreateStoreArea = null;
    target.mCreateStoreAddress = null;
    target.mCreateStoreCkxq = null;
    target.mCreateStoreCreate = null;
    target.mCreateStoreFwxy = null;
    target.rl_create_store_phone = null;
    target.tv_phone = null;
    target.tv_hot = null;
    target.ll_hot = null;
    target.myPasswordEt = null;
    target.storePasswordLayout = null;

    // Listeners are removed through the views this class stored, since the activity's fields were
    // just set to null.
    mCreateStoreMainprojectView.setOnClickListener(null);
    mCreateStoreMainprojectView = null;
    mCreateStoreAreaView.setOnClickListener(null);
    mCreateStoreAreaView = null;
    mCreateStoreCkxqView.setOnClickListener(null);
    mCreateStoreCkxqView = null;
    mCreateStoreCreateView.setOnClickListener(null);
    mCreateStoreCreateView = null;
    mCreateStoreFwxyView.setOnClickListener(null);
    mCreateStoreFwxyView = null;
  }
}
