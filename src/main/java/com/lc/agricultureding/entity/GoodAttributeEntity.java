/*
 * Describes one goods attribute group by id and name, with its selectable values as Attribute
 * entries. Each entry extends LineEntity and repeats attr_id pointing back to the group.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_id;
    public String attr_name;
    public List<Attribute>list=new ArrayList<>();

    public static class Attribute extends LineEntity implements Serializable {
        public String goods_attr_id;
        public String attr_value;
        public String attr_id;
    }
}
