// Stands in for com.zcx.helper.util.UtilToast (the maker's helper library): a short toast from any thread.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zcx.helper.app.AppApplication;

public class UtilToast {

    /** Empty text shows nothing. */
    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(AppApplication.INSTANCE, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
