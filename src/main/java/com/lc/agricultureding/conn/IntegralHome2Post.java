/*
 * Builds the points home page as an ordered list of adapter items from the integral/index
 * response. On code 0 it appends, in order, a member header item if member_info exists, then an
 * Adv if adv exists, and then a FourFunItem and a TypeChooseItem that are added on every success.
 * Any other code returns null. The order of the appends sets the order of the rows, so a missing
 * member_info or adv moves the later items up.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Adv;
import com.lc.agricultureding.recycler.item.FourFunItem;
import com.lc.agricultureding.recycler.item.IntegralNoSignInItem;
import com.lc.agricultureding.recycler.item.TypeChooseItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHome2Post extends BaseAsyPost<IntegralHome2Post.Info> {
    public IntegralHome2Post(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // TOAST receives the message even when the parser ends up returning null.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if(info.code ==0){
            JSONObject memberInfo = jsonObject.optJSONObject("member_info");
            if(memberInfo!=null){
                IntegralNoSignInItem item = new IntegralNoSignInItem();
                item.avatar = memberInfo.optString("avatar");
                item.nickname = memberInfo.optString("nickname");
                item.pay_points = memberInfo.optString("pay_points");
                item.sign_state = memberInfo.optString("sign_state");
                item.continuous_days = memberInfo.optString("continuous_days");
                item.integral = memberInfo.optString("integral");
                info.arrayList.add(item);
            }

            JSONObject advInfo = jsonObject.optJSONObject("adv");
            if(advInfo!=null){
                Adv item = new Adv();
                item.content = advInfo.optString("content");
                // The advert's status field is stored in type.
                item.type = advInfo.optString("status");
                item.file = advInfo.optString("file");
                info.arrayList.add(item);
            }

            // These two items take no data from the response.
            info.arrayList.add(new FourFunItem());
            info.arrayList.add(new TypeChooseItem());
           return info;
        }
        // For any non-zero code, callers get null rather than an info that carries the code.
        return null;
    }

    /**
     * total, per_page and current_page are not set by this parser, so they stay at 0.
     */
    public class Info {
        public String message;
        public int code;
        public List<Item> arrayList = new ArrayList<>();
        public int total;
        public int per_page;
        public int current_page;
    }


}
