// Stands in for com.zcx.helper.util.UtilApp (the maker's helper library).
package com.zcx.helper.util;

import com.zcx.helper.app.AppApplication;

public class UtilApp {

    /** The installed app's versionCode. */
    @SuppressWarnings("deprecation")
    public static int versionCode() throws Exception {
        AppApplication app = AppApplication.INSTANCE;
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }
}
