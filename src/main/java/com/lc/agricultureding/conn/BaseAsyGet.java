/*
 * Base for GET requests to the shared API server. Each request carries the stored token as a
 * header, read again from preferences at execute time, and any token in the response headers is
 * saved back. Its parser only records the server message as the toast and returns null, so
 * subclasses build the result.
 */
package com.lc.agricultureding.conn;

import android.content.Context;
import android.text.TextUtils;

import com.lc.agricultureding.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 基础类
 */
@HttpServer("https://api.shop.example/v2.0/")
@HttpFinish(true)
public class BaseAsyGet<T> extends AsyGet<T> {

    public BaseAsyGet(AsyCallBack<T> callBack) {
        super(callBack);
        header("token", BaseApplication.basePreferences.getToken());

    }

    public String post_from = "Android";


    @Override
    protected void parserHeaders(Headers headers) {
        // Both header spellings are checked; a non-empty value is saved to preferences and becomes
        // the token header for later sends.
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            BaseApplication.basePreferences.saveToken(headers.get("Token"));
            header("token", headers.get("Token"));
        }
        if (!TextUtils.isEmpty(headers.get("token"))) {
            BaseApplication.basePreferences.saveToken(headers.get("token"));
            header("token", headers.get("token"));
        }


    }

    @Override
    protected T parser(JSONObject t) throws Exception {

        TOAST = t.optString("message");
        return null;
    }

    @Override
    public void execute(Context context, boolean showLoading, int requestCode, Object resultTarget) {
        // Reading the token again here means that a token saved after construction is the one
        // sent.
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, showLoading, requestCode, resultTarget);
    }

}
