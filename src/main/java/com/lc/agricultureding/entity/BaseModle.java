/*
 * Minimal response holding only a numeric code and a message.
 */
package com.lc.agricultureding.entity;

public class BaseModle {
    public int code;
    public String message;
}
