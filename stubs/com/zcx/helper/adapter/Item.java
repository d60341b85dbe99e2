// Stands in for com.zcx.helper.adapter.Item (the maker's helper library): base of the list item beans.
package com.zcx.helper.adapter;

import java.io.Serializable;

public class Item implements Serializable {
}
