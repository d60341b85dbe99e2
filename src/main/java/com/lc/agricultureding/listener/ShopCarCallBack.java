package com.lc.agricultureding.listener;

/**
 * State changes of a selectable list (cart, red packets).
 */
public abstract class ShopCarCallBack {
    public abstract void onDeleteTypeChange(boolean isDelete);

    public abstract void onSelectAllChange(boolean isSelectAll);

    public void onTotalChange(float total) {
    }

    public void onAccountingEnd() {
    }
}
