/*
 * One page of addresses with the response code and message; data starts as an empty list, so a new
 * instance never holds null there.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class AddressList {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Address> data = new ArrayList<>();
    }
}
