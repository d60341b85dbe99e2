/*
 * A wallet row made of a name, an image id and a number string.
 */
package com.lc.agricultureding.entity;

public class MyWalletModle {

    public String name;
    public int imgres;
    public String num;
}
