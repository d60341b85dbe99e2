/*
 * Turns the invitation page response into an ordered list of adapter items plus two background
 * image URLs. On code 0 the list gets a title item with the invite code, then a statistics item if
 * statistics exists, then one friend item holding every entry of result if that array is
 * non-empty, and finally a rule item with a fixed page address. Any other code returns null,
 * though TOAST still receives the message.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.InvitationFriendItem;
import com.lc.agricultureding.recycler.item.InvitationRuleItem;
import com.lc.agricultureding.recycler.item.InvitationTitleItem;
import com.lc.agricultureding.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("packet/index")
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {
    public InvitationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // The background images are read before the code check, but the info is returned only on
        // code 0.
        info.face_bg_img = jsonObject.optString("face_bg_img");
        info.index_bg_img = jsonObject.optString("index_bg_img");
        if (info.code == 0) {
            InvitationTitleItem titleItem = new InvitationTitleItem();
            // The invite code is stored in the title item's qr field.
            titleItem.qr = jsonObject.optString("invite_code");
            info.list.add(titleItem);

            JSONObject statistics = jsonObject.optJSONObject("statistics");
            if (statistics!=null){
                InvitationTwoItem twoItem = new InvitationTwoItem();
                // inviter maps to people and packet maps to pocket.
                twoItem.people = statistics.optString("inviter");
                twoItem.order = statistics.optString("order");
                twoItem.pocket = statistics.optString("packet");
                info.list.add(twoItem);
            }

            JSONArray result = jsonObject.optJSONArray("result");
            // An empty or missing result array adds no friend item, so the rule item directly
            // follows the statistics item.
            if (result!=null && result.length()>0){
                // All friends share one item: three entries in result give one
                // InvitationFriendItem whose list holds three Friend objects.
                InvitationFriendItem friendItem = new InvitationFriendItem();
                for (int i = 0; i < result.length();i++){
                    JSONObject objects = result.optJSONObject(i);
                    InvitationFriendItem.Friend friend = new InvitationFriendItem.Friend();
                    friend.nickname = objects.optString("nickname");
                    friend.title = objects.optString("title");
                    friend.price = objects.optString("price");
                    friend.date_time = objects.optString("date_time");
                    friendItem.list.add(friend);
                }
                info.list.add(friendItem);
            }

            InvitationRuleItem ruleItem = new InvitationRuleItem();
            // The rule page address is a fixed string, not taken from the response.
            ruleItem.url =   "https://app.example/v2.0/html/article_view?article_id=19";
            info.list.add(ruleItem);

            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public String index_bg_img;
        public String face_bg_img;
        public List<Item> list = new ArrayList<>();
    }
}
