/*
 * Carries a phone number, which is null until the sender assigns it.
 */
package com.lc.agricultureding.eventbus;

public class CallPhoneEvent {
    public String phone;

    public CallPhoneEvent() {
    }
}
