/*
 * An adapter Item wrapping a paged order response, where each DataBean row gives an order
 * attachment id, store name and total price. Unlike the similar types here, data starts null
 * rather than empty.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

import java.util.List;

public class InstructionsOrderItem extends Item {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data;

        public class DataBean {
            public String order_attach_id;
            public String store_name;
            public String total_price;
        }
    }
}
