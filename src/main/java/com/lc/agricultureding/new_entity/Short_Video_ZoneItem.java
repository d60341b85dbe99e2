/*
 * Holds one short video entry; its fields match My_ReleaseItem one for one, and all are strings.
 */
package com.lc.agricultureding.new_entity;

public class Short_Video_ZoneItem {

    public String short_video_id;
    public String title;
    public String file;
    public String goods_video;
    public String integral;
    public String num;
    public String review_status;
}
