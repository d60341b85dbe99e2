/*
 * Holds one supply list entry: supply_id, title, type and file, as strings.
 */
package com.lc.agricultureding.new_entity;

public class SupplyAndDemandPlatformItem {

    public String supply_id;
    public String title;
    public String type;
    public String file;
}
