/*
 * Requests nearby stores and parses two independent parts of the reply into the inner Info.
 * store_list is a paged list of ShopListItem, each with its own goods. result is a recommendation
 * list that is mirrored into banner items. The location and city fields read stored preferences
 * when the object is created, the other filters default to empty strings, and page defaults to 1.
 * Only code 0 returns Info, otherwise null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.ShopListItem;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {
    /**
     * lat and lng are read from preferences once, at construction, so a later location change
     * reaches an instance only if these fields are reassigned.
     */
    public String lat =  BaseApplication.basePreferences.readLat();
    public String lng = BaseApplication.basePreferences.readLng();
    public String sales_volume = "";
    public String shop = "";
    public String is_shop = "";
    public String is_city = "";
    public String category = "";
    public String keyword ="";
    public String distance = "";
    public int page = 1;
    /**
     * A stored city containing 全国 becomes an empty string; any other stored value is used
     * unchanged. It is also read once, at construction.
     */
    public String city=BaseApplication.basePreferences.getNearCity().contains("全国")?"":BaseApplication.basePreferences.getNearCity();

    public NearByShopListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        if (info.code == 0) {

            JSONObject store_list = t.optJSONObject("store_list");
            // A missing store_list leaves total, per_page and current_page at 0 and shopList
            // empty, but the result array below is still read.
            if (store_list != null) {
                info.total = store_list.optInt("total");
                info.per_page = store_list.optInt("per_page");
                info.current_page = store_list.optInt("current_page");
                JSONArray data = store_list.optJSONArray("data");

                if (data!=null&&data.length()>0){


                    for (int i = 0; i < data.length(); i++) {
                        JSONObject jsonObject = data.optJSONObject(i);
                        ShopListItem listItem = new ShopListItem();
                        listItem.type = jsonObject.optString("type");
                        listItem.store_id = jsonObject.optString("store_id");
                        listItem.logo = jsonObject.optString("logo");
                        listItem.store_name = jsonObject.optString("store_name");
                        listItem.phone = jsonObject.optString("phone");
                        listItem.address = jsonObject.optString("address");
                        listItem.collect = jsonObject.optString("collect");
                        listItem.distance = jsonObject.optString("distance");
                        // optDouble yields NaN when lat or lng is absent or not numeric.
                        listItem.lat = jsonObject.optDouble("lat");
                        listItem.lng = jsonObject.optDouble("lng");


                        JSONArray shop_goods=jsonObject.optJSONArray("shop_goods");

                        // Each store's goods go into its own shop_goods list. ShopGoodsBean is an
                        // inner class, so a spare ShopListItem acts as its outer instance.
                        if(shop_goods!=null)
                        {

                            for (int j = 0; j < shop_goods.length(); j++) {

                                JSONObject goodsObject=shop_goods.optJSONObject(j);

                                ShopListItem.ShopGoodsBean shopGoodsBean=new ShopListItem().new ShopGoodsBean();
                                shopGoodsBean.file=goodsObject.optString("file");
                                shopGoodsBean.shop_price=goodsObject.optString("shop_price");
                                shopGoodsBean.goods_id=goodsObject.optString("goods_id");
                                shopGoodsBean.is_bargain=goodsObject.optString("is_bargain");
                                shopGoodsBean.is_limit=goodsObject.optString("is_limit");
                                shopGoodsBean.is_group=goodsObject.optString("is_group");
                                shopGoodsBean.group_price=goodsObject.optString("group_price");
                                shopGoodsBean.cut_price=goodsObject.optString("cut_price");
                                shopGoodsBean.time_limit_price=goodsObject.optString("time_limit_price");
                                listItem.shop_goods.add(shopGoodsBean);
                            }
                        }

                        info.shopList.add(listItem);

                    }

                }


            }

            // result is read whether or not store_list was present, so recommendations can come
            // back while the store list is empty.
            JSONArray result = t.optJSONArray("result");

            if (result!=null)
            {

                for (int i = 0; i < result.length(); i++) {

                    JSONObject itemObject = result.optJSONObject(i);
                    ShopListItem listItem = new ShopListItem();
                    listItem.store_id = itemObject.optString("store_id");
                    listItem.logo = itemObject.optString("logo");
                    listItem.store_name = itemObject.optString("store_name");
                    // good_image is stored as file, and the same value feeds a ThemeBean, so
                    // hotrecomment and homeBanenerItems stay index-aligned.
                    listItem.file=itemObject.optString("good_image");

                    info.hotrecomment.add(listItem);
                    ThemeBean themeBean=new ThemeBean();
                    themeBean.file= listItem.file;

                    info.homeBanenerItems.add(themeBean);

                }

            }

            return info;
        }
        return null;
    }

    /**
     * parser never fills x, y or message.
     */
    public class Info {
        public int x;
        public int y;
        public int code;

        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<ShopListItem> hotrecomment=new ArrayList<>();
        public List<ShopListItem> shopList=new ArrayList<>();
        public List<ThemeBean> homeBanenerItems=new ArrayList<>();

    }
}
