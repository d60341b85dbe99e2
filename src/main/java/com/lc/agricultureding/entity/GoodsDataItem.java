/*
 * Describes a goods line for ordering or the cart: title, images, price, chosen spec and quantity.
 * The spec choices on offer come as AttributeData groups, each a title with its option strings.
 */
package com.lc.agricultureding.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDataItem {
    public String title="";//商品标题
    public String picurl="";//图片url
    public String cart_file="";//购物车图片url
    public double price;//商品单价
    public String saleprice;//商品划线价
    public String goods_attr="";// 商品规格
    public String products_id="";//商品规格编号
    public String cart_id;//商品购物车编号
    public String id;//商品编号
    public String store_name="";
    public int number;//购买数量
    public List<AttributeData> attr=new ArrayList<>();//商品规格
    /**
     * AttributeData is an inner, non-static class, so each instance is bound to an enclosing
     * GoodsDataItem.
     */
    public class AttributeData implements Serializable{
        public String title;//规格标题
        public List<String> attrs=new ArrayList<>();//规格下拉列表
    }

    public int type;//1、正常  2、限时抢，积分兑换填0
    public String sales_volume;
    public int position;//在购物车adapter中的下标
    public String store_id;
}
