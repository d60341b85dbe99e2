/*
 * Changes the login password by posting the old and the new password as a form. The reply is
 * mapped onto Info through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/update_password")
public class UpdataLoginPswPost extends BaseAsyPostForm<Info> {
    public String old_password;//旧密码
    public String password;//	新密码

    public UpdataLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            Info data = JsonUtil.parseJsonToBean(o.toString(), Info.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
