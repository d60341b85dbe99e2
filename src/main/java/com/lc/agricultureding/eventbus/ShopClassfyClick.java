/*
 * Empty marker class; posting it carries no data beyond its type.
 */
package com.lc.agricultureding.eventbus;

public class ShopClassfyClick {
    //点击店铺分类的右箭头要刷新主页
}
