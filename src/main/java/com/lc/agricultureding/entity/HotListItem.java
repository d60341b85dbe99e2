/*
 * Holds a paged list of hot articles. Both result and its data list are created with the object,
 * so a new HotListItem already has an empty list at result.data.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class HotListItem {

    public int code;
    public ResultBean result=new ResultBean();

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data=new ArrayList<>();

        public class DataBean {

            public String title;
            public String file;
            public String article_id;
            public String hits;
            public String goods_number;
        }
    }
}
