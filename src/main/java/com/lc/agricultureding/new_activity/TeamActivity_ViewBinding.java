/*
 * Binds TeamActivity's five @BindView fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches whatever root it is given. Each lookup is required, so a layout that lacks one of
 * these ids, or holds a view of another type, fails at bind time rather than later.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamActivity_ViewBinding implements Unbinder {
    private TeamActivity target;

    public TeamActivity_ViewBinding(TeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamActivity_ViewBinding(TeamActivity target, View source) {
        this.target = target;

        target.title_bar_high_layout = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout, "field 'title_bar_high_layout'", FrameLayout.class);
        target.title_bar_high_layout2 = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout2, "field 'title_bar_high_layout2'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so a binding can be released only
        // once. Target is cleared before the fields so the binding stops holding the activity.
        TeamActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_bar_high_layout = null;
        target.title_bar_high_layout2 = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.tab_layout = null;
    }
}
