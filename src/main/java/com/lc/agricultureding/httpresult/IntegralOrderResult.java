/*
 * Serializable paged response of points orders. Its fields are boxed Integers, which stay null
 * when never set, so unboxing them needs a null check first.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.shops.httpresult.OrderIntegralModel;

import java.io.Serializable;
import java.util.List;

public class IntegralOrderResult implements Serializable {

    public Integer code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {
        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<OrderIntegralModel> data;

    }
}
