/*
 * Carries a single EventType value, which is set by its only constructor.
 */
package com.lc.agricultureding.eventbus;

public class OnTableClickEvent {

    /**
     * These ten constants cover store tabs, sort orders and list layouts, with two price orders.
     */
    public enum EventType {
        STOREHOME, ALL_GOODS, NEW, DYNAMIC, RECOMMEND, VOLUME, PRICE_LTOH, PRICE_HOLT, SINGLEFORM, GLIDEFORM
    }

    public EventType eventType;

    public OnTableClickEvent(EventType eventType) {
        this.eventType = eventType;
    }


}
