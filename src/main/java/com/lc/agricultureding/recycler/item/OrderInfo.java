/*
 * Gathers what the order confirmation screen needs: code and message, the rows in list, each
 * shop's footer in orderBottomItems, coupons, the pay-type block and the totals item. The three
 * lists start empty. shopPayTypeItem, orderItem and isBindArr stay null until they are set.
 * isBindArr is the only field reached through a getter and setter.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: list 依次为地址、支付方式、各店铺(店铺行、商品、底部)与合计。
 */
public class OrderInfo extends Item implements Serializable {
    public int code;
    public String message;
    public String products_id;
    public List<Item> list = new ArrayList<>();
    public List<OrderBottomItem> orderBottomItems = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
    public ShopPayTypeItem shopPayTypeItem;
    public OrderPublicItem orderItem;
    private IsBindArr isBindArr;

    public IsBindArr getIsBindArr() {
        return isBindArr;
    }

    public void setIsBindArr(IsBindArr isBindArr) {
        this.isBindArr = isBindArr;
    }

    /**
     * is_bind 为 "2" 时直接下单, 否则先提示 intro。
     */
    public static class IsBindArr implements Serializable {
        /**
         * Both fields are private strings reached only through the accessors below, and they stay
         * null until set.
         */
        private String is_bind;
        private String intro;

        public String getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(String is_bind) {
            this.is_bind = is_bind;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
