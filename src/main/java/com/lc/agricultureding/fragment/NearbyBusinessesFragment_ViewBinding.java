/*
 * Connects NearbyBusinessesFragment's fields to views in its layout and sends taps on the search
 * bar, the sys row and the drawer's reset and confirm buttons to the fragment's onClick. The
 * constructor requires every id to be present with the expected widget class, and it also stores
 * the four clickable views privately. unbind, called once after construction, nulls the fragment's
 * thirteen bound fields, detaches the four listeners, and throws if called again.
 */
package com.lc.agricultureding.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyBusinessesFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the repeated-call check tests exactly that.
   */
  private NearbyBusinessesFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view; the next three fields
   * serve the same purpose.
   */
  private View fjmdRlSearchView;

  private View fjmdRlSysView;

  private View fjmdRightResetView;

  private View fjmdRightConfirmView;

  /**
   * A missing id or a wrong widget class makes the ButterKnife Utils helper throw
   * IllegalStateException naming the quoted field, so the layout must contain all of these views.
   */
  public NearbyBusinessesFragment_ViewBinding(final NearbyBusinessesFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'recyclerView'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    // Bound to fjmd_refreshLayout, not to the smartRefreshLayout id that HomeFragment's binding
    // uses for a field of the same name.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.titleBarHigh10 = Utils.findRequiredViewAsType(source, R.id.title_bar_high10, "field 'titleBarHigh10'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fjmd_rl_search, "field 'mFjmdRlSearch' and method 'onClick'");
    target.mFjmdRlSearch = Utils.castView(view, R.id.fjmd_rl_search, "field 'mFjmdRlSearch'", RelativeLayout.class);
    fjmdRlSearchView = view;
    // The debouncing listener skips rapid repeated taps. All four handlers here pass the view to
    // the one target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_rl_sys, "field 'mFjmdRlSys' and method 'onClick'");
    target.mFjmdRlSys = Utils.castView(view, R.id.fjmd_rl_sys, "field 'mFjmdRlSys'", RelativeLayout.class);
    fjmdRlSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.fjmd_right_reset, "field 'reset'", TextView.class);
    fjmdRightResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fjmd_right_confirm, "field 'confirm'", TextView.class);
    fjmdRightConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The permission notice views are bound as fields only; no click listener is set here on
    // get_permission or close_permission_dialog.
    target.permission_notice_dialog = Utils.findRequiredViewAsType(source, R.id.permission_notice_dialog, "field 'permission_notice_dialog'", LinearLayout.class);
    target.get_permission = Utils.findRequiredViewAsType(source, R.id.get_permission, "field 'get_permission'", TextView.class);
    target.close_permission_dialog = Utils.findRequiredViewAsType(source, R.id.close_permission_dialog, "field 'close_permission_dialog'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyBusinessesFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of running
    // the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rightView = null;
    target.smartRefreshLayout = null;
    target.titleBarHigh10 = null;
    target.mFjmdRlSearch = null;
    target.mFjmdRlSys = null;
    target.drawerLayout = null;
    target.rightRecyclerView = null;
    target.reset = null;
    target.confirm = null;
    target.permission_notice_dialog = null;
    target.get_permission = null;
    target.close_permission_dialog = null;

    // Removing the listeners drops the reference to the fragment that each anonymous class
    // captured and that the views were holding.
    fjmdRlSearchView.setOnClickListener(null);
    fjmdRlSearchView = null;
    fjmdRlSysView.setOnClickListener(null);
    fjmdRlSysView = null;
    fjmdRightResetView.setOnClickListener(null);
    fjmdRightResetView = null;
    fjmdRightConfirmView.setOnClickListener(null);
    fjmdRightConfirmView = null;
  }
}
