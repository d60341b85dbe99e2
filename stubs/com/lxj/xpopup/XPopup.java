// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup): the Builder that sets up a custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private XPopupCallback callback;
        private boolean hasShadowBg = true;

        public Builder(Context context) {
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The popup is not moved for the soft keyboard here: the window's own input mode applies. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupCallback = callback;
            popupView.hasShadowBg = hasShadowBg;
            return popupView;
        }
    }
}
