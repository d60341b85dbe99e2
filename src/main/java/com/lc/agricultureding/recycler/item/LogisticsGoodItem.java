/*
 * Holds the title, thumb and price text of a product row on the tracking page.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsGoodItem extends Item {
    public String title;
    public String thumb;
    public String price;
}
