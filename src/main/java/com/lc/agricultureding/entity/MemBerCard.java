/*
 * Member card data held as strings: nickname, card number, growth value, mark, rank name, pay
 * state and usable money.
 */
package com.lc.agricultureding.entity;

public class MemBerCard {



    public String nickname;
    public String card_number;
    public String growth_value;
    public String mark;
    public String rank_name;
    public String pay_state;
    public String usable_money;
}
