/*
 * Describes one home banner by its type code, title, image, target content and advert id.
 */
package com.lc.agricultureding.entity;

public class HomeBannerDataItem {
    public int type;//2营销中心，3连接，4商品详情，，6分享中心，7热点，8限时抢，9秒杀
    public String title = "";
    public String file = "";//banner图片
    public String content = "";//url
    public int adv_id;
}
