/*
 * Request for goods/index whose public fields hold search and filter settings. All of them default
 * to empty strings except the two distribution flags and page. parser hands the whole reply to
 * Gson for NewEndorsementBean without calling super.parser or catching errors.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.NewEndorsementBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean> {
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";   //是否包邮
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    public String is_distributor = "2";   //是否是分销商
    public String is_distribution = "0";   //是否参与分销
    public int page = 1;    //1 默认

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> back) {
        super(back);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), NewEndorsementBean.class);

    }

}
