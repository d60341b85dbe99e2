/*
 * Serializable response listing store goods categories. Each category has a title, its own id and
 * a parent id, and the sample data shows parent_id 0.
 */
package com.lc.agricultureding.httpresult;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class GetStoreClassifyResult implements Serializable{

    /**
     * code : 0
     * message : 获取成功
     * data : [{"title":"门店商品分类信息","store_goods_classify_id":1,"parent_id":0}]
     */

    public int code;
    public String message;
    public List<DataData> data;

    public static class DataData implements Serializable, IPickerViewData {
        public String title;
        public int store_goods_classify_id;
        public int parent_id;

        /**
         * The picker shows each category by its title; a null title gives null text.
         */
        @Override

        public String getPickerViewText() {
            return title;
        }
    }
}
