/*
 * Connects Short_Ideo_ZoneActivity's annotated fields and click handler to views found under a
 * source view, and undoes this on unbind. The constructor fills five view fields and wires
 * release_video, tv_1 and tv_2 to the activity's onClick through debouncing listeners. It keeps
 * those three views so their listeners can be removed later.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Short_Ideo_ZoneActivity_ViewBinding implements Unbinder {
  private Short_Ideo_ZoneActivity target;

  private View releaseVideoView;
  private View tv1View;
  private View tv2View;

  public Short_Ideo_ZoneActivity_ViewBinding(Short_Ideo_ZoneActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Short_Ideo_ZoneActivity_ViewBinding(final Short_Ideo_ZoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.right_tv = Utils.findRequiredViewAsType(source, R.id.title_right_name, "field 'right_tv'", TextView.class);

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.release_video, "method 'onClick'");
    releaseVideoView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClick'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClick'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Short_Ideo_ZoneActivity target = this.target;
    // A second unbind is rejected here, which works because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.right_tv = null;
    target.searchEt = null;
    target.searchTv = null;
    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    releaseVideoView.setOnClickListener(null);
    releaseVideoView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
