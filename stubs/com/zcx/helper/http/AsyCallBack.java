// Stands in for com.zcx.helper.http.AsyCallBack (the maker's helper library): the callbacks of one request, all on the main thread.
package com.zcx.helper.http;

public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    /**
     * The one the request calls; object is the value given to execute.
     */
    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
