/*
 * Groups the title, express and goods items shown in a points order detail, together with the
 * response code and message.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.OrderExpressItem;
import com.lc.agricultureding.recycler.item.OrderTitleItem;

public class IntegralOrderDetailsInfo {
    public OrderTitleItem orderTitleItem;
    public OrderExpressItem orderExpressItem;
    public GoodItem goodItem;
    public int code;
    public String message;
}
