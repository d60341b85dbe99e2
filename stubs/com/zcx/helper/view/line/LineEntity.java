// Stands in for com.zcx.helper.view.line.LineEntity (the maker's helper library): an entry of a line of choices.
package com.zcx.helper.view.line;

import java.io.Serializable;

public class LineEntity implements Serializable {
    public boolean isSelect;
}
