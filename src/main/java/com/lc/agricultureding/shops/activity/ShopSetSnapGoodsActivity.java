/*
 * Collects a limited-time price, sale quantity, per-buyer limit, two shelf dates and sale
 * intervals for one goods item, then posts them as a new entry or as an edit of an existing one.
 * The limit_id extra picks the mode: an empty id means create. onCreate wires the date pickers,
 * the interval screen and the confirm button, then always requests the entry's details. The detail
 * reply fills the form and stores info, and the edit path needs info before it will post. Chosen
 * intervals come back through the static refreshListener. A successful create or edit calls
 * ShopBuyingGoodsActivity.refreshListener and closes the screen.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.conn.LimitCreatePost;
import com.lc.agricultureding.shops.conn.LimitDetailPost;
import com.lc.agricultureding.shops.conn.LimitEditPost;
import com.lc.agricultureding.shops.httpresult.LimitDetailResult;
import com.lc.agricultureding.utils.DataList;
import com.lc.agricultureding.utils.DateTimeUtils;
import com.lc.agricultureding.utils.PickerViewTool;
import com.zcx.helper.http.AsyCallBack;

import java.util.Date;

public class ShopSetSnapGoodsActivity extends BaseActivity {
    @BindView(R.id.ll_sxrq)
    LinearLayout ll_sxrq;
    @BindView(R.id.ll_yxrq)
    LinearLayout ll_yxrq;
    @BindView(R.id.et_limit_price)
    EditText et_limit_price;
    @BindView(R.id.et_exchange_num)
    EditText et_exchange_num;
    @BindView(R.id.et_limit_purchase)
    EditText et_limit_purchase;
    @BindView(R.id.tv_up_shelf_time)
    TextView tv_up_shelf_time;
    @BindView(R.id.tv_down_shelf_time)
    TextView tv_down_shelf_time;
    @BindView(R.id.limit_interval)
    TextView limit_interval;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Empty in create mode; otherwise the id of the entry being edited, sent with the edit and the
     * detail request.
     */
    private String limit_id;
    /**
     * Comma-separated interval ids, set from the detail reply or from refreshListener; passed to
     * the session screen and sent by both posts.
     */
    private String interval_id;
    /**
     * Read from the intent only in create mode; the edit path takes the goods id from info
     * instead.
     */
    private String goods_id = "";
    /**
     * Latest detail reply; null until it arrives, and while it is null confirm in edit mode posts
     * nothing.
     */
    private LimitDetailResult info;


    /**
     * Each onCreate replaces this, so ShopSetSnapSessionActivity can pass the chosen intervals
     * back to the most recently created screen. onDestroy clears the static field when the
     * screen closes.
     */
    public static ShopSetSnapGoodsActivity.RefreshListener refreshListener;

    public ShopSetSnapGoodsActivity(){}

    /**
     * Non-static inner class, so each listener belongs to one activity instance and can write its
     * interval_id and limit_interval.
     */
    public abstract class RefreshListener {
        public abstract void setRefresh(String id,String name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_set_snap_goods);
        ButterKnife.bind(this);
        limit_id = getIntent().getStringExtra("limit_id");
        // An empty limit_id selects create mode and the goods_id extra; any other value selects
        // edit mode.
        if (limit_id.isEmpty()){
            setTitleName("设置抢购");
            goods_id = getIntent().getStringExtra("goods_id");
        }else {
            setTitleName("修改抢购");
        }
        // Picker runs from today to DataList.END_DATE; the chosen date goes into the layout's
        // first child TextView and into up_shelf_time, which confirm sends.
        ll_yxrq.setOnClickListener(v -> {
            PickerViewTool.onShowDatePickerView(context, DateTimeUtils.getTodayStr(), DataList.END_DATE, "date", true, true, true, new OnItemViewClickCallBack() {

                @Override
                public void onItemViewClickAddressCallBack(String province, String city, String county) {
                }

                @Override
                public void onItemViewClickCallBack(int position, String content, Object obj) {
                    Date date = (Date) obj;
                    Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                    TextView textView = (TextView) ll_yxrq.getChildAt(0);
                    textView.setText(up_shelf_time = DateTimeUtils.getYYMMDD(date));
                }
            });
        });
        // Same picker as above, but the result is stored in down_shelf_time.
        ll_sxrq.setOnClickListener(v -> {
            PickerViewTool.onShowDatePickerView(context, DateTimeUtils.getTodayStr(), DataList.END_DATE, "date", true, true, true, new OnItemViewClickCallBack() {

                @Override
                public void onItemViewClickAddressCallBack(String province, String city, String county) {
                }

                @Override
                public void onItemViewClickCallBack(int position, String content, Object obj) {
                    Date date = (Date) obj;
                    Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                    TextView textView = (TextView) ll_sxrq.getChildAt(0);
                    textView.setText(down_shelf_time = DateTimeUtils.getYYMMDD(date));
                }
            });
        });
        limit_interval.setOnClickListener(v ->{
            // Passing the current ids lets the session screen preselect them when limit_id is not
            // empty.
            startActivity(new Intent(context,ShopSetSnapSessionActivity.class).putExtra("interval_id",interval_id).putExtra("limit_id",limit_id));
        });
        // Field text is sent as typed, with no checks, so an empty field is posted as an empty
        // string.
        tv_confirm.setOnClickListener(v ->{
            String price = et_limit_price.getText().toString();
            String num = et_exchange_num.getText().toString();
            String con = et_limit_purchase.getText().toString();
            if (limit_id.isEmpty()){
                limitCreatePost.interval_id = interval_id;
                limitCreatePost.limit_price = price;
                limitCreatePost.available_sale = num;
                limitCreatePost.limit_purchase = con;
                limitCreatePost.up_shelf_time = up_shelf_time;
                limitCreatePost.down_shelf_time = down_shelf_time;
                limitCreatePost.goods_id = goods_id;
                limitCreatePost.status = "2";
                limitCreatePost.execute();
            }else {
                limitEditPost.limit_id = limit_id;
                limitEditPost.interval_id = interval_id;
                limitEditPost.limit_price = price;
                limitEditPost.available_sale = num;
                limitEditPost.limit_purchase = con;
                limitEditPost.up_shelf_time = up_shelf_time;
                limitEditPost.down_shelf_time = down_shelf_time;
                // The edit fields are already assigned, but without the detail reply there is no
                // goods id, so the click does nothing.
                if (info == null) return;
                limitEditPost.goods_id = info.data.item.goods_id;
                limitEditPost.status = "2";
                limitEditPost.execute();
            }

        });
        refreshListener = new ShopSetSnapGoodsActivity.RefreshListener() {
            @Override
            public void setRefresh(String id,String name) {
                interval_id = id;
                limit_interval.setText(name);
            }
        };
        // Requested in both modes; in create mode limit_id is empty here.
        limitDetailPost.limit_id = limit_id;
        limitDetailPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field stops the session screen from calling into a closed screen.
        refreshListener = null;
    }
    /**
     * Fills the form and the shelf-date and interval fields from the existing entry; the price
     * comes from the nested Goods object.
     */
    private LimitDetailPost limitDetailPost = new LimitDetailPost(new AsyCallBack<LimitDetailResult>() {
        @Override
        public void onSuccess(String toast, int type, LimitDetailResult info_shop) throws Exception {
            super.onSuccess(toast, type, info_shop);
            info = info_shop;
            et_limit_price.setText(info_shop.data.item.Goods.time_limit_price);
            et_exchange_num.setText(info_shop.data.item.available_sale);
            et_limit_purchase.setText(info_shop.data.item.limit_purchase);
            tv_up_shelf_time.setText(up_shelf_time = info_shop.data.item.up_shelf_time);
            tv_down_shelf_time.setText(down_shelf_time = info_shop.data.item.down_shelf_time);
            interval_id  = info_shop.data.item.interval_id;
            limit_interval.setText(info_shop.data.item.interval_time);
        }
    });
    /**
     * Sent unchanged when no date is picked and no detail reply has set one.
     */
    String up_shelf_time = "0000-00-00";
    String down_shelf_time = "0000-00-00";
    /**
     * A code of 0 refreshes the buying-goods list when its listener exists and closes this screen;
     * any other code shows the server message and keeps the form.
     */
    private LimitEditPost limitEditPost = new LimitEditPost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult info_shop) throws Exception {
            super.onSuccess(toast, type, info_shop);
            if (info_shop.code == 0){
                if (ShopBuyingGoodsActivity.refreshListener != null)
                    ShopBuyingGoodsActivity.refreshListener.setRefresh();
                finish();
            }else {
                Toast.makeText(ShopSetSnapGoodsActivity.this, toast, Toast.LENGTH_SHORT).show();
            }
        }
    });
    /**
     * Handles the create reply exactly as the edit reply is handled.
     */
    private LimitCreatePost limitCreatePost = new LimitCreatePost(new AsyCallBack<BaseDataResult>() {
        @Override
        public void onSuccess(String toast, int type, BaseDataResult info_shop) throws Exception {
            super.onSuccess(toast, type, info_shop);
            if (info_shop.code == 0){
                if (ShopBuyingGoodsActivity.refreshListener != null)
                    ShopBuyingGoodsActivity.refreshListener.setRefresh();
                finish();
            }else {
                Toast.makeText(ShopSetSnapGoodsActivity.this, toast, Toast.LENGTH_SHORT).show();
            }
        }
    });



}
