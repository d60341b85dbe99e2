package com.lc.agricultureding.configs;

/**
 * Each value selects one visibility scheme for controls, placeholder and banner; keep the three
 * numbers distinct.
 */
public class VideoType {
    //当TYPE == 0 的时候,
    // 当第一次加载数据的时候,videoBean 为空,隐藏所有的控件,显示全屏占位图;
    // 当videoBean的视频类型为视频时,显示所有控件,隐藏占位图;
    // 当videoBean的视频类型为图片时,隐藏所有控件,显示轮播图;
    public static final int TYPE01 = 0;

    //当TYPE == 1 的时候,
    // 当第一次加载数据的时候,videoBean 为空,隐藏所有的控件,隐藏全屏占位图;
    // 当videoBean的视频类型为视频时,隐藏所有控件,显示全屏占位图;
    // 当videoBean的视频类型为图片时,隐藏所有控件,显示轮播图;
    public static final int TYPE02 = 1;

    //当TYPE == 2 的时候,
    // 当第一次加载数据的时候,videoBean 为空,显示所有控件,隐藏全屏占位图;
    // 当videoBean的视频类型为视频时,显示所有控件,隐藏占位图;
    // 当videoBean的视频类型为图片时,显示所有控件,显示轮播图;
    public static final int TYPE03 = 2;
}
