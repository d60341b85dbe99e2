/*
 * Models a hot-topic detail response: a code and a ResultBean with the article's web content,
 * image, attention state, url, ids and title. The ResultBean also holds GoodsBean entries for
 * linked goods. Each GoodsBean keeps its prices and its is_group, is_bargain, is_limit and is_vip
 * flags as strings, so any arithmetic on them needs parsing first.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class HotDetailsBean {

    public int code;
    public ResultBean result;

    public class ResultBean {

        public String web_content;
        public String file;
        public String attention_state;
        public String url;
        public String fast_news_id;
        public String title;
        public String article_id;
        public List<GoodsBean> goods = new ArrayList<>();

        public class GoodsBean {

            public String goods_id;
            public String cut_price;
            public String goods_name;
            public String is_bargain;
            public String group_price;
            public String file;
            public String is_vip;
            public String is_group;
            public String shop_price;
            public String is_limit;
            public String market_price;
            public String time_limit_price;
        }
    }
}
