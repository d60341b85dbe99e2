/*
 * Holds selected and delete flags, and is serializable with a fixed serialVersionUID.
 */
package com.lc.agricultureding.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isSelect;
    public boolean isDelete;

}
