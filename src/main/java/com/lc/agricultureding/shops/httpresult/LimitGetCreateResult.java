/*
 * Holds a list of intervals, each with a local isSelect flag that starts false.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class LimitGetCreateResult implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public List<LimitIntervalData> limitInterval;

        public static class LimitIntervalData implements Serializable {

            /**
             * A primitive int, so an absent id reads 0 rather than null and can't be told apart
             * from a real id of 0.
             */
            public int limit_interval_id;
            public String interval_name;
            public String start_time;
            public String end_time;
            public String delete_time;
            public boolean isSelect = false;
        }
    }
}
