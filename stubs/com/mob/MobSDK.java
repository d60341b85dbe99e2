// Stand-in for MobSDK (com.mob): nothing to start, the share platforms here are not installed.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
