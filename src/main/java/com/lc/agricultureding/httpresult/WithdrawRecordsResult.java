/*
 * Serializable paged list of withdrawal records under data.data. The page numbers and total are
 * boxed Integers that can be null. Each record holds bank and holder names, a card number and a
 * region, and its amounts are kept as strings.
 */
package com.lc.agricultureding.httpresult;

import java.io.Serializable;
import java.util.List;

public class WithdrawRecordsResult implements Serializable {


    public Integer code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {
        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<DataData> data;

        public static class DataData implements Serializable{

            public String account_bank_name;
            public String account_name;
            /**
             * type is a boxed Integer, so it is null when never set, while status is kept as a
             * string.
             */
            public Integer type;
            public String bank_number;
            public String province;
            public String city;
            public String area;
            /**
             * price and commission_price are strings, so totals or comparisons need them parsed
             * first.
             */
            public String price;
            public String status;
            public String commission_price;
            public String reason_1_5;
            public String reason_1_3;


        }
    }
}
