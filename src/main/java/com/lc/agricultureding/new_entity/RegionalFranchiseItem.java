/*
 * Holds one franchise entry: title, truename, mobile, address, status, file and sort, all as
 * strings.
 */
package com.lc.agricultureding.new_entity;

public class RegionalFranchiseItem {

    public String title;
    public String truename;
    public String mobile;
    public String address;
    public String status;
    public String file;
    public String sort;
}
