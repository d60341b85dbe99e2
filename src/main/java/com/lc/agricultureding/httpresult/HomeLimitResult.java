/*
 * Response listing limited-time sale intervals, each with a name, an int countdown, an end time,
 * an interval id and its goods.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.entity.LimitGoods;

import java.util.List;

public class HomeLimitResult extends BaseDataResult{

    public List<LimitItemData> result;

    public class LimitItemData {
        public String interval_name;
        public int count_down;
        public String end_time;
        public List<LimitGoods> list;
        public String limit_interval_id;
    }
}
