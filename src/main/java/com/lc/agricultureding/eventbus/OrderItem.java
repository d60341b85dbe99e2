package com.lc.agricultureding.eventbus;

public class OrderItem {
   /**
    * Type is a string code, so compare it with equals, not ==.
    */
   public String type; //9999 全部订单 0 待支付， 1待发货，2待收货（待退款）3 已退款 4已完成(4待评价) 6 待评价 8 已评价 5售后
  public int tab_pos; //用来记录返回时页面刷新，在待付款页面选择待发货如果要返回结果，不知道刷新哪个页面
}
