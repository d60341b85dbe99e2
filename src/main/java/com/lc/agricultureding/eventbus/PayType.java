/*
 * Holds one pay type item, which is null until assigned directly.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.recycler.item.ShopPayTypeItem;

public class PayType {
      public ShopPayTypeItem shopPayTypeItem;
}
