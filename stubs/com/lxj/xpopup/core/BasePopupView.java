// Stand-in for XPopup 2.x core.BasePopupView: a popup laid over the activity's window, showing its layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    /** Set by XPopup.Builder.asCustom. */
    public XPopupCallback popupCallback;
    public boolean hasShadowBg = true;

    private View content;

    public BasePopupView(Context context) {
        super(context);
        // a tap outside the content closes the popup
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (popupCallback == null || !popupCallback.onBackPressed(BasePopupView.this))) {
                    dismiss();
                }
                return true;
            }
        });
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    int contentGravity() {
        return Gravity.CENTER;
    }

    void onContentAdded(View content) {
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (getParent() != null || activity == null) {
            return this;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams lp = (LayoutParams) content.getLayoutParams();
            lp.gravity = contentGravity();
            content.setClickable(true);
            addView(content);
            onContentAdded(content);
            onCreate();
            if (popupCallback != null) {
                popupCallback.onCreated(this);
            }
        }
        // The dim background appears at full strength at once, whereas XPopup fades the shadow in
        // as the popup shows.
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        requestFocus();
        if (popupCallback != null) {
            popupCallback.beforeShow(this);
        }
        // onShow runs on the next frame, because this stub has no show animation; XPopup runs the
        // popup's show animation first and calls onShow when it ends.
        post(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    onShow();
                    if (popupCallback != null) {
                        popupCallback.onShow(BasePopupView.this);
                    }
                }
            }
        });
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (popupCallback != null) {
            popupCallback.beforeDismiss(this);
        }
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupCallback != null) {
            popupCallback.onDismiss(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
