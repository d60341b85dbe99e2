/*
 * One page of articles with paging totals; each article holds its id, title, cover file, content,
 * collect value and date, all as strings.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {
    public int code;
    public String message;
    public ResultBean result;

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();
    }

    public static class DataBean {
        public String article_id;
        public String title;
        public String file;
        public String content;
        public String collect;
        public String date_time;
    }
}
