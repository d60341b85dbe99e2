/*
 * Callback carrying a position, a type string and an arbitrary payload.
 */
package com.lc.agricultureding.listener;

public interface OnCustomListen {
    void setListen(int position, String type, Object object);
}
