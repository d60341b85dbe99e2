/*
 * Empty marker class; the type alone identifies the event, with no data.
 */
package com.lc.agricultureding.eventbus;

public class ContactItem {
}
