/*
 * Gathers three lists: freight options, goods categories and the store's own categories. Both
 * category types and their children implement IPickerViewData, so each can feed a picker from the
 * contrarywind picker library, which shows the string that getPickerViewText returns. Here that
 * string is always the title, and a null title gives null. GoodsPagesResult2 has the same shape
 * with every id as String, so one type can't stand in for the other.
 */
package com.lc.agricultureding.shops.httpresult;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.httpresult.BaseDataResult;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever BaseDataResult declares and adds only the data field. Serializable is declared
 * here as well.
 */
public class GoodsPagesResult extends BaseDataResult implements Serializable {
    public DataData data;

    public static class DataData implements Serializable {
        public List<FrightDataData> frightData;
        public List<GoodsClassifyData> goodsClassify;
        public List<StoreGoodsClassifyData> storeGoodsClassify;

        public static class FrightDataData implements Serializable {
            public String name;
            /**
             * An Integer, unlike the String field of the same name in GoodsPagesResult2.
             */
            public Integer freight_express_classify_id;
        }

        public static class GoodsClassifyData implements Serializable, IPickerViewData {
            public Integer goods_classify_id;
            public String title;
            public Integer count;
            public Integer parent_id;
            /**
             * SonArrData has a son_arr of its own type, so categories nest to any depth. Walking
             * the tree means recursing until son_arr is null or empty, and both cases must be
             * handled since nothing here sets the list.
             */
            public List<GoodsClassifyData.SonArrData> son_arr;

            @Override
            public String getPickerViewText() {
                return title;
            }

            public static class SonArrData implements Serializable, IPickerViewData {
                public Integer goods_classify_id;
                public String title;
                public Integer parent_id;
                public List<GoodsClassifyData.SonArrData> son_arr;

                @Override
                public String getPickerViewText() {
                    return title;
                }
            }
        }

        /**
         * Has both public fields and getter/setter pairs over the same fields, so either route
         * reads and writes the same value.
         */
        public static class StoreGoodsClassifyData implements Serializable, IPickerViewData {

            public Integer parent_id;
            public List<StoreGoodsClassifyData.SonArrData> son_arr;

            public Integer store_goods_classify_id;
            public String title;
            /**
             * Starts false for each new instance and changes only when set, either directly or
             * through setSelect. Its accessor isSelect() shares the field's name.
             */
            public boolean isSelect = false;

            public Integer getStore_goods_classify_id() {
                return store_goods_classify_id;
            }

            public void setStore_goods_classify_id(Integer store_goods_classify_id) {
                this.store_goods_classify_id = store_goods_classify_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getParent_id() {
                return parent_id;
            }

            public void setParent_id(Integer parent_id) {
                this.parent_id = parent_id;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it reach
             * this object. setSon_arr likewise keeps the caller's list reference.
             */
            public List<StoreGoodsClassifyData.SonArrData> getSon_arr() {
                return son_arr;
            }

            public void setSon_arr(List<StoreGoodsClassifyData.SonArrData> son_arr) {
                this.son_arr = son_arr;
            }

            @Override
            public String getPickerViewText() {
                return title;
            }

            public static class SonArrData implements Serializable, IPickerViewData {

                public Integer parent_id;
                /**
                 * Unlike the goods category child, this son_arr is an untyped List<?>, so any
                 * deeper level comes back with no declared element type and needs casting.
                 */
                public List<?> son_arr;
                public Integer store_goods_classify_id;
                public String title;

                public Integer getStore_goods_classify_id() {
                    return store_goods_classify_id;
                }

                public void setStore_goods_classify_id(Integer store_goods_classify_id) {
                    this.store_goods_classify_id = store_goods_classify_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public Integer getParent_id() {
                    return parent_id;
                }

                public void setParent_id(Integer parent_id) {
                    this.parent_id = parent_id;
                }

                public List<?> getSon_arr() {
                    return son_arr;
                }

                public void setSon_arr(List<?> son_arr) {
                    this.son_arr = son_arr;
                }

                @Override
                public String getPickerViewText() {
                    return title;
                }
            }
        }
    }
}
