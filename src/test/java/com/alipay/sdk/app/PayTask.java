// The tests' answer for Alipay's PayTask (served in alipaysdk-android; this class comes first on the test class path): it pays nothing and answers unpaid, keeping the order it was handed, so no test reaches Alipay.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static volatile String order;
    public static volatile boolean onMainThread;

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        order = orderInfo;
        onMainThread = Looper.myLooper() == Looper.getMainLooper();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        return result;
    }
}
