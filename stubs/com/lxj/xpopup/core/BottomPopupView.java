// Stand-in for XPopup 2.x core.BottomPopupView: its layout shows at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    void onContentAdded(View content) {
        content.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
