package com.lc.agricultureding.entity;

public class DistriInfomationList {
    public int code;
    public String message;
    public DataBean data = new DataBean();

    public static class DataBean {
        /**
         * The member's current distributor; null when none is bound.
         */
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
