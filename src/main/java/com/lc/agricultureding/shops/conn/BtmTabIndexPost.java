/*
 * Fetches bottom-navigation tab data from the endpoint in @HttpInlet and maps the response JSON
 * into a BtnTabBean. An exception while mapping is printed and parser returns null instead of
 * throwing. Exceptions from super.parser are not caught.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BtnTabBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/navigation")
public class BtmTabIndexPost extends BaseAsyPost<BtnTabBean> {

    public BtmTabIndexPost(AsyCallBack<BtnTabBean> callBack) {
        super(callBack);
    }

    @Override
    protected BtnTabBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BtnTabBean result = JsonUtil.parseJsonToBean(jsonObject.toString(), BtnTabBean.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
