/*
 * Splits an offline order into three parts. The store part holds the id, name, logo and phone. The
 * money part holds the order numbers, the total and paid prices, the pay type and the time. The
 * delivery part holds the contact's name, phone and address. Prices and times are kept as Strings.
 */
package com.lc.agricultureding.entity;

/**
 * Details of an offline order; each section stays null when the answer lacks it.
 */
public class UnderOrderInfo {
    public int code;
    public String message;
    public ShopItem orderShopItem;
    public MoneyItem moneyItem;
    public ExpressItem orderExpressItem;

    public static class ShopItem {
        public String store_id;
        public String store_name;
        public String logo;
        public String phone;
    }

    public static class MoneyItem {
        public String order_attach_id;
        public String order_number;
        public String total_price;
        public String pay_price;
        public String pay_type;
        public String create_time;
    }

    public static class ExpressItem {
        public String name;
        public String phone;
        public String address;
    }
}
