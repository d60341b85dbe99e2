/*
 * Serializable response whose data carries the int flags is_shop and is_delivery. As primitives
 * they read 0 when never set, and the sample shows the values 0 and 1.
 */
package com.lc.agricultureding.httpresult;

import java.io.Serializable;

public class SwitchOpenBean implements Serializable {

    /**
     * code : 0
     * message : 获取成功
     * data : {"is_shop":0,"is_delivery":1}
     */

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {
        /**
         * 是否打开门店配送
         */
        public int is_shop;
        /**
         * 是否打开物流配送
         */
        public int is_delivery;

    }
}
