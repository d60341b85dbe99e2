package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;

/**
 * Spec sheet of a group-buy goods for buying alone at the normal price: only the buy button.
 */
public class CollageSingleBuyDialog extends GoodAttributeDialog {

    public CollageSingleBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void addData(Object... object) {
        super.addData(object);
        mGoodAttributeAddCar.setVisibility(View.GONE);
        mGoodAttributeBuy.setText("单独购买");
    }
}
