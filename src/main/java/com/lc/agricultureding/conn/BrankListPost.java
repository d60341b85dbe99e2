/*
 * Requests one page of brands for a brand classification and maps the response onto a
 * BrankListBean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.BrankListBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//品牌列表
@HttpInlet("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean> {

    public int page = 1;
    public String brand_classify_id;

    public BrankListPost(AsyCallBack<BrankListBean> callBack) {
        super(callBack);
    }

    @Override
    protected BrankListBean parser(JSONObject t) throws Exception {
        // Through BaseAsyPost, the body is logged and the toast and login checks run before
        // mapping; a mapping failure returns null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
