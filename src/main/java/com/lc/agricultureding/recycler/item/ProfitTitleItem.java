/*
 * Holds no data; only its type identifies this row.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class ProfitTitleItem extends Item {
}
