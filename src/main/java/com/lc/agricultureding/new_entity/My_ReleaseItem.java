/*
 * Holds one short video entry with review_status, integral and num, all strings; its fields match
 * Short_Video_ZoneItem.
 */
package com.lc.agricultureding.new_entity;

public class My_ReleaseItem {

    public String short_video_id;
    public String title;
    public String file;
    public String goods_video;
    public String integral;
    public String num;
    public String review_status;
}
