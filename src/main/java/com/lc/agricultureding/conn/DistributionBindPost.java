/*
 * Binds the user to the superior distributor whose id is kept in preferences. The id is read when
 * the object is built, so it must be saved before this request is created.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 绑定上级分销商
 */
@HttpInlet("distribution_share/bindDistribution")
public class DistributionBindPost extends BaseAsyPostForm<Info> {

    public String superior = BaseApplication.basePreferences.getSuperiorId();

    public DistributionBindPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
