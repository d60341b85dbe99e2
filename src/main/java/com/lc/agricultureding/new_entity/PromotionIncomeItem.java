/*
 * Groups PromotionIncomeChildItem records under one date, with all_brokerage kept as a string.
 */
package com.lc.agricultureding.new_entity;

import java.util.List;

public class PromotionIncomeItem {

    public String date;
    public String all_brokerage;
    public List<PromotionIncomeChildItem> list;
}
