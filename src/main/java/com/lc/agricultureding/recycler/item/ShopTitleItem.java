package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺头部; goods_style 0 综合模式 1 销量模式, status 0 已打烊
 */
public class ShopTitleItem extends Item {
    public String store_name;
    public String store_phone;
    public String goods_style;
    public String status;
}
