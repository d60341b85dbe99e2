// Stands in for com.zcx.helper.util.UtilAsyHandler (the maker's helper library): work queued on creation, result handed back.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Both steps run on the main thread, after the constructor has returned: the work reads and
 * changes adapters and views.
 */
public abstract class UtilAsyHandler<T> {

    public UtilAsyHandler() {
        new Handler(Looper.getMainLooper()).post(() -> doComplete(doHandler()));
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T result);
}
