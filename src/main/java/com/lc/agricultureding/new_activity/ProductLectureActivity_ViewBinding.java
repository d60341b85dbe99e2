/*
 * Attaches the views of ProductLectureActivity's layout to its annotated fields and routes taps on
 * the search button to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the root, and unbind may run only once.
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

public class ProductLectureActivity_ViewBinding implements Unbinder {
  private ProductLectureActivity target;

  private View searchTvView;

  public ProductLectureActivity_ViewBinding(ProductLectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductLectureActivity_ViewBinding(final ProductLectureActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The search view is looked up once and kept in searchTvView, so unbind can still remove its
    // click listener after the field is cleared.
    View view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before passing them on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductLectureActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.searchEt = null;
    target.searchTv = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
