/*
 * Named int codes 1 to 9 for home page list item kinds, each with its own value so that no two
 * kinds clash.
 */
package com.lc.agricultureding.utils;

public interface Contact {
    int BANNER_VIEW_TYPE = 1;
    int ONE_IMAGE_VIEW_TYPE = 2;
    int HOME_NEWS_VIEW_TYPE = 3;

    int HOME_RUSH_VIEW_TYPE = 4;

    //轮播图
    int HOME_BANNER_VIEW_TYPE = 5;

    int HOME_BANNER_VIEW_TYPE_THREE = 6;

    int HOME_HWTJ_GOOD_VIEW_TYPE_THREE = 7;

    int HOME_VIEW_TYPE_INTRO_YOU = 8;

    int HOME_VIEW_TYPE_GOOD = 9;

}
