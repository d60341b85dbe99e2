package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Page of brands (home/brand_list) or of stores (store/good_list); each entry fills the keys it has.
 */
public class BrankListBean {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Brand> data = new ArrayList<>();
    }

    public static class Brand {
        public String brand_id;
        public String title;
        public String file;
        public String store_id;
        public String store_name;
        public String logo;
    }
}
