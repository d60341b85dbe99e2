/*
 * A Serializable tag record with five String fields, so it can be written with standard Java
 * serialization.
 */
package com.lc.agricultureding.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {
    public String tag_id;
    public String tag_bind_goods_id;
    public String goods_id;
    public String name;
    public String content;
}
