/*
 * A three-level tree of entries, each with a name and a code. The top object and each
 * ChildrenDataX hold a child list, and ChildrenData is the leaf level with no children field.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class AddressModel implements Serializable {

    public String name;
    public String code;
    public List<ChildrenDataX> children;

    public static class ChildrenDataX implements Serializable {
        public String name;
        public String code;
        public List<ChildrenData> children;

        public static class ChildrenData implements Serializable {
            public String name;
            public String code;
        }
    }
}
