/*
 * Mirrors GoodsPagesResult but holds every id, count and parent id as String. Values must be
 * compared with equals, and ordering is textual, so "10" sorts before "9". Only the two top-level
 * category types implement IPickerViewData; their SonArrData children lack getPickerViewText.
 */
package com.lc.agricultureding.shops.httpresult;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.httpresult.BaseDataResult;

import java.io.Serializable;
import java.util.List;

public class GoodsPagesResult2 extends BaseDataResult implements Serializable {
    public DataData data;

    public static class DataData implements Serializable {
        public List<FrightDataData> frightData;
        public List<GoodsClassifyData> goodsClassify;
        public List<StoreGoodsClassifyData> storeGoodsClassify;

        public static class FrightDataData implements Serializable {
            public String name;
            public String freight_express_classify_id;
        }

        public static class GoodsClassifyData implements Serializable, IPickerViewData {
            public String goods_classify_id;
            public String title;
            public String count;
            public String parent_id;
            public List<GoodsClassifyData.SonArrData> son_arr;

            @Override
            public String getPickerViewText() {
                return title;
            }

            public static class SonArrData implements Serializable {

                public String goods_classify_id;
                public String title;
                public String parent_id;
                /**
                 * Typed by its own class, so goods categories nest to any depth, and a null or
                 * empty list ends a branch.
                 */
                public List<SonArrData> son_arr;
            }
        }

        public static class StoreGoodsClassifyData implements Serializable, IPickerViewData {
            public String parent_id;
            public List<StoreGoodsClassifyData.SonArrData> son_arr;
            public String store_goods_classify_id;
            public String title;
            /**
             * Starts false for each new instance. Unlike GoodsPagesResult, there are no accessors,
             * so it is set directly.
             */
            public boolean isSelect = false;

            @Override
            public String getPickerViewText() {
                return title;
            }

            public static class SonArrData implements Serializable {
                public String store_goods_classify_id;
                public String title;
                public String parent_id;
                /**
                 * Untyped, so deeper store categories need casting.
                 */
                public List<?> son_arr;
            }
        }
    }
}
