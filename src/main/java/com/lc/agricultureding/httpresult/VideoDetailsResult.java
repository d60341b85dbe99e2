/*
 * Holds the parsed answer shared by the video requests, read through public fields rather than
 * getters. Neither data nor result has a default, so each stays null unless the answer fills it,
 * and callers must check the one they read. Only reward_arr starts out non-null, as an empty list.
 */
package com.lc.agricultureding.httpresult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared answer of the video requests: details of an old-style video under data, of a product
 * video (and its red packet state) under result.
 */
public class VideoDetailsResult extends BaseDataResult {
    public DataDTO data;
    public ResultDTO result;

    public static class DataDTO {
        public int is_zan;
        public int num;
        public int share_num;
        public String title;
        public String content;
        public String create_time;
    }

    public static class ResultDTO {
        public int is_zan;
        public int is_comment;
        public String s_content;
        public String g_content;
        public VArr v_arr;
        /**
         * Starts as an empty list, so a freshly built ResultDTO can be iterated without a null
         * check; v_arr has no such default.
         */
        public List<RewardArr> reward_arr = new ArrayList<>();
        public String price;
        public String switch_app;
        public int is_show;
        public int surplus;
        public int total_num;
        public int assistance_num;
        public int invite_video_num;

        public static class VArr {
            public int is_zan;
            public int duration;
        }

        public static class RewardArr {
            public String nickname;
            public String avatar;
            public String price;
            public String create_time;
        }
    }
}
