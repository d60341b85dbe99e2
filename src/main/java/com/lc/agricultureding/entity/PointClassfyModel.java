/*
 * Holds a code, a message and a list of point-goods categories, which starts empty. Each category
 * carries an id and a title. It also carries a select flag that is not part of that data.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class PointClassfyModel {
    private int code;
    private String message;
    private List<ResultBean> result = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String integral_classify_id;
        private String title;
        /**
         * select starts false for every category and can be changed with setSelect. Its setter
         * sits beside the ones for id and title, while the outer fields have getters only.
         */
        private boolean select;

        public String getIntegral_classify_id() {
            return integral_classify_id;
        }

        public void setIntegral_classify_id(String integral_classify_id) {
            this.integral_classify_id = integral_classify_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
