/*
 * Holds the parsed answer of the my tab request. At top level it has a distributor flag; under
 * data it has the user's profile and balances, the bound distributor's store contact, and
 * per-state order counts. Field initializers give data, userInfo, disInfo and orderStat non-null
 * starting values. Whether they stay non-null after an answer is read depends on how that answer
 * is parsed, so callers should not count on it blindly.
 */
package com.lc.agricultureding.httpresult;

import java.util.ArrayList;
import java.util.List;

/**
 * The "my" tab answer (my/index).
 */
public class MyInfoResult extends BaseDataResult {
    /**
     * 1 when the member is bound to a distributor.
     */
    private int sf_dis;
    /**
     * Starts as an empty DataBean. The class has no setters, so its values can only arrive by
     * direct field access from outside this API.
     */
    private DataBean data = new DataBean();

    public int getSf_dis() {
        return sf_dis;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean userInfo = new UserInfoBean();
        private DisInfoBean disInfo = new DisInfoBean();
        /**
         * The order and length of the entries come from the answer, not from this class, so look
         * an entry up by its key rather than by its index.
         */
        private List<OrderStatBean> orderStat = new ArrayList<>();

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public DisInfoBean getDisInfo() {
            return disInfo;
        }

        public List<OrderStatBean> getOrderStat() {
            return orderStat;
        }

        /**
         * Every value is kept as a string exactly as received, including numbers and amounts such
         * as pay_points and usable_money. Callers must parse them and allow for null when a key is
         * absent.
         */
        public static class UserInfoBean {
            private String avatar;
            private String nickname;
            private String member_vip;
            private String store_id;
            private String store_status;
            private String integral_today;
            private String today_close_pro;
            private String pay_points;
            private String member_coupon;
            private String usable_money;
            private String collect_goods;
            private String collect_article;
            private String record_goods;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMember_vip() {
                return member_vip;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_status() {
                return store_status;
            }

            public String getIntegral_today() {
                return integral_today;
            }

            public String getToday_close_pro() {
                return today_close_pro;
            }

            public String getPay_points() {
                return pay_points;
            }

            public String getMember_coupon() {
                return member_coupon;
            }

            public String getUsable_money() {
                return usable_money;
            }

            public String getCollect_goods() {
                return collect_goods;
            }

            public String getCollect_article() {
                return collect_article;
            }

            public String getRecord_goods() {
                return record_goods;
            }
        }

        /**
         * Contact details of the distributor store; per the comment on sf_dis, they apply when
         * that flag is 1.
         */
        public static class DisInfoBean {
            private String store_name;
            private String area;
            private String address;
            private String phone;

            public String getStore_name() {
                return store_name;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }
        }

        /**
         * Order count of one state; key is notPay, stayRec, stayTake, stayEval or afterSale.
         */
        public static class OrderStatBean {
            private String key;
            /**
             * The count is a string, so a caller showing it as a number must parse it and handle
             * null or non-numeric text.
             */
            private String count;

            public String getKey() {
                return key;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
