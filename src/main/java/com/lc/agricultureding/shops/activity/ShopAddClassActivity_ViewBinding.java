/*
 * Binds ShopAddClassActivity's view fields to views found by id and sets them back to null on
 * unbind. The one-argument constructor searches the activity's window decor view, so it needs the
 * content view to be set already.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopAddClassActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks bindings already cleared.
     */
    private ShopAddClassActivity target;

    public ShopAddClassActivity_ViewBinding(ShopAddClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddClassActivity_ViewBinding(ShopAddClassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with the id is missing or is not of the given
        // type, naming the field in the message.
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_sort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'et_sort'", EditText.class);
        // The field tv_calss is bound to the id tv_class.
        target.tv_calss = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_calss'", TextView.class);

    }

    @Override
    public void unbind() {
        ShopAddClassActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is set back to null, so views are no longer reachable through the
        // activity.
        target.tv_confirm = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.ll_5 = null;
        target.et_title = null;
        target.et_sort = null;
        target.tv_calss = null;
    }
}
