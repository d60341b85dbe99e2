/*
 * Holds one page of evaluated orders. A code and message wrap a ResultBean whose paging counters
 * (total, per_page, current_page, last_page) sit beside a list of DataBean rows. Each row ties an
 * order attachment and a store to the goods that were evaluated.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.MyOrderGoodItem;
import com.lc.agricultureding.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data=new ArrayList<>();

        public class DataBean implements Serializable {

            public String order_attach_id;
            public String has_refund;
            public String store_id;
            public MyOrderShopItem store_list;
            public ArrayList<MyOrderGoodItem> order_goods_evaluate=new ArrayList<>();
        }
    }
}
