package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Tab strip of the shop page. Its tab callback is static, so the page clears it when it is
 * destroyed.
 */
public class ShopDetailsTabView extends LinearLayout {
    public static OnClickListener OnTabCallBack;

    public ShopDetailsTabView(Context context) {
        super(context);
    }

    public ShopDetailsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
