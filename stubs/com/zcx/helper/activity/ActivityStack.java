// Stands in for com.zcx.helper.activity.ActivityStack (the maker's helper library): the live AppActivity screens, most recent last.
package com.zcx.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static void finishActivity(Activity activity) {
        ACTIVITIES.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The most recently created or resumed screen that is not destroyed, or null. */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    static void toTop(Activity activity) {
        // screens of an earlier application instance (a new process) are gone
        ACTIVITIES.removeIf(a -> a == activity || a.getApplication() != activity.getApplication());
        ACTIVITIES.add(activity);
    }

    static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }
}
