/*
 * Holds a code, a message and a data section with in_state and store_id Strings. data starts null.
 */
package com.lc.agricultureding.entity;

public class MyStateModel {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String in_state;
        public String store_id;
    }
}
