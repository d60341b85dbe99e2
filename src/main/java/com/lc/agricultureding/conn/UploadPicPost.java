/*
 * Uploads a list of image files as a form, with type defaulting to goods. It reads back the code,
 * the message and the stored file URL.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info>  {
	public List<File> picArr=new ArrayList<>();
    public String type="goods";
	public UploadPicPost(AsyCallBack<Info> back) {
		super(back);
	}
	
	@Override
	protected Info parser(JSONObject o) throws Exception {
		super.parser(o);
		 Info data = new Info();
		 data.message = o.optString("message");
		 data.code = o.optInt("code");
		 // The URL is read from the top-level url key, not from a result object. It is an empty
		 // string when absent.
		 data.fileurl = o.optString("url");
		return data;
	}
	
	@Override
	protected String fieldKey(String obj, int index) {
		return "" + index;
	}
	public class Info{
		 public String fileurl;
		 public String message;
		 public int code;
	}
}
