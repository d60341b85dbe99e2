/*
 * Base for AsyPostForm requests to the shared API server. The stored token is put in the header at
 * construction and again at execute, a non-empty token response header replaces it, and the parser
 * sets the toast from the message. Codes -200 and -201 clear the saved login, post a logged-out
 * UserInfo and open the login screen. Unlike BaseAsyPost, it does not log the body and checks only
 * the lowercase token header.
 */
package com.lc.agricultureding.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPostForm;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 基础类
 */
@HttpServer("https://api.shop.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
        header("token", BaseApplication.basePreferences.getToken());
    }

    public String post_from = "Android";


    @Override
    protected void parserHeaders(Headers headers) {
        if (!TextUtils.isEmpty(headers.get("token"))) {
            BaseApplication.basePreferences.saveToken(headers.get("token"));
            header("token", headers.get("token"));
        }

    }


    @Override
    protected T parser(JSONObject t) throws Exception {
        TOAST = t.optString("message");
        if (t.optInt("code") == -200||t.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    /**
     * token过期，或者未登录
     */
    private void toLogin() {
        refreshToken("");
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

        // Subscribers on the default EventBus receive state 0 with an empty token before the login
        // activity is started.
        UserInfo userInfo = new UserInfo();
        userInfo.state = 0;
        userInfo.token = "";
        EventBus.getDefault().post(userInfo);
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public void refreshToken(String token) {
        if (!TextUtil.isNull(token))
            header("token", token);
    }

    @Override
    public void execute(Context context, boolean showLoading, int requestCode, Object resultTarget) {
        // Reading the token again means a token saved after this object was built is the one sent.
        header("token", BaseApplication.basePreferences.getToken());
        super.execute(context, showLoading, requestCode, resultTarget);
    }

    /**
     * Default hooks for an object or array body; both return null here, and nothing in this class
     * calls them.
     */
    protected T parserData(JSONObject body) {
        return null;
    }

    protected T parserData(JSONArray body) {
        return null;
    }

}
