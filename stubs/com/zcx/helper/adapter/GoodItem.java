// Stands in for com.zcx.helper.adapter.GoodItem (the maker's helper library): base of the cart's goods items.
package com.zcx.helper.adapter;

public class GoodItem extends Item {
}
