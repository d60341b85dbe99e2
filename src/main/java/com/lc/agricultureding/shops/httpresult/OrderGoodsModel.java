/*
 * One goods line of an order, shared by OrderDetailResult and OrderIndexResult. Prices and status
 * are text, while quantity and ids are Integer.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;

public class OrderGoodsModel implements Serializable {

    public String goods_name;
    public String status;
    public String subtotal_price;
    public String single_price;
    public Integer quantity;
    public Integer order_goods_id;
    public Integer order_attach_id;

}
