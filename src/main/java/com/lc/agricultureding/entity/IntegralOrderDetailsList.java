/*
 * A paged points-order response. Its ResultBean holds a data list of ExchangeGoodItem rows
 * alongside the total, page size, current page and last page.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralOrderDetailsList {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<ExchangeGoodItem> data=new ArrayList<>();

        public class DataBean {
        }
    }
}
