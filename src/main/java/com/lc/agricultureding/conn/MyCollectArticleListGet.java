/*
 * Parses the reply of the home/article_list request into a CollectArticleListInfo holding paging
 * numbers and one ContentItem per entry of result.data. The constructor hands the callback to
 * BaseAsyPost, and parser runs super.parser before building its own result. A nonzero code yields
 * null, so only a reply with code 0 produces data.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.CollectArticleListInfo;
import com.lc.agricultureding.recycler.item.ContentItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo> {
    public int page = 1;



    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        CollectArticleListInfo info=new CollectArticleListInfo();
        info.message = t.optString("message");

        if (t.optInt("code") == 0) {
            JSONObject result = t.optJSONObject("result");

            // A missing result object still returns info with only message set, so the paging
            // fields keep their defaults and nothing is added to the list.
            if (result != null) {
                info.total = result.optInt("total");
                info.current_page = result.optInt("current_page");
                info.per_page = result.optInt("per_page");

                JSONArray data = result.optJSONArray("data");

                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {

                        // Every field is read with optString, so an absent key becomes an empty
                        // string rather than an error.
                        ContentItem contentItem=new ContentItem(null);
                        JSONObject item=data.optJSONObject(i);
                        contentItem.collect_article_id=item.optString("collect_article_id");
                        contentItem.article_id=item.optString("article_id");
                        contentItem.file=item.optString("file");
                        contentItem.title=item.optString("title");
                        contentItem.collect=item.optString("collect");
                        contentItem.date_time=item.optString("date_time");
                        contentItem.is_invalid=item.optString("is_invalid");
                        info.list.add(contentItem);
                    }
                }

            }

            return info;
        }
        return null;
    }
}
