package com.lc.agricultureding.entity;

import java.io.Serializable;

/**
 * A pickup point of a store.
 */
public class SelfLiftingItem implements Serializable {
    public String id;
    public String store_id;
    /**
     * The pickup point's name (take_name).
     */
    public String anme;
    public String contacts_name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String address;
    public String start_time;
    public String end_time;
    public String week;
    public String distance;
}
