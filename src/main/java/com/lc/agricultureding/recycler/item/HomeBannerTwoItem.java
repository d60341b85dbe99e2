/*
 * Holds one home row's banners as ThemeBean entries, each carrying just its image file.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个广告推荐
 */
public class HomeBannerTwoItem extends Item {
    public List<ThemeBean> homeBanenerItems = new ArrayList<>();
}
