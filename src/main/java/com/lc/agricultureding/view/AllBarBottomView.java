/*
 * Builds the delete-mode bar in code, sized through the screen-scale helper, and forwards its
 * three taps to one OnCollectAllCallBack. The tick box itself takes no taps: the whole left area
 * toggles it and reports the new state. setCheck lets the owner set the tick from outside without
 * that report, for example after rows are ticked one by one.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Bottom bar of a list in delete mode: "全选" tick box on the left, "取消" and "删除" on the right.
 */
public class AllBarBottomView extends LinearLayout {
    private final CheckView check;
    /**
     * May be null; every click handler checks it, so taps before a listener is set are ignored.
     */
    private OnCollectAllCallBack onCollectAllCallBack;

    public AllBarBottomView(Context context) {
        this(context, null);
    }

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(scale.getWidthHeight(24), 0, 0, 0);

        LinearLayout all = new LinearLayout(context);
        all.setGravity(Gravity.CENTER_VERTICAL);
        check = new CheckView(context);
        all.addView(check, new LayoutParams(scale.getWidthHeight(36), scale.getWidthHeight(36)));
        TextView allText = text(context, "全选", getResources().getColor(R.color.s33));
        all.addView(allText);
        // Zero width with weight 1 lets the left area take all the space the two fixed-width
        // buttons leave.
        addView(all, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        all.setOnClickListener(v -> {
            // Flips the tick first and then reports the value read back from the box, so the
            // callback sees the new state.
            check.setCheck(!check.isCheck());
            if (onCollectAllCallBack != null) {
                onCollectAllCallBack.onCheckChange(check.isCheck());
            }
        });

        TextView cancel = text(context, "取消", getResources().getColor(R.color.s33));
        cancel.setBackgroundColor(getResources().getColor(R.color.blacke6));
        // Cancel and delete are each fixed at 180 by 99 scaled units, to the right of the flexible
        // area.
        addView(cancel, new LayoutParams(scale.getWidthHeight(180), scale.getWidthHeight(99)));
        cancel.setOnClickListener(v -> {
            if (onCollectAllCallBack != null) {
                onCollectAllCallBack.onCancel();
            }
        });

        TextView delete = text(context, "删除", Color.WHITE);
        ChangeUtils.setViewBackground(delete);
        addView(delete, new LayoutParams(scale.getWidthHeight(180), scale.getWidthHeight(99)));
        delete.setOnClickListener(v -> {
            if (onCollectAllCallBack != null) {
                onCollectAllCallBack.onDelete();
            }
        });
    }

    private TextView text(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(28));
        // The left padding also applies to the centred button labels, which shifts them slightly
        // right.
        tv.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(12), 0, 0, 0);
        return tv;
    }

    /**
     * Sets the tick without reporting it back.
     */
    public void setCheck(boolean isCheck) {
        // Passes notify false, unlike a tap on the left area, which calls onCheckChange.
        check.setCheck(isCheck, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack onCollectAllCallBack) {
        this.onCollectAllCallBack = onCollectAllCallBack;
    }

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isCheck);

        void onCancel();

        void onDelete();
    }
}
