/*
 * Holds one page of stores with paging numbers. Each store has an id, a name, a logo, a
 * sales_volume and a collect value as Strings. result starts null, while its data list starts
 * empty.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingShopList {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Shop> data = new ArrayList<>();
    }

    public static class Shop {
        public String store_id;
        public String store_name;
        public String logo;
        public String sales_volume;
        public String collect;
    }
}
