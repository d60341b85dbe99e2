// Stands in for com.zcx.helper.util.UtilData (the maker's helper library): the app's cache size and clearing.
package com.zcx.helper.util;

import android.content.Context;

import com.zcx.helper.app.AppApplication;

import java.io.File;
import java.util.Locale;

public class UtilData {

    /** Internal and external cache, e.g. "0K", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize() throws Exception {
        Context app = AppApplication.INSTANCE;
        double kb = (size(app.getCacheDir()) + size(app.getExternalCacheDir())) / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        if (kb < 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", kb / 1024);
        }
        return String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    public static void clearAllCache() {
        Context app = AppApplication.INSTANCE;
        deleteContents(app.getCacheDir());
        deleteContents(app.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
