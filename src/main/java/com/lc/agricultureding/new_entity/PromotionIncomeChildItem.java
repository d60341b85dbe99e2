/*
 * One brokerage record; status is an int, while every other field is a string.
 */
package com.lc.agricultureding.new_entity;

public class PromotionIncomeChildItem {

    public String distribution_id;
    public String create_time;
    public String distribution_book_id;
    public String brokerage;
    public int status;
}
