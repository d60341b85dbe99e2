/*
 * Base for POST requests to the shared API server. The stored token is set as a header at
 * construction and again just before execute, and a token in the response headers overwrites the
 * stored one. The parser logs the body, records its message as the toast, and treats codes -200
 * and -201 as a lost login. Subclasses call super.parser first and then build their own result
 * from the same JSON.
 */
package com.lc.agricultureding.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 基础类
 */
@HttpServer("https://api.shop.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPost<T> extends AsyPost<T> {

    public BaseAsyPost(AsyCallBack<T> callBack) {
        super(callBack);
        header("token", BaseApplication.basePreferences.getToken());

    }

    public String post_from = "Android";


    @Override
    protected void parserHeaders(Headers headers) {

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
        LogUtils.json(t.toString());
        TOAST = t.optString("message");
        // Either code means the token expired or the user is not logged in; the parser still
        // returns null afterward.
        if (t.optInt("code") == -200||t.optInt("code") == -201) {
            toLogin();
        }

        return null;
    }

    /**
     * token过期，或者未登录
     */
    private void toLogin() {
        // Every stored identity field is reset: strings become empty, the distribution id becomes
        // "0" and both distribution flags become false.
        BaseApplication.basePreferences.saveToken("");
        BaseApplication.basePreferences.saveAvatar("");
        BaseApplication.basePreferences.saveDistributionId("0");
        BaseApplication.basePreferences.savePhone("");
        BaseApplication.basePreferences.saveUid("");
        BaseApplication.basePreferences.saveMemberId("");
        BaseApplication.basePreferences.saveNickname("");
        BaseApplication.basePreferences.saveSuperiorId("");
        BaseApplication.basePreferences.saveIsDistribution(false);
        BaseApplication.basePreferences.saveIsBindDistribution(false);
        // NEW_TASK lets the start work from a context that is not an Activity; SINGLE_TOP reuses a
        // login screen already on top instead of stacking another.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

    }


    /**
     * Changes the token header only when TextUtil.isNull returns false for the value; otherwise
     * the current header stays.
     */
    public void refreshToken(String token) {
        if (!TextUtil.isNull(token))
            header("token", token);
    }


    @Override
    public void execute(Context context, boolean showLoading, int requestCode, Object resultTarget) {
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, showLoading, requestCode, resultTarget);
    }

}
