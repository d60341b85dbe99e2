package com.lc.agricultureding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests that read a screen laid out at 1080x1920: the texts it shows, its list rows and its toasts, with
 * ButterKnife's and Utils.notFastClick's click guards re-armed.
 */
public abstract class LaidOutTestBase extends AppTestBase {
    /** ButterKnife turns clicks back on through a main-looper post, which is dropped when a test ends right after a click. */
    @Before
    public void enableBoundClicks() throws Exception {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** The texts of every shown text view of the screen. */
    protected static List<String> texts(Activity activity) {
        layout(activity);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    protected static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** A view of the screen, also inside list rows, after a layout pass. */
    protected static View find(Activity activity, int id) {
        layout(activity);
        View view = activity.findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    protected static List<View> rows(Activity activity) {
        return rows(activity, R.id.recyclerView);
    }

    protected static List<View> rows(Activity activity, int listId) {
        layout(activity);
        ViewGroup list = activity.findViewById(listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }


    /** Utils.notFastClick keeps the last click time across screens (and tests); the clock is the test's. */
    protected static void allowNextClick() throws Exception {
        java.lang.reflect.Field last = com.lc.agricultureding.utils.Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** The text of the last toast, also of one shown with its own view. */
    protected static String toast() {
        settle();
        android.widget.Toast last = ShadowToast.getLatestToast();
        if (last != null && last.getView() != null) {
            List<String> out = new ArrayList<>();
            collect(last.getView(), out);
            return out.isEmpty() ? null : out.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
