/*
 * One limited-time sale interval: name, start and end times, id, active and countdown values, a
 * selected flag, and its goods list.
 */
package com.lc.agricultureding.entity;

import java.util.List;

public class LimitBean {

    public boolean isSelect;
    public String interval_name;
    public String start_time;
    public String end_time;
    public int limit_interval_id;
    public int active;
    public int count_down;

    public List<HomeDataBean.DataBean.LimitBean.ListBean> list;
}
