/*
 * Holds the shop rows whose pay type the user picks; each OrderShopItem keeps its own type.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 各店铺的支付方式
 */
public class ShopPayTypeItem extends Item implements Serializable {
    public List<OrderShopItem> list = new ArrayList<>();
}
