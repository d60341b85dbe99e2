/*
 * Loads points mall goods and maps the full response into PointGoodListModel once the base parser
 * has run.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.PointGoodListModel;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet("integral/goods")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {

    /**
     * Null until the caller sets it; the parser does not read it.
     */
    public String integral_classify_id;

    public PointGoodListPost(AsyCallBack<PointGoodListModel> callBack) {
        super(callBack);
    }

    @Override
    protected PointGoodListModel parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), PointGoodListModel.class);
    }
}
