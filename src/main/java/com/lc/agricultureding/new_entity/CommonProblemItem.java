/*
 * Holds one problem category and its child articles, and can format any given list of child titles
 * as numbered lines.
 */
package com.lc.agricultureding.new_entity;

import java.util.List;
import java.util.StringJoiner;

public class CommonProblemItem {

    public String article_classify_id;
    public String title;
    public List<CommonProblemChildItem> article;

    /* 将子项标题按 "序号.标题" 逐行拼接 */
    public String getChildString(List<CommonProblemChildItem> array) {
        // The joiner works on the list passed in, not on the article field. For titles A and B it
        // gives "1.A\n2.B"; an empty list gives an empty string, and a null list throws
        // NullPointerException.
        StringJoiner joiner = new StringJoiner("\n");
        for (int i = 0; i < array.size(); i++) {
            int index = i + 1;
            joiner.add(index + "." + array.get(i).title);
        }

        return joiner.toString();
    }

    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * CommonProblemItem.
     */
    public class CommonProblemChildItem {

        public String title;
        public String article_id;
        public String article_classify_id;
    }
}
