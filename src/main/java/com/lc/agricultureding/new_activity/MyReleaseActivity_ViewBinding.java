/*
 * Binds MyReleaseActivity's list, refresh layout and publish button for ButterKnife. The
 * constructor looks up each id under a root view and assigns the activity fields. unbind nulls
 * them and drops the target.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyReleaseActivity_ViewBinding implements Unbinder {
    private MyReleaseActivity target;

    @UiThread
    public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
        // The window's decor view is the search root, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyReleaseActivity_ViewBinding(MyReleaseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or is not of the requested class, naming the
        // field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.fabuTv = Utils.findRequiredViewAsType(source, R.id.fabu_tv, "field 'fabuTv'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        MyReleaseActivity target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.fabuTv = null;

    }
}
