/*
 * Plain data holder for an app's title, contact, logo and business name.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.AppUsernameLoginBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

//登录接口
@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    //手机号码 	phone
    public String phone;
    //密码 	password
    public String password;
    /**
     * Defaults to "1", so callers that never set it still pass a device type.
     */
    public String dev_type = "1";
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> callBack) {
        super(callBack);
    }


    /**
     * Replaces the base header handling: the returned token is kept only in this field and is not
     * written to preferences here.
     */
    @Override
    public void parserHeaders(Headers headers) {
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject t) throws Exception {
        // The base parser runs first to set the toast and handle login expiry; if the JSON cannot
        // be mapped, the error is printed and null is returned.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), AppUsernameLoginBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
