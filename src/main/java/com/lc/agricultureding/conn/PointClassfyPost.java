/*
 * Fetches the points mall categories and returns PointClassfyModel parsed from the complete
 * response after the base parser has seen it; no request fields are declared here.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.PointClassfyModel;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品分类
 */
@HttpInlet("integral/classify")
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {

    public PointClassfyPost(AsyCallBack<PointClassfyModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointClassfyModel parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), PointClassfyModel.class);
    }
}
