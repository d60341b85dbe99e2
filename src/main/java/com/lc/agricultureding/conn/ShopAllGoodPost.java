/*
 * Lists a store's goods by reusing GoodSearchListPost, inheriting its callback type and parsing
 * while adding three filters.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodListInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺全部商品。应答与商品搜索列表同形，沿用 GoodSearchListPost 的筛选字段（parameter、rank、
 * keyword、page、isForm）与解析，另加店铺、分类与推荐。
 */
@HttpInlet("store/goods_list")
public class ShopAllGoodPost extends GoodSearchListPost {

    /**
     * All three default to "" rather than null.
     */
    public String store_id = "";
    public String classify_id = "";
    public String recommend = "";

    public ShopAllGoodPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }
}
