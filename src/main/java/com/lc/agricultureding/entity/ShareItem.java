package com.lc.agricultureding.entity;

import com.lc.agricultureding.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a share sheet; its position in the list is the action the sheet performs.
 */
public class ShareItem {
    public int imageId;
    public String name;

    public ShareItem(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    /**
     * WeChat friend, then Moments when isFriendShow is set.
     */
    public static List<ShareItem> GetList(boolean isFriendShow) {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.app_logo, "微信好友"));
        if (isFriendShow) {
            list.add(new ShareItem(R.mipmap.app_logo, "朋友圈"));
        }
        return list;
    }

    /**
     * 0 WeChat friend, 1 Moments, 2 QQ, 3 QQ zone, 4 copy link; with isShowQr also 5 QR code and 6 save picture.
     */
    public static List<ShareItem> GetList2(boolean isShowQr) {
        List<ShareItem> list = new ArrayList<>();
        list.add(new ShareItem(R.mipmap.app_logo, "微信好友"));
        list.add(new ShareItem(R.mipmap.app_logo, "朋友圈"));
        list.add(new ShareItem(R.mipmap.app_logo, "QQ好友"));
        list.add(new ShareItem(R.mipmap.app_logo, "QQ空间"));
        list.add(new ShareItem(R.mipmap.app_logo, "复制链接"));
        if (isShowQr) {
            list.add(new ShareItem(R.mipmap.app_logo, "二维码"));
            list.add(new ShareItem(R.mipmap.app_logo, "保存图片"));
        }
        return list;
    }
}
