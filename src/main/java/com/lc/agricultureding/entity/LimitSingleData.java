/*
 * Pairs one limited-time interval, described by TimeData with a long countdown, with the goods
 * sold in it.
 */
package com.lc.agricultureding.entity;

import java.util.List;

public class LimitSingleData {
    public class TimeData {
        public String interval_name;
        public String limit_interval_id;
        public String end_time;
        public long count_down;
    }

    public TimeData time;
    public List<LimitGoods> list;
}
