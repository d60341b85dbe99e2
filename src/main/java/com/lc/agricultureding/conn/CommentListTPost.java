/*
 * Requests recommended goods from goods/good_recommend_list. It adds only its own path and
 * inherits GoodSearchListPost's request fields and its parsing into GoodListInfo.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 为你推荐：按分类分页的推荐商品。应答与商品搜索列表同形，沿用 GoodSearchListPost 的字段与解析。
 */
@HttpInlet("goods/good_recommend_list")
public class CommentListTPost extends GoodSearchListPost {

    public CommentListTPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }
}
