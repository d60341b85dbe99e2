/*
 * Saved bank card row with id, two number fields, bank name and owner.
 */
package com.lc.agricultureding.entity;

public class BankCardItem {
    public String card_id;
    public String card_number;
    public String card_number_enc;
    public String card_bank_name;
    public String card_bank_owner;
}
