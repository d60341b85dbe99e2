package com.lc.agricultureding.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GoodsUtils {

    /**
     * Sales line of a goods card, e.g. "已售12", "已售1.5万"; nothing sold or unreadable gives "已售0".
     */
    public static String getSales(String salesVolume) {
        try {
            BigDecimal sales = new BigDecimal(salesVolume.trim());
            if (sales.compareTo(new BigDecimal(10000)) >= 0) {
                return "已售" + sales.divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
            }
            return "已售" + sales.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return "已售0";
        }
    }
}
