/*
 * A response wrapper whose DataBean carries an open flag, a path, and the app and web click
 * values, all as strings.
 */
package com.lc.agricultureding.entity;

public class Invoke {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public String is_open;
        public String path;
        public String app_click;
        public String wap_click;

    }
}
