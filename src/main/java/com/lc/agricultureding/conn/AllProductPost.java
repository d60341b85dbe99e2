/*
 * Fetches a store's new products page by page from "store/new_product_list" and turns them into a
 * list grouped by date. A nonzero code gives null. For each data entry, parser adds a ShopDateItem
 * with that entry's date, then one GoodItem per product, including its attribute groups and
 * values. The paging totals are copied from result into ShopNewGoodInfo.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.ShopNewGoodInfo;
import com.lc.agricultureding.recycler.BaseArrayList;
import com.lc.agricultureding.recycler.item.ShopDateItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/new_product_list")
public class AllProductPost extends BaseAsyPostForm<ShopNewGoodInfo> {

    public String store_id = "";//	是	int	店铺id
    public int page = 1;//	是	int	页数


    public AllProductPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject jsonRoot) throws Exception {
        super.parser(jsonRoot);
        ShopNewGoodInfo shopNewGoodInfo = new ShopNewGoodInfo();
        // The code is checked before anything else is read; a missing result still returns an
        // empty ShopNewGoodInfo.
        int code = jsonRoot.optInt("code");
        if (code != 0) {
            return null;
        }
        JSONObject jsonObject = jsonRoot.optJSONObject("result");
        if (jsonObject != null) {
            shopNewGoodInfo.total = jsonObject.optInt("total");
            shopNewGoodInfo.current_page = jsonObject.optInt("current_page");
            shopNewGoodInfo.per_page = jsonObject.optInt("per_page");
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject_list = jsonArray.optJSONObject(i);
                    // The date item is added even when the entry has no list, so a date with no
                    // goods still gets its header.
                    ShopDateItem dateItem = new ShopDateItem();
                    dateItem.time = jsonObject_list.optString("date");
                    shopNewGoodInfo.list.add(dateItem);
                    JSONArray jsonArray_list = jsonObject_list.optJSONArray("list");
                    if (jsonArray_list != null) {
                        // Example: a date with three goods adds its date item first, then goods
                        // for j = 0, 1 and 2.
                        for (int j = 0; j < jsonArray_list.length(); j++) {
                            JSONObject goodObj = jsonArray_list.optJSONObject(j);
                            GoodItem goodItem = new GoodItem();
                            goodItem.id = goodObj.optString("goods_id");
                            goodItem.member_id = goodObj.optString("member_id");
                            goodItem.title = goodObj.optString("goods_name");
                            goodItem.shop_price = goodObj.optString("shop_price");
                            goodItem.sales_volume = goodObj.optString("sales_volume");
                            goodItem.is_group = goodObj.optString("is_group");
                            goodItem.is_bargain = goodObj.optString("is_bargain");
                            goodItem.freight_status = goodObj.optString("freight_status");
                            goodItem.shop = goodObj.optString("shop");

                            goodItem.group_price = goodObj.optString("group_price");
                            goodItem.cut_price = goodObj.optString("cut_price");
                            goodItem.shopName = goodObj.optString("store_name");
                            goodItem.thumb_img = goodObj.optString("file");
                            goodItem.group_num = goodObj.optString("group_num");
                            goodItem.cart_file = goodObj.optString("cart_file");
                            // discount is read from the reply root, not from the goods object, so
                            // every goods item in the reply gets the same value.
                            goodItem.discount = jsonRoot.optInt("discount");
                            goodItem.store_id = goodObj.optString("store_id");
                            goodItem.goods_number = goodObj.optString("goods_number");
                            goodItem.is_vip = goodObj.optString("is_vip");
                            goodItem.is_limit = goodObj.optString("is_limit");
                            goodItem.limit_price = goodObj.optString("time_limit_price");

                            JSONArray attributeArray=goodObj.optJSONArray("attribute_list");
                            // Goods without attribute_list leave attrList untouched.
                            if(attributeArray!=null&&attributeArray.length()>0){
                                for(int k=0;k<attributeArray.length();k++){
                                    JSONObject attributeObject=attributeArray.optJSONObject(k);
                                    GoodAttributeEntity goodAttribute=new GoodAttributeEntity();
                                    goodAttribute.attr_name=attributeObject.optString("attr_name");
                                    goodAttribute.attr_id=attributeObject.optString("attr_id");
                                    JSONArray goodAttributeArray=attributeObject.optJSONArray("goods_attr");
                                    // A group is added to attrList only if it has at least one
                                    // value; groups whose goods_attr is empty or missing are
                                    // dropped.
                                    if(goodAttributeArray!=null&&goodAttributeArray.length()>0){
                                        for(int l=0;l<goodAttributeArray.length();l++){
                                            GoodAttributeEntity.Attribute goodAttributeEntity=new GoodAttributeEntity.Attribute();
                                            JSONObject jsonObjectAttribute=goodAttributeArray.optJSONObject(l);
                                            goodAttributeEntity.attr_value=jsonObjectAttribute.optString("attr_value");
                                            goodAttributeEntity.goods_attr_id=jsonObjectAttribute.optString("goods_attr_id");
                                            goodAttributeEntity.attr_id=jsonObjectAttribute.optString("attr_id");
                                            goodAttribute.list.add(goodAttributeEntity);
                                        }
                                        goodItem.attrList.add(goodAttribute);
                                    }

                                }
                            }

                            // The flag is true only for the last goods of each date; with three
                            // goods, j = 0, 1 and 2 give false, false, true.
                            shopNewGoodInfo.list.add(goodItem, j == jsonArray_list.length() - 1);
                        }
                    }


                }
            }
        }

        return shopNewGoodInfo;
    }
}
