// Stands in for com.zcx.helper.util.UtilFormat (the maker's helper library): price text with two decimals.
package com.zcx.helper.util;

import java.util.Locale;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    public String formatPrice(float price) {
        return formatPrice((double) price);
    }

    public String formatPrice(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /** Text that is no number is returned as it is. */
    public String formatPrice(String price) {
        try {
            return formatPrice(Double.parseDouble(price));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }
}
