/*
 * Parses the my/contact_us reply into the inner Info class: paging counts come from the data
 * object, and one ContactUsItem is made per entry of its nested data array. parser first calls
 * super.parser, then records code. Only code 0 returns Info; any other code returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ContactUsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("my/contact_us")
public class MyContactUsPost extends BaseAsyPostForm<MyContactUsPost.Info> {
    /**
     * Has no initializer, so it starts at the int default of 0 unless a caller sets it.
     */
    public int page;


    public MyContactUsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");

        if (info.code == 0) {
            // The wrapper object and the array inside it both use the key data, so the entries are
            // read from data.data.
            JSONObject data = t.optJSONObject("data");

            if (data != null) {
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.last_page = data.optInt("last_page");
                info.current_page = data.optInt("current_page");

                JSONArray jsonArray = data.optJSONArray("data");

                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject itemObject = jsonArray.optJSONObject(i);
                        ContactUsItem contactUsItem = new ContactUsItem();
                        contactUsItem.title = itemObject.optString("title");
                        contactUsItem.truename = itemObject.optString("truename");
                        contactUsItem.mobile = itemObject.optString("mobile");
                        contactUsItem.address = itemObject.optString("address");
                        contactUsItem.email = itemObject.optString("email");
                        info.list.add(contactUsItem);
                    }
                }

            }

            return info;
        }

        return null;
    }

    /**
     * Non-static inner class, so each Info is tied to a MyContactUsPost instance, and parser
     * creates it from its own instance. parser never fills message.
     */
    public class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ContactUsItem> list = new ArrayList<>();
    }
}
