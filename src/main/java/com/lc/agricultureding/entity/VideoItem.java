package com.lc.agricultureding.entity;

/**
 * A video of a list, or a comment under a video.
 */
public class VideoItem {
    public String video_id;
    public String title;
    public String file;
    public String goods_video;
    public String num;
    public String member_id;
    public String nickname;
    public String avatar;
    public String content;
    public String create_time;
}
