/*
 * A paged list of capital entries, where DataDataX also holds a balance string beside the paging
 * numbers.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class StoreCapitalDetailResult implements Serializable {

    public Integer code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public String balance;
        public List<DataData> data;

        public static class DataData implements Serializable {

            /**
             * Each entry keeps id, amount, types and time as String, so amounts need parsing
             * before arithmetic.
             */
            public String capital_id;
            public String rtn_price;
            public String rtn_type;
            public String rtn_order_type;
            public String create_time;
        }
    }
}
