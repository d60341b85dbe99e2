/*
 * Category entry with id and title plus an isSelect flag for selection state.
 */
package com.lc.agricultureding.entity;

public class ClassifyItem {
    public String id;
    public String title;
    public boolean isSelect;
}
