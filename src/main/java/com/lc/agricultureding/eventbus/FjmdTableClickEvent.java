/*
 * Carries either a tab event type or a position; each constructor sets only one, leaving the other
 * null or zero.
 */
package com.lc.agricultureding.eventbus;

public class FjmdTableClickEvent {
    public EventType eventType;
    public int position;

    public FjmdTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }

    public FjmdTableClickEvent(int position) {
        this.position = position;
    }

    public enum EventType {
        AllCLASSFY, NEARSHOP, PAIXU, SHAIXUAN, GOODTYPECHOOSE, XIAOHUI
    }
}
