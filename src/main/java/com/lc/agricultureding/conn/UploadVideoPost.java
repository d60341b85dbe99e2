/*
 * Uploads one video file as a form and returns its upload status together with the stored
 * addresses.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {
    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    public File video;

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.message = o.optString("message");
        info.code = o.optInt("code");
        // url and view_url are read only on code 0. For any other code they stay null, while
        // message and code are still set.
        if (info.code == 0) {
            info.url = o.optString("url");
            info.view_url = o.optString("view_url");
        }
        return info;
    }

    public class Info {
        public String url;
        public String view_url;
        public String message;
        public int code;
    }
}
