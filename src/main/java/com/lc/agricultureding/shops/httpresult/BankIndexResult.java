/*
 * Holds a code, a message and one DataData of bank account fields, all public and with no logic.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;

public class BankIndexResult implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public String account_name;
        public String account_bank_name;
        public String bank_number;
        public String bank_province;
        public String bank_city;
        public String bank_area;
        /**
         * wx_switch is the only numeric field in DataData. It is an Integer, so it stays null when
         * unset, while balance is kept as text.
         */
        public Integer wx_switch;
        public String balance;
    }
}
