/*
 * A response whose DataBean reports the distributor, distribution and first-time flags plus a
 * distribution id, all as strings.
 */
package com.lc.agricultureding.entity;

public class IsBecomeModel {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String has_distributor;
        public String has_distribution;
        public String is_first_tobe;
        public String distribution_id;

    }
}
