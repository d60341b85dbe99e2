/*
 * Fetches the store ranking page. The whole JSON reply is mapped onto a RankingShopList through
 * JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.RankingShopList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 排行界面
 */

@HttpInlet("home/store_ranking")
public class ShoprankingPost extends BaseAsyPost<RankingShopList> {
    public String goods_classify_id;
    /**
     * The caller sets the goods category id and the page before sending. Paging starts at 1.
     */
    public int page = 1;

    public ShoprankingPost(AsyCallBack<RankingShopList> back) {
        super(back);
    }

    @Override
    protected RankingShopList parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            RankingShopList data = JsonUtil.parseJsonToBean(o.toString(), RankingShopList.class);
            return data;
        } catch (Exception e) {
            // A mapping failure is only printed, and the method then returns null, so callers must
            // handle a null result.
            e.printStackTrace();
        }
        return null;
    }
}
