/*
 * Deletes a points redemption record and returns the shared Info bean parsed from the whole
 * response after the base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除积分兑换记录
 */
@HttpInlet("integral/conversion_record_delete")
public class RecoveryDeletePost extends BaseAsyPostForm<Info> {

    /**
     * Null until the caller sets it.
     */
    public String integral_order_id;

    public RecoveryDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
