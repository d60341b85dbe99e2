/*
 * Holds one supply entry: supply_id, title, file and type, as strings.
 */
package com.lc.agricultureding.new_entity;

public class MyReleaseItem2 {

    public String supply_id;
    public String title;
    public String file;
    public String type;
}
