/*
 * Models help-center content as a code plus a list of article categories. Each ResultBean category
 * has an id, a title and its ArticleBean entries, which repeat the category id.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {
    public int code;
    public List<ResultBean> result=new ArrayList<>();

    public class ResultBean {
        public int article_classify_id;
        public String title;
        public List<ArticleBean> article=new ArrayList<>();

        public class ArticleBean {
            public String title;
            public int article_classify_id;
            public int article_id;
        }
    }
}
