package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;

import com.lc.agricultureding.utils.MoneyUtils;

/**
 * Spec sheet of a group-buy goods for opening a group: shows the group price and only the buy
 * button.
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    public CollageCollageBuyDialog(Context context) {
        super(context);
    }

    @Override
    public void addData(Object... object) {
        super.addData(object);
        if (goodTitleItem != null) {
            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));
        }
        mGoodAttributeAddCar.setVisibility(View.GONE);
        mGoodAttributeBuy.setText("发起拼团");
    }
}
