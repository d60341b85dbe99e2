/*
 * Empty marker class with no fields and no methods of its own.
 */
package com.lc.agricultureding.eventbus;

public class Dist {
}
