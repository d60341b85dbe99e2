/*
 * Sends a filtered, paged product search to "goods/index" and turns the page into a GoodListInfo
 * that holds both a flat list of items and rows of up to two items. The caller sets the filter
 * fields, page and isForm before the request; isForm only goes to the GoodListInfo constructor. A
 * non-zero code returns null, and the message is always written to TOAST.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.entity.TagEntity;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/index")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {

    /**
     * Search filters. All default to empty strings except the two distribution flags, which
     * default to "0"; page starts at 1.
     */
    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price="";
    public String top_price="";
    public String is_distributor = "0";
    public String is_distribution = "0";
    public int page = 1;
    public boolean isForm;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject response) throws Exception {
        super.parser(response);
        GoodListInfo info = new GoodListInfo(isForm);
        // The discount is read once as an int and copied onto every item below.
        info.discount = response.optInt("discount");
        // TOAST gets the message before the code is checked, so it is set even when parsing
        // returns null.
        TOAST = info.message = response.optString("message");
        info.code = response.optInt("code");
        if (info.code == 0) {
            JSONObject rsts = response.optJSONObject("result");
            // With code 0 but no result object, info is still returned, with empty lists and
            // paging values left at their defaults.
            if (rsts != null) {
                response.optInt("discount");
                // These paging values are copied as they come; optInt gives 0 for missing keys.
                info.total = rsts.optInt("total");
                info.per_page = rsts.optInt("per_page");
                info.current_page = rsts.optInt("current_page");
                JSONArray datas = rsts.optJSONArray("data");
                // goodsItem is the row currently being filled; it holds at most two items.
                GoodsItem goodsItem = new GoodsItem();
                if (datas != null) {
                    for (int i = 0; i < datas.length(); i++) {
                        JSONObject gData = datas.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.come = 1;
                        item.id = gData.optString("goods_id");
                        item.member_id = gData.optString("member_id");
                        item.title = gData.optString("goods_name");
                        item.shop_price = gData.optString("shop_price");
                        item.sales_volume = gData.optString("sales_volume");
                        item.is_group = gData.optString("is_group");
                        item.is_bargain = gData.optString("is_bargain");
                        item.is_vip = gData.optString("is_vip");
                        item.cart_file = gData.optString("cart_file");
                        item.store_id = gData.optString("store_id");
                        item.goods_number = gData.optString("goods_number");
                        item.discount = info.discount;
                        item.freight_status = gData.optString("freight_status");
                        item.shop = gData.optString("shop");
                        item.group_price = gData.optString("group_price");
                        item.cut_price = gData.optString("cut_price");
                        item.shopName = gData.optString("store_name");
                        item.thumb_img = gData.optString("file");
                        item.group_num = gData.optString("group_num");
                        // In this response the limit flag comes from the limit_state key, not
                        // is_limit.
                        item.is_limit = gData.optString("limit_state");
                        item.is_distributor = gData.optString("is_distributor");
                        item.is_distribution = gData.optString("is_distribution");
                        item.limit_price = gData.optString("time_limit_price");
                        JSONArray relevaTagList = gData.optJSONArray("relevaTagList");
                        // Tags are appended to the item's own tagList, one TagEntity per entry.
                        if (relevaTagList != null && relevaTagList.length() > 0) {
                            for (int y = 0; y < relevaTagList.length(); y++) {
                                JSONObject object = relevaTagList.optJSONObject(y);
                                TagEntity tag = new TagEntity();
                                tag.name = object.optString("name");
                                tag.tag_bind_goods_id = object.optString("tag_bind_goods_id");
                                tag.goods_id = object.optString("goods_id");
                                tag.tag_id = object.optString("tag_id");
                                tag.content = object.optString("content");
                                item.tagList.add(tag);
                            }
                        }
                        JSONArray attribute_list = gData.optJSONArray("attribute_list");
                        if (attribute_list != null && attribute_list.length() > 0) {
                            for (int x = 0; x < attribute_list.length(); x++) {
                                JSONObject object = attribute_list.optJSONObject(x);
                                GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                attributeEntity.attr_name = object.optString("attr_name");
                                attributeEntity.attr_id = object.optString("attr_id");
                                JSONArray goodAttributes = object.optJSONArray("goods_attr");
                                // Attribute groups without values are dropped. Unlike the detail
                                // parser, no value is marked selected here.
                                if (goodAttributes != null && goodAttributes.length() > 0) {
                                    for (int m = 0; m < goodAttributes.length(); m++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject attrobj = goodAttributes.optJSONObject(m);
                                        attribute.attr_value = attrobj.optString("attr_value");
                                        attribute.goods_attr_id = attrobj.optString("goods_attr_id");
                                        attribute.attr_id = attrobj.optString("attr_id");
                                        attributeEntity.list.add(attribute);

                                    }
                                    item.attrList.add(attributeEntity);
                                }
                            }
                        }
                        // group items two per row
                        if (goodsItem.list.size() == 2) {
                            info.list.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(item);
                        } else
                            goodsItem.list.add(item);
                        // After the last item, the final row, which may hold only one item, is
                        // added. Example: five items give rows [1,2], [3,4] and [5].
                        if (i == datas.length() - 1 && !info.list.contains(goodsItem)) {
                            info.list.add(goodsItem);
                        }
                        // singlelist keeps every item in response order, no matter which row it
                        // landed in.
                        info.singlelist.add(item);

                    }
                }
            }
            return info;
        }
        return null;
    }
}
