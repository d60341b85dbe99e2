package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {


    public String file;//图片
    public String number;//SKU
    public String attr;//商品规格
    public String integral_name;//兑换时：需要消耗积分，兑换成功:实际消耗积分
    public String price;//原价
    public String integral;//消耗积分
    /**
     * Starts as "0" rather than null, so it can be shown before a value is assigned.
     */
    public String sale_number="0";//累计销售量
    public String status;//订单状态，1 待发货  2已发货待收货  3已收货
    public String integral_id;//积分商品编号
    /**
     * Starts empty, so it can be iterated without a null check.
     */
    public List<String> impletionList = new ArrayList<>();//标签数组
    public String integral_order_id;//积分订单编号
    public String order_number;//订单号
    public String express_name;//快递公司名字
    public String express_number;//快递单号
    public String express_value;
}
