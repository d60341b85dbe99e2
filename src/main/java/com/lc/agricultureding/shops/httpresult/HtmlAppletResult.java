/*
 * Declares an empty class with no fields and no methods that does not implement Serializable.
 */
package com.lc.agricultureding.shops.httpresult;

public class HtmlAppletResult {
}
