/*
 * Renders the categories of a ClassilyTabItem as a row of text tabs and keeps the selection in
 * each ClassilyItem's isSelect flag, so the item list is the shared state. load sets the flags
 * from an id and draws the tabs. A tap rewrites every flag so that exactly the tapped item is
 * selected, rebuilds all tabs, and then reports the item. load must run before any tap, because
 * show reads tabItem.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Horizontally scrolling category tabs. A tap marks the category and hands it to the tab item's
 * onItemClickCallBack, read at tap time.
 */
public class ClassilyTabView extends HorizontalScrollView {
    private final LinearLayout container;
    private ClassilyTabItem tabItem;

    public ClassilyTabView(Context context) {
        this(context, null);
    }

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its content, so it can grow wider than the screen and scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the categories of tabItem; the one whose id equals selectId starts selected.
     */
    public void load(ClassilyTabItem tabItem, String selectId) {
        this.tabItem = tabItem;
        for (ClassilyItem item : tabItem.list) {
            // A null id, or a selectId that matches no item, leaves every tab unselected;
            // duplicate ids select all matches.
            item.isSelect = item.id != null && item.id.equals(selectId);
        }
        show();
    }

    private void show() {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        // Rebuilds every tab from scratch, so a repeated load or tap never stacks old views.
        container.removeAllViews();
        for (final ClassilyItem item : tabItem.list) {
            TextView tv = new TextView(getContext());
            tv.setText(item.title);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(28));
            tv.setPadding(scale.getWidthHeight(24), scale.getWidthHeight(20), scale.getWidthHeight(24), scale.getWidthHeight(20));
            if (item.isSelect) {
                ChangeUtils.setTextColor(tv);
            } else {
                tv.setTextColor(getResources().getColor(R.color.s33));
            }
            tv.setOnClickListener(v -> {
                for (ClassilyItem other : tabItem.list) {
                    // Compares by identity, so even when two items have equal ids only the tapped
                    // one stays selected.
                    other.isSelect = other == item;
                }
                show();
                // The callback is read here at tap time, so setting it after load still works.
                if (tabItem.onItemClickCallBack != null) {
                    tabItem.onItemClickCallBack.onItemClick(item);
                }
            });
            container.addView(tv);
        }
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }
}
