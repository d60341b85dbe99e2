/*
 * A centered XPopup that inflates dialog_red_env. Each time it is shown, it looks up its text
 * views and makes a tap on main_layout report position 0, "type_video" and a message to the
 * constructor's callback, then dismiss the popup. Before showing, an optional OnSetTextPrice hook
 * can be registered; onShow then passes it the center TextView to fill. The hook is read only in
 * onShow, so it must be set before the popup appears.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lxj.xpopup.core.CenterPopupView;

public class EvaluateCenterPopup extends CenterPopupView {

    private OnItemViewClickCallBack clickCallBack;
    private TextView btmTv, centerTv;

    public EvaluateCenterPopup(Context context, OnItemViewClickCallBack clickCallBack) {
        super(context);
        this.clickCallBack = clickCallBack;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_red_env;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        centerTv = findViewById(R.id.tv_center);
        btmTv = findViewById(R.id.tv_btm);
        // The listener is reassigned on every show; setOnClickListener replaces the previous one,
        // so repeated shows do not stack callbacks.
        findViewById(R.id.main_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked before dismiss() is called.
                clickCallBack.onItemViewClickCallBack(0,"type_video","已经领取视频红包");
                dismiss();
            }
        });
        if (mOnSetTextPrice != null) {
            mOnSetTextPrice.setText(centerTv);
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Optional hook; while it is null, the center text keeps its value from the layout.
     */
    private OnSetTextPrice mOnSetTextPrice;

    public void setOnSetTextPrice(OnSetTextPrice onSetTextPrice) {
        mOnSetTextPrice = onSetTextPrice;
    }

    public interface OnSetTextPrice {
        void setText(TextView centerTv);
    }
}
