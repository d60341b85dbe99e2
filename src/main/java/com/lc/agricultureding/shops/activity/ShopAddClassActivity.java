/*
 * Form screen for creating a goods category. On start it loads the existing categories so one can
 * be picked as the parent. It tracks two yes/no choices through paired rows, and on confirm copies
 * the form into the create request and sends it. On a success code it asks the category-list and
 * commodity-management screens to refresh through their static listeners, shows the server message
 * and closes; on any other code it only shows the message. The parent picker reads itemList and
 * dataList, which are only filled once the load response arrives.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.conn.GoodsClassifyCreatePost;
import com.lc.agricultureding.shops.conn.GoodsPagesPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.lc.agricultureding.utils.PickerType;
import com.lc.agricultureding.utils.PickerViewTool;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:  添加   商品分类
 */
public class ShopAddClassActivity extends BaseActivity {


    /**
     * Sent as the request's status: "1" after a tap on ll_2, "0" after a tap on ll_3, and "1" if
     * neither row is tapped.
     */
    private String status="1";
    /**
     * Sent as is_hot: "1" after a tap on ll_4, "0" after a tap on ll_5, and "1" if neither row is
     * tapped.
     */
    private String is_hot="1";

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;

    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;


    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_sort)
    EditText et_sort;
    @BindView(R.id.tv_class)
    TextView tv_calss;

    /**
     * Stays "0" unless a category is picked, and is sent as is.
     */
    String parent_id = "0";


    /**
     * Both lists are filled in the same order from one response, so an index chosen in the picker
     * addresses the same category in dataList.
     */
    List<IPickerViewData> itemList = new ArrayList<>();
    List<GoodsPagesResult.DataData.StoreGoodsClassifyData> dataList = new ArrayList<>();


    private GoodsClassifyCreatePost goodsClassifyCreatePost = new GoodsClassifyCreatePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult o) throws Exception {
            super.onSuccess(toast, type, o);
            // Only code 0 counts as success; the screen closes only in that case.
            if (o.code == 0) {
                if (ShopClassGoodsActivity.refreshListener != null)
                    ShopClassGoodsActivity.refreshListener.setRefresh();
                if (ShopCommodityManagementActivity.refreshListener != null){
                    ShopCommodityManagementActivity.refreshListener.setRefresh2();
                }
                UtilToast.show(toast);
                finish();
            } else {
                UtilToast.show(toast);
            }
        }
    });


    private GoodsPagesPost goodsPagesPost = new GoodsPagesPost(new AsyCallBack<GoodsPagesResult>() {
        @Override
        public void onSuccess(String toast, int type, GoodsPagesResult o) throws Exception {
            super.onSuccess(toast, type, o);
            // Entries are appended without clearing first. The loop below adds the same elements
            // to itemList, which compiles because the category type is accepted as
            // IPickerViewData.
            dataList.addAll(o.data.storeGoodsClassify);

            for (int i = 0; i <o.data.storeGoodsClassify.size() ; i++) {
                itemList.add(o.data.storeGoodsClassify.get(i));
            }


        }
    });



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add_class);
        ButterKnife.bind(this);
        setTitleName("添加分类");

        // The request runs asynchronously, so the lists may still be empty if the picker is opened
        // right away.
        goodsPagesPost.execute();


        // Each row's first child is its check image; a tap checks this row and unchecks its
        // partner, so exactly one of each pair is shown as checked.
        ll_2.setOnClickListener(v -> {
            status= "1";
            ((ImageView) ll_2.getChildAt(0)).setImageResource(R.mipmap.check);
            ((ImageView) ll_3.getChildAt(0)).setImageResource(R.mipmap.nocheck);
        });
        ll_3.setOnClickListener(v -> {
            status="0";
            ((ImageView) ll_2.getChildAt(0)).setImageResource(R.mipmap.nocheck);
            ((ImageView) ll_3.getChildAt(0)).setImageResource(R.mipmap.check);
        });


        ll_4.setOnClickListener(v -> {
            is_hot= "1";
            ((ImageView) ll_4.getChildAt(0)).setImageResource(R.mipmap.check);
            ((ImageView) ll_5.getChildAt(0)).setImageResource(R.mipmap.nocheck);
        });
        ll_5.setOnClickListener(v -> {
            is_hot="0";
            ((ImageView) ll_4.getChildAt(0)).setImageResource(R.mipmap.nocheck);
            ((ImageView) ll_5.getChildAt(0)).setImageResource(R.mipmap.check);
        });

        tv_calss.setOnClickListener(v -> {
            PickerViewTool.showPickerView(context, itemList, PickerType.IDENTITY, "选择分类", "", new OnItemViewClickCallBack() {
                @Override
                public void onItemViewClickCallBack(int id, String sId, Object cId) {
                    // id is the chosen index in itemList; the same index reads the title and
                    // category id from dataList.
                    tv_calss.setText(dataList.get(id).title);
                    parent_id = dataList.get(id).store_goods_classify_id + "";

                }

                @Override
                public void onItemViewClickAddressCallBack(String sProvince, String sCity, String sDistrict) {

                }
            });


        });

        tv_confirm.setOnClickListener(v -> {

            // Values are read and trimmed at tap time, so the request carries the form as it is
            // when confirm is pressed; the same request object is reused for every tap.
            goodsClassifyCreatePost.title = et_title.getText().toString().trim();
            goodsClassifyCreatePost.sort = et_sort.getText().toString().trim();
            goodsClassifyCreatePost.is_hot = is_hot;
            goodsClassifyCreatePost.status = status;
            goodsClassifyCreatePost.parent_id = parent_id;


            goodsClassifyCreatePost.execute();

        });
    }
}
