package com.lc.agricultureding.push;

import android.content.Context;
import android.util.Log;

/**
 * Push account binding. The Aliyun push service is not part of this build, so no account is bound.
 */
public class AliCloudManager {

    public static void bindAccount(Context context, String account) {
        Log.w("AliCloudManager", "push service unavailable, account not bound: " + account);
    }
}
