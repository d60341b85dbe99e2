/*
 * Binds InviteByWeChatCodeActivity's four views for ButterKnife. The constructor finds each id
 * under a root view and stores the view in the activity's fields. unbind clears those fields and
 * the target reference.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class InviteByWeChatCodeActivity_ViewBinding implements Unbinder {

    private InviteByWeChatCodeActivity target;

    @UiThread
    public InviteByWeChatCodeActivity_ViewBinding(InviteByWeChatCodeActivity target) {
        // The decor view is used as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteByWeChatCodeActivity_ViewBinding(InviteByWeChatCodeActivity target, View source) {
        this.target = target;

        target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
        // The save_c_layout id is stored in the field mLL, and it must be a ConstraintLayout or
        // the lookup throws.
        target.mLL = Utils.findRequiredViewAsType(source, R.id.save_c_layout, "field 'mLL'", ConstraintLayout.class);
        target.tv_ewm = Utils.findRequiredViewAsType(source, R.id.tv_ewm, "field 'tv_ewm'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        InviteByWeChatCodeActivity target = this.target;
        // After the first unbind target is null, so calling unbind again throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.code_img = null;
        target.mLL = null;
        target.tv_ewm = null;
        target.title_tv = null;

    }
}
