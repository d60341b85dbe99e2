/*
 * Binds ShopAddGoodsActivity's view fields to views found by id, and sets them back to null on
 * unbind. The one-argument constructor looks them up in the activity's window decor view, so the
 * content view has to be set first. The constructor assigns every field in one pass; any missing
 * id stops binding with an exception. unbind clears each of those fields and can run only once.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;

public class ShopAddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the same activity's fields; null means unbind has already run.
     */
    private ShopAddGoodsActivity target;

    public ShopAddGoodsActivity_ViewBinding(ShopAddGoodsActivity target) {
        // Delegates to the two-argument form with the window's decor view as the place to search.
        this(target, target.getWindow().getDecorView());
    }

    public ShopAddGoodsActivity_ViewBinding(ShopAddGoodsActivity target, View source) {
        this.target = target;

        // The list view here is the custom MyRecyclerview type; the lookup fails if the view with
        // id feed_rec has any other type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_rec, "field 'recyclerView'", MyRecyclerview.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        // btn_1 to btn_3 are looked up as TextView, so the layout views under those ids must be
        // TextView or a subclass.
        target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", TextView.class);
        target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", TextView.class);
        target.btn_3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn_3'", TextView.class);
        // ll_1 to ll_16 are bound one by one in order; each must be a LinearLayout in the layout.
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        target.ll_6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll_6'", LinearLayout.class);
        target.ll_7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll_7'", LinearLayout.class);
        target.ll_8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll_8'", LinearLayout.class);
        target.ll_9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll_9'", LinearLayout.class);
        target.ll_10 = Utils.findRequiredViewAsType(source, R.id.ll_10, "field 'll_10'", LinearLayout.class);
        target.ll_11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll_11'", LinearLayout.class);
        target.ll_12 = Utils.findRequiredViewAsType(source, R.id.ll_12, "field 'll_12'", LinearLayout.class);
        target.ll_13 = Utils.findRequiredViewAsType(source, R.id.ll_13, "field 'll_13'", LinearLayout.class);
        target.ll_14 = Utils.findRequiredViewAsType(source, R.id.ll_14, "field 'll_14'", LinearLayout.class);
        target.ll_15 = Utils.findRequiredViewAsType(source, R.id.ll_15, "field 'll_15'", LinearLayout.class);
        target.ll_16 = Utils.findRequiredViewAsType(source, R.id.ll_16, "field 'll_16'", LinearLayout.class);
        // Each form input is bound as EditText; an id in the layout with a different view type
        // throws here rather than later.
        target.et_goods_name = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'et_goods_name'", EditText.class);
        target.et_goods_sn = Utils.findRequiredViewAsType(source, R.id.et_goods_sn, "field 'et_goods_sn'", EditText.class);
        target.et_goods_flow = Utils.findRequiredViewAsType(source, R.id.et_goods_flow, "field 'et_goods_flow'", EditText.class);
        target.et_goods_address = Utils.findRequiredViewAsType(source, R.id.et_goods_address, "field 'et_goods_address'", EditText.class);
        target.et_goods_number = Utils.findRequiredViewAsType(source, R.id.et_goods_number, "field 'et_goods_number'", EditText.class);
        target.et_warn_number = Utils.findRequiredViewAsType(source, R.id.et_warn_number, "field 'et_warn_number'", EditText.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_shop_price = Utils.findRequiredViewAsType(source, R.id.et_shop_price, "field 'et_shop_price'", EditText.class);
        target.et_freight_price = Utils.findRequiredViewAsType(source, R.id.et_freight_price, "field 'et_freight_price'", EditText.class);
        target.et_market_price = Utils.findRequiredViewAsType(source, R.id.et_market_price, "field 'et_market_price'", EditText.class);
        target.et_cost_price = Utils.findRequiredViewAsType(source, R.id.et_cost_price, "field 'et_cost_price'", EditText.class);
        target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
        // ll_account is a LinearLayout, looked up separately from the numbered rows.
        target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        target.et_goods_sort = Utils.findRequiredViewAsType(source, R.id.et_goods_sort, "field 'et_goods_sort'", EditText.class);
        // tv_confirm is bound as a TextView, the same type used for the button rows.
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        // The root view is bound under the id root_layout, which differs from the field name
        // rootLayout.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        
        // The last lookup; if it throws, every field before it has already been set.
        target.ll_kdyj = Utils.findRequiredViewAsType(source, R.id.ll_kdyj, "field 'll_kdyj'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopAddGoodsActivity target = this.target;
        // Guards against a second call, which would otherwise null fields on an activity no longer
        // held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails at the check above even if clearing is
        // interrupted.
        this.target = null;

        // Fields are cleared in the same order they were bound.
        target.recyclerView = null;
        target.iv_video = null;
        target.iv_image = null;
        target.btn_1 = null;
        target.btn_2 = null;
        target.btn_3 = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.ll_5 = null;
        target.ll_6 = null;
        target.ll_7 = null;
        target.ll_8 = null;
        target.ll_9 = null;
        target.ll_10 = null;
        target.ll_11 = null;
        target.ll_12 = null;
        target.ll_13 = null;
        target.ll_14 = null;
        target.ll_15 = null;
        target.ll_16 = null;
        // The form inputs are cleared like the other views, so the activity stops holding them
        // after unbind.
        target.et_goods_name = null;
        target.et_goods_sn = null;
        target.et_goods_flow = null;
        target.et_goods_address = null;
        target.et_goods_number = null;
        target.et_warn_number = null;
        target.et_keyword = null;
        target.et_account = null;
        target.et_shop_price = null;
        target.et_freight_price = null;
        target.et_market_price = null;
        target.et_cost_price = null;
        target.et_discount = null;
        target.ll_account = null;
        target.et_goods_sort = null;
        target.tv_confirm = null;
        target.rootLayout = null;
        // The last field cleared matches the last one bound in the constructor.
        target.ll_kdyj = null;
    }
}
