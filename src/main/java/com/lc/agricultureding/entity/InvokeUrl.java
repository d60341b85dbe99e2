/*
 * A response whose DataBean holds a combination string (empty by default), a QR code and a
 * background image.
 */
package com.lc.agricultureding.entity;

public class InvokeUrl {
    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String combination = "";
        public String qr_code;
        public String bg_img;
    }
}
