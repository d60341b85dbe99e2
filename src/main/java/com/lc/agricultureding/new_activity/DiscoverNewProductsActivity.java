/*
 * Reuses the goods search-result screen for new goods only: setUp marks the inherited list request
 * with is_new "1" and sets the title, and launchActivity opens the screen.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;

import com.lc.agricultureding.activity.SearchResultActivity;

/**
 * 发现新品: the new goods (is_new), paged, in the goods-list screen.
 */
public class DiscoverNewProductsActivity extends SearchResultActivity {

    public static void launchActivity(Context context) {
        context.startActivity(new Intent(context, DiscoverNewProductsActivity.class));
    }

    @Override
    protected void setUp() {
        listPost.is_new = "1";
        setTitleName("发现新品");
    }
}
