/*
 * Carousel pages: list holds every page with videos first, pics only the images, and videos only
 * the videos.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: list 为全部页(视频在前), pics 只有图片, videos 只有视频。
 */
public class AdvertItem extends Item implements Serializable {
    public List<PicItem> list = new ArrayList<>();
    public List<PicItem> pics = new ArrayList<>();
    public List<PicItem> videos = new ArrayList<>();

    /**
     * Being a non-static inner class, each PicItem is created through an AdvertItem instance and
     * keeps a reference to it.
     */
    public class PicItem extends Item implements Serializable {
        public int position;
        public String picUrl;
        public String videoUrl;
        public String video_snapshot;
    }
}
