/*
 * A centred tab title for CommonNavigator that switches at once between two text colours, with no
 * blending between them. onSelected applies the selected colour and onDeselected the normal one.
 */
package com.lc.agricultureding.view.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Title text that takes the selected colour on its page and the normal colour elsewhere.
 */
public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Padding and text size come from the screen-scale helper; the size is used as pixels.
        int padding = ScaleScreenHelperFactory.getInstance().getWidthHeight(20);
        setPadding(padding, 0, padding, 0);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(30));
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applied at once because a title counts as deselected until CommonNavigator selects it.
        // The selected colour is only stored and shows on the next onSelected.
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
