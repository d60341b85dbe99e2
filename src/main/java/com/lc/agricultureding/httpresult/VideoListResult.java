/*
 * Paged video response under result; the video list starts empty, so it is non-null unless the
 * parser assigns another value.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.entity.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public List<VideoItem> data = new ArrayList<>();
    }
}
