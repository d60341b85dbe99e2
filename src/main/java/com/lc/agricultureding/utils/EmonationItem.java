/*
 * Pairs an id with the title a picker wheel shows, so the caller can read the id of the picked
 * entry.
 */
package com.lc.agricultureding.utils;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker entry with its id.
 */
public class EmonationItem implements IPickerViewData {
    public String id;
    public String title;

    public EmonationItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
