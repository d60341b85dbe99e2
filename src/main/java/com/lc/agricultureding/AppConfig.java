/*
 * Holds fixed app-wide configuration constants as interface fields, implicitly public static.
 */
package com.lc.agricultureding;

public interface  AppConfig {
    final static int baseUrl = 1;
    final static int type = 2;
    final static String isMoreStore = "2";
    final static int limit_type = 1;
}
