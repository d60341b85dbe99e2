/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.lc.agricultureding.entity;

public class GroupEvent {
}
