/*
 * Looks up PoliteInvitationActivity's views in the given root view and assigns them to the
 * activity's fields. For the three count rows it also keeps its own reference to each view and
 * attaches a debouncing listener that forwards to the activity's onClick. unbind reverses both
 * steps. Calling unbind a second time throws.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class PoliteInvitationActivity_ViewBinding implements Unbinder {
  private PoliteInvitationActivity target;

  /**
   * Kept separately from the activity's field so unbind can still detach the listener after the
   * activity's field is nulled.
   */
  private View yijiNumLlView;

  private View erjiNumLlView;

  private View invitationNumLlView;

  public PoliteInvitationActivity_ViewBinding(PoliteInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root is usually the window's decor view, and each required lookup throws if its id is
   * missing or has the wrong type.
   */
  public PoliteInvitationActivity_ViewBinding(final PoliteInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    target.shareRel = Utils.findRequiredViewAsType(source, R.id.share_rel, "field 'shareRel'", RelativeLayout.class);
    target.saomaRel = Utils.findRequiredViewAsType(source, R.id.saoma_rel, "field 'saomaRel'", RelativeLayout.class);
    target.yijiNumTv = Utils.findRequiredViewAsType(source, R.id.yiji_num_tv, "field 'yijiNumTv'", TextView.class);
    target.erjiNumTv = Utils.findRequiredViewAsType(source, R.id.erji_num_tv, "field 'erjiNumTv'", TextView.class);
    target.shouyiTv = Utils.findRequiredViewAsType(source, R.id.shouyi_tv, "field 'shouyiTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.invitation_num_tv = Utils.findRequiredViewAsType(source, R.id.invitation_num_tv, "field 'invitation_num_tv'", TextView.class);
    // findRequiredView is used first because this view needs a listener as well as the typed
    // field, and castView checks its type afterwards.
    view = Utils.findRequiredView(source, R.id.yiji_num_ll, "field 'yiji_num_ll' and method 'onClick'");
    target.yiji_num_ll = Utils.castView(view, R.id.yiji_num_ll, "field 'yiji_num_ll'", LinearLayout.class);
    yijiNumLlView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erji_num_ll, "field 'erji_num_ll' and method 'onClick'");
    target.erji_num_ll = Utils.castView(view, R.id.erji_num_ll, "field 'erji_num_ll'", LinearLayout.class);
    erjiNumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invitation_num_ll, "field 'invitation_num_ll' and method 'onClick'");
    target.invitation_num_ll = Utils.castView(view, R.id.invitation_num_ll, "field 'invitation_num_ll'", LinearLayout.class);
    invitationNumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIv is bound last; it is the image that the invitation response loads a picture into.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoliteInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the exception above.
    this.target = null;

    target.shareRel = null;
    target.saomaRel = null;
    target.yijiNumTv = null;
    target.erjiNumTv = null;
    target.shouyiTv = null;
    target.contentTv = null;
    target.invitation_num_tv = null;
    target.yiji_num_ll = null;
    target.erji_num_ll = null;
    target.invitation_num_ll = null;
    target.mIv = null;

    // Listeners are removed from the held views so they no longer call into the unbound activity.
    yijiNumLlView.setOnClickListener(null);
    yijiNumLlView = null;
    erjiNumLlView.setOnClickListener(null);
    erjiNumLlView = null;
    invitationNumLlView.setOnClickListener(null);
    invitationNumLlView = null;
  }
}
