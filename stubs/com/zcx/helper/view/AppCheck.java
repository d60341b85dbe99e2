// Stands in for com.zcx.helper.view.AppCheck (the maker's helper library): an image that a tap checks and unchecks.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The check state is the view's selected state, so a selector drawable shows it. A click listener
 * set by the app replaces the tap toggle.
 */
public class AppCheck extends AppCompatImageView {

    public interface OnCheckChangeListener {
        void onCheckChange(View v, boolean isSelect);
    }

    private OnCheckChangeListener listener;

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setCheck(!isCheck()));
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        listener = onCheckChangeListener;
    }

    public boolean isCheck() {
        return isSelected();
    }

    public void setCheck(boolean check) {
        setCheck(check, true);
    }

    public void setCheck(boolean check, boolean notify) {
        setSelected(check);
        if (notify && listener != null) {
            listener.onCheckChange(this, check);
        }
    }
}
