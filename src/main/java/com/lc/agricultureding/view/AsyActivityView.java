package com.lc.agricultureding.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Frame around a screen's content that can show an empty state (picture and texts) over it. The
 * empty state is shown by {@link #nothing} and hides again as soon as the screen's list has rows.
 */
public class AsyActivityView extends FrameLayout {
    private LinearLayout nothingView;
    private RecyclerView watched;

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state of the screen context for a request of class post that found nothing.
     * list.list holds the picture first, then one or more string resources. The frame is the
     * screen's own AsyActivityView, or one laid over its content when the layout has none.
     *
     * @return always null; the request class only names the request that came back empty
     */
    public static <T> T nothing(Object context, Class<T> post, AsyViewLayout.AsyList list) {
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        AsyActivityView view = find(content, AsyActivityView.class);
        if (view == null) {
            view = new AsyActivityView(content.getContext());
            content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        view.showNothing(list, find(content, RecyclerView.class));
        return null;
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void showNothing(AsyViewLayout.AsyList list, RecyclerView recyclerView) {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        if (nothingView == null) {
            nothingView = new LinearLayout(getContext());
            nothingView.setOrientation(LinearLayout.VERTICAL);
            nothingView.setGravity(Gravity.CENTER);
            addView(nothingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        nothingView.removeAllViews();
        for (int i = 0; i < list.list.size(); i++) {
            if (i == 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(list.list.get(0));
                nothingView.addView(image, new LinearLayout.LayoutParams(scale.getWidthHeight(300), scale.getWidthHeight(300)));
            } else {
                TextView text = new TextView(getContext());
                text.setText(list.list.get(i));
                text.setTextColor(getResources().getColor(i == 1 ? R.color.s33 : R.color.ae));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(i == 1 ? 28 : 24));
                text.setPadding(0, scale.getWidthHeight(16), 0, 0);
                nothingView.addView(text);
            }
        }
        nothingView.setVisibility(VISIBLE);
        nothingView.bringToFront();
        if (recyclerView != null && recyclerView != watched && recyclerView.getAdapter() != null) {
            watched = recyclerView;
            final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (adapter.getItemCount() > 0) {
                        nothingView.setVisibility(GONE);
                    }
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }
            });
        }
    }
}
