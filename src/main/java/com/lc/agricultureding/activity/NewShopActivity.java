package com.lc.agricultureding.activity;

/**
 * The storefront of a shop opened from a scanned shop code; the store id arrives as
 * "integral_order_id", as ShopDetailsActivity2 reads it.
 */
public class NewShopActivity extends ShopDetailsActivity2 {
}
