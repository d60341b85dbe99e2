/*
 * Attaching an adapter registers build as its change hook and builds at once. Each later
 * notifyDataChanged on that adapter then rebuilds every tag view from scratch. Each tag gets equal
 * margins on all sides and a click listener bound to its position.
 */
package com.lc.agricultureding.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Flow of tags built from a MyTagAdapter; a tap on a tag is reported with its position.
 */
public class MyTagFlowLayout extends MyFlowLayout {
    private MyTagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter must not be null. From here on it keeps a reference back to this layout
        // through the hook.
        adapter.setOnDataChanged(this::build);
        build();
    }

    public MyTagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void build() {
        removeAllViews();
        // One scaled margin is applied on every side, so neighbouring tags sit two margins apart.
        int margin = ScaleScreenHelperFactory.getInstance().getWidthHeight(10);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = view(adapter, i);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag, params);
        }
    }

    /**
     * The generic helper binds T so that getItem's result can be passed to getView, which a
     * wildcard adapter alone would not allow. The position is passed again as the level argument.
     */
    private <T> View view(MyTagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position), position);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
