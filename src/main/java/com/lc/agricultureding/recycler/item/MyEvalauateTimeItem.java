/*
 * Holds time, evaluate and attr text for one of the user's review rows.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class MyEvalauateTimeItem extends Item {
    public String time;
    public String evaluate;
    public String attr;
}
