/*
 * Requests one page of a store's article list and parses the whole response into an
 * ArticleListBean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.ArticleListBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//进销存文章列表
@HttpInlet("store/article_list")
public class ArticleListPost extends BaseAsyPostForm<ArticleListBean> {
    public String store_id;
    /**
     * Starts at the first page.
     */
    public int page = 1;

    public ArticleListPost(AsyCallBack<ArticleListBean> callBack) {
        super(callBack);
    }

    @Override
    protected ArticleListBean parser(JSONObject t) throws Exception {
        // The base parser sets the toast and sends the user to login on code -200 or -201; a
        // mapping failure is printed and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), ArticleListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
