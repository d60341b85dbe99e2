/*
 * Category entry holding only an id and a title.
 */
package com.lc.agricultureding.entity;

public class ClassfyOneItem {
    public String id;
    public String title;
}
