/*
 * Holds the footer state for one shop in order confirmation and links back to that shop's row.
 * invoice and list start as empty objects, so reading them before any choice never meets null.
 * count and total are primitives that start at 0 and 0f, and paytype starts at "0".
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.eventbus.Invoice;
import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单中一家店的底部: 配送方式、运费、自提点、发票与小计。
 * paytype: "3" 快递 "1" 同城配送 "2" 自提 "0" 无。
 */
public class OrderBottomItem extends Item implements Serializable {
    public OrderShopItem shopItem;
    public String store_id;
    public String paytype = "0";
    public String default_express_type;
    public String express_freight_price;
    public String city_freight_price;
    public String city_freight_msg;
    public String goods_weight;
    public String is_added_value_tax;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    public int count;
    public float total;
    public Invoice invoice = new Invoice();
    public List<SelfLiftingItem> list = new ArrayList<>();
    /**
     * The pickup point the user chose from list; null until one is chosen.
     */
    public SelfLiftingItem take;

    /**
     * The shop row is required and is stored as the same reference, so changes to it are visible
     * through this footer.
     */
    public OrderBottomItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
