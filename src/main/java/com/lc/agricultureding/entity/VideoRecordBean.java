/*
 * Holds one page of video records: paging numbers, plus entries with video_id, title, file,
 * goods_video and create_time as Strings. result and its data list start non-null.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class VideoRecordBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DetailModle> data = new ArrayList<>();
    }

    public static class DetailModle {
        public String video_id;
        public String title;
        public String file;
        public String goods_video;
        public String create_time;
    }
}
