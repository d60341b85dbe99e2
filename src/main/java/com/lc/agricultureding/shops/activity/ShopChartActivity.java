/*
 * Shows a store's sales ranking, filtered by mode, date range, goods category and keyword, and
 * paged with pull-to-refresh and load-more. The filters live in fields. Every control that changes
 * one resets page to 1 and calls getPort, which copies them all into the one reused
 * GoodsXiaoLiangPost and executes it. A separate GoodsPagesPost2, run once from onCreate, fills
 * the category picker and adds a 全部 entry that means no category. Paging follows currentInfo from
 * the last answer, whose current_page arrives as a string and is parsed.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.interfaces.IPickerViewData;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.shops.adapter.ShopChartAdapter;
import com.lc.agricultureding.shops.conn.GoodsPagesPost2;
import com.lc.agricultureding.shops.conn.GoodsXiaoLiangPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult2;
import com.lc.agricultureding.shops.httpresult.GoodsXiaoLiangResult;
import com.lc.agricultureding.utils.DateTimeUtils;
import com.lc.agricultureding.utils.PickerType;
import com.lc.agricultureding.utils.PickerViewTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopChartActivity extends BaseActivity {


    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_class)
    TextView tv_calss;

    /**
     * The range starts as 2000-01-01 through today and is sent with every request, even in mode 1
     * where the date row is hidden.
     */
    String end = DateTimeUtils.getTodayStr();
    String start = "2000-01-01";

    int page = 1;

    ShopChartAdapter adapter;

    /**
     * itemList and dataList hold the same entries in the same order, so the position the picker
     * returns indexes dataList. Adding the entries to itemList means StoreGoodsClassifyData is an
     * IPickerViewData.
     */
    List<IPickerViewData> itemList = new ArrayList<>();
    List<GoodsPagesResult2.DataData.StoreGoodsClassifyData> dataList = new ArrayList<>();
    /**
     * An empty id means no category filter; the 全部 entry with id -1 maps back to it.
     */
    String store_goods_classify_id = "";
    private String keywords = "";
    /**
     * "1" is chosen by ll_1, and "2" by ll_2, which also shows the date row.
     */
    private String type = "1";

    private GoodsXiaoLiangResult.DataDataX currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_chart);
        ButterKnife.bind(this);

        setTitleName("销量排行");

        initAdapter();
        getPort();

        // The category list is requested only here; until it succeeds, the picker gets an empty
        // itemList.
        goodsPagesPost.execute();

        tv_start_time.setText(start);
        tv_end_time.setText(end);

        // Mode 1 highlights ll_1, hides the date row and reloads from page 1.
        ll_1.setOnClickListener(v -> {
            ll_1.setBackgroundResource(R.drawable.shape_007440_stroke_corners5);
            ll_2.setBackgroundResource(R.drawable.shape_e1_stroke_corners5);
            ll_time.setVisibility(View.GONE);
            page = 1;
            type = "1";
            getPort();
        });

        ll_2.setOnClickListener(v -> {
            ll_2.setBackgroundResource(R.drawable.shape_007440_stroke_corners5);
            ll_1.setBackgroundResource(R.drawable.shape_e1_stroke_corners5);
            ll_time.setVisibility(View.VISIBLE);
            page = 1;
            type = "2";
            getPort();
        });

        tv_calss.setOnClickListener(v -> {
            PickerViewTool.showPickerView(context, itemList, PickerType.IDENTITY, "选择分类", "", new OnItemViewClickCallBack() {
                @Override
                public void onItemViewClickCallBack(int position, String content, Object tag) {
                    tv_calss.setText(dataList.get(position).title);
                    // The -1 sentinel from the 全部 entry becomes an empty id, so the next request
                    // has no category filter.
                    if (dataList.get(position).store_goods_classify_id.equals("-1")) {
                        store_goods_classify_id = "";
                    } else {
                        store_goods_classify_id = dataList.get(position).store_goods_classify_id + "";
                    }
                    page = 1;
                    getPort();
                }

                @Override
                public void onItemViewClickAddressCallBack(String paths, String ids, String names) {

                }
            });
        });

        tv_start_time.setOnClickListener(v -> {
            PickerViewTool.onShowDatePickerView(context, "2000-01-01", end, "date",
                    true, true, true, new OnItemViewClickCallBack() {
                        @Override
                        public void onItemViewClickCallBack(int position, String content, Object tag) {
                            // The picked Date comes in tag and is formatted by getYYMMDD, the same
                            // string form in which start and end are sent.
                            Date date = (Date) tag;
                            Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                            start = DateTimeUtils.getYYMMDD(date);
                            tv_start_time.setText(start);
                            page = 1;
                            getPort();
                        }

                        @Override
                        public void onItemViewClickAddressCallBack(String paths, String ids, String names) {

                        }
                    });
        });

        tv_end_time.setOnClickListener(v -> {
            PickerViewTool.onShowDatePickerView(context, start,
                    DateTimeUtils.getTodayStr(), "date",
                    true, true, true, new OnItemViewClickCallBack() {
                        @Override
                        public void onItemViewClickCallBack(int position, String content, Object tag) {
                            Date date = (Date) tag;
                            Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                            end = DateTimeUtils.getYYMMDD(date);
                            tv_end_time.setText(end);
                            page = 1;
                            getPort();
                        }

                        @Override
                        public void onItemViewClickAddressCallBack(String paths, String ids, String names) {

                        }
                    });
        });

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a query. Returning false leaves the event
                // unconsumed, so the default IME handling still follows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = mTitleKeyword.getText().toString().trim();
                    page = 1;
                    getPort();
                    Log.e("mTitleKeyword", mTitleKeyword.getText().toString().trim());
                }
                return false;
            }
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // current_page is a string here and is parsed each time, so a non-numeric value
                // throws NumberFormatException. Example: total 45, per_page 20 and current_page
                // "2" give 45 > 40, so page 3 is requested.
                if (currentInfo != null && currentInfo.total > Integer.parseInt(currentInfo.current_page) * currentInfo.per_page) {
                    page = Integer.parseInt(currentInfo.current_page) + 1;
                    getPort();
                } else {
                    // No request is sent here, so onEnd will not stop the animations, and they are
                    // stopped directly instead.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });
    }

    /**
     * Every filter field is copied in on each call, so the post always carries the current filters
     * together with the page.
     */
    final void getPort() {
        goodsXiaoLiangPost.keywords = keywords;
        goodsXiaoLiangPost.type = type;
        goodsXiaoLiangPost.start_time = start;
        goodsXiaoLiangPost.end_time = end;
        goodsXiaoLiangPost.store_goods_classify_id = store_goods_classify_id;
        goodsXiaoLiangPost.page = page;
        goodsXiaoLiangPost.execute();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<GoodsXiaoLiangResult.DataDataX.DataData> list = new ArrayList<>();
        adapter = new ShopChartAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    private GoodsXiaoLiangPost goodsXiaoLiangPost = new GoodsXiaoLiangPost(new AsyCallBack<GoodsXiaoLiangResult>() {
        @Override
        public void onSuccess(String toast, int what, GoodsXiaoLiangResult model) throws Exception {
            super.onSuccess(toast, what, model);

            Log.e("dddddd", model.code + "");

            // Kept for onLoadMore, which reads total, per_page and current_page from the latest
            // answer.
            currentInfo = model.data;
            // Reads the page that the answer is for. When it is page 1 the list is emptied, so the
            // what == 0 append below starts a fresh list.
            if ("1".equals(model.data.current_page)) {
                adapter.getData().clear();
            }

            // A what of 0 appends the page after any page-1 clear above; any other value replaces
            // the list with this page.
            if (what == 0) {
                adapter.addData(model.data.data);
            } else {
                adapter.setNewData(model.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both animations, whichever of refresh or load-more started the request.
            super.onEnd(toast, what);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private GoodsPagesPost2 goodsPagesPost = new GoodsPagesPost2(new AsyCallBack<GoodsPagesResult2>() {
        @Override
        public void onSuccess(String toast, int what, GoodsPagesResult2 model) throws Exception {
            super.onSuccess(toast, what, model);

            // Puts 全部 with id -1 at index 0, ahead of the store's own categories, so picking the
            // first row clears the filter.
            GoodsPagesResult2.DataData.StoreGoodsClassifyData data = new GoodsPagesResult2.DataData.StoreGoodsClassifyData();
            data.title = "全部";
            data.store_goods_classify_id = "-1";
            dataList.add(data);
            dataList.addAll(model.data.storeGoodsClassify);
            // Copies each entry into itemList in dataList's order so that picker positions stay
            // aligned.
            for(int i = 0;i<dataList.size();i++){
                itemList.add(dataList.get(i));
            }
        }
    });
}
