/*
 * Fetches one page of stores for a category, page 1 by default, and maps the reply onto
 * BrankListBean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.BrankListBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/good_list")
public class FindShopPost extends BaseAsyPostForm<BrankListBean> {

    public int page = 1;
    /**
     * 分类ID
     */
    public String category;

    public FindShopPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    @Override
    protected BrankListBean parser(JSONObject t) throws Exception {
        // A mapping failure is printed and null is returned instead of throwing.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
