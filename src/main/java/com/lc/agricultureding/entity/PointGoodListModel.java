/*
 * Holds one page of point goods, read through getters only. It has a code and message and a result
 * with the total, the page size and the current page. Each entry carries an id, a name, an image
 * file and a point amount, all as Strings.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class PointGoodListModel {
    private int code;
    private String message;
    /**
     * Starts as an empty ResultBean, so getResult() gives zeros and an empty list rather than null
     * while the field is left as built.
     */
    private ResultBean result = new ResultBean();

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        private int per_page;
        private int current_page;
        /**
         * Starts empty, so an answer without entries reads as an empty page.
         */
        private List<DataBean> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String integral_goods_id;
            private String goods_name;
            private String file;
            private String integral;

            public String getIntegral_goods_id() {
                return integral_goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
