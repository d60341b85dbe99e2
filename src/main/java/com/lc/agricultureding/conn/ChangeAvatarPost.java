/*
 * Uploads a new profile picture to my/avatar as a File rather than a string value, and maps the
 * response onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 修改用户头像，image 以文件上传
 */
@HttpInlet("my/avatar")
public class ChangeAvatarPost extends BaseAsyPostForm<Info> {

    public File image;

    public ChangeAvatarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
