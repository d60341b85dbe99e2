/*
 * Binds SearchActivity's view fields to views found by id and sends clicks on the history delete
 * icon to the activity's onClick. The binding is built once from a root view and undone by unbind,
 * which clears every bound field and the listener; a second unbind throws.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View searchHistoryDeleteView;

  /**
   * Uses the window's decor view, so the activity's content must already be set when this runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // shows at bind time.
    target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.search_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
    target.mSearchHistoryList = Utils.findRequiredViewAsType(source, R.id.search_history_list, "field 'mSearchHistoryList'", MyTagFlowLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_history_delete, "field 'mHistoryDelete' and method 'onClick'");
    target.mHistoryDelete = Utils.castView(view, R.id.search_history_delete, "field 'mHistoryDelete'", ImageView.class);
    // Kept here so unbind can remove the listener after the activity's own field is cleared.
    searchHistoryDeleteView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchHotList = null;
    target.title = null;
    target.ivDelete = null;
    target.mSearchHistoryList = null;
    target.smartRefreshLayout = null;
    target.mHistoryDelete = null;

    searchHistoryDeleteView.setOnClickListener(null);
    searchHistoryDeleteView = null;
  }
}
