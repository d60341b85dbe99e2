/*
 * Loads the courier company directory and flattens it into one list. Each group in the reply adds
 * a Letter header carrying its prefix, followed by that group's Company entries. A non-zero code
 * or a missing result leaves the list empty, with only code and message filled.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.Company;
import com.lc.agricultureding.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");

        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {

                for (int i = 0; i < result.length(); i++) {

                    JSONObject r = result.optJSONObject(i);

                    // The header is added even when the group's list is missing or empty. For
                    // group A with two companies and group B with none, the list is Letter A,
                    // Company, Company, Letter B.
                    Letter letter = new Letter();
                    letter.name = r.optString("prefix");
                    info.list.add(letter);

                    JSONArray list = r.optJSONArray("list");
                    if(list!=null){
                        for (int j = 0; j < list.length(); j++) {
                            JSONObject l = list.optJSONObject(j);

                            Company company = new Company();
                            company.id = l.optString("express_id");
                            company.name = l.optString("name");
                            company.code = l.optString("code");

                            info.list.add(company);
                        }
                    }


                }
            }
        }
        return info;
    }

    public class Info {

        public int code;
        public String message;

        /**
         * Headers and companies share this list as Item, in reply order.
         */
        public List<Item> list = new ArrayList<>();
    }
}
