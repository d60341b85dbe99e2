package com.lc.agricultureding.conn;

/**
 * Plain holder with public fields; each stays null until assigned.
 */
public class AppInfo {
    public String title;
    public String contact;
    public String logo;
    public String business_name;
}
