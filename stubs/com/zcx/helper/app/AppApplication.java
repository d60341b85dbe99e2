// Stands in for com.zcx.helper.app.AppApplication (the maker's helper library): the app's Application base.
package com.zcx.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import com.zcx.helper.activity.ActivityStack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppApplication extends Application {

    public interface OnAppRootCallBack {
        void onSuccess();
    }

    public static AppApplication INSTANCE;

    private final List<Activity> activities = new ArrayList<>();

    public AppApplication() {
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Finishes every screen that is not a keep. */
    public void retainActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!keep.isInstance(activity)) {
                ActivityStack.finishActivity(activity);
            }
        }
    }

    /** Makes the app's folders on external storage (see getCameraCropCacheFodler), then calls back. */
    public void initAppRoot(Activity activity, OnAppRootCallBack callBack, int requestCode) {
        new File(getCameraCropCacheFodler()).mkdirs();
        callBack.onSuccess();
    }

    /** "&lt;external storage&gt;/&lt;@AppInit name&gt;_app_folder/camera_crop_cache/". */
    public String getCameraCropCacheFodler() {
        AppInit init = getClass().getAnnotation(AppInit.class);
        String name = init != null ? init.name() : getPackageName();
        return Environment.getExternalStorageDirectory().getPath() + "/" + name + "_app_folder/camera_crop_cache/";
    }
}
