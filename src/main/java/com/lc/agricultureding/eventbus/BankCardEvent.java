/*
 * Carries a card number, which is an empty string rather than null until set.
 */
package com.lc.agricultureding.eventbus;

public class BankCardEvent {
    public BankCardEvent() {
    }

    public String cardNumber = "";
}
