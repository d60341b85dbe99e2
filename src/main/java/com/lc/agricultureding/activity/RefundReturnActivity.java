/*
 * Shows a paged list of after-sales requests in a pull-to-refresh list. One AfterSalesPost2
 * request object keeps the page number between calls. The first load and each refresh send page 1
 * with type 0, and the rows are replaced. Each load-more raises the page and sends type 1, and the
 * rows are appended. The response decides whether more pages can be loaded, and the callbacks step
 * the page back when an append fails so the same page is asked for again.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.AfterSalesPost2;
import com.lc.agricultureding.entity.AfterSalesList;
import com.lc.agricultureding.utils.StateUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 退货/售后: the user's refund and return requests with their goods and state, paged.
 */
public class RefundReturnActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<AfterSalesList.AfterSale, BaseViewHolder> adapter;

    /**
     * The first load, refresh and load-more all share this request, and its page field is the only
     * paging state, so the callbacks must undo an increment that did not yield rows.
     */
    private AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int type, AfterSalesList list) throws Exception {
            if (list.code == 0 && list.result != null) {
                // Load-more stays on only while pages remain: current_page 2 of last_page 3
                // enables it, and 3 of 3 turns it off.
                smartRefreshLayout.setEnableLoadMore(list.result.current_page < list.result.last_page);
                if (type == 0) {
                    adapter.setNewData(list.result.data);
                } else {
                    adapter.addData(list.result.data);
                }
            } else if (type == 1) {
                // A non-zero code on an append puts the page back, e.g. from 3 to 2, so the next
                // pull asks for page 3 again instead of skipping it.
                afterSalesPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                afterSalesPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped because the same callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitleName("退货/售后");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<AfterSalesList.AfterSale, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, AfterSalesList.AfterSale item) {
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.file, helper.getView(R.id.row_image));
                // A missing store or status becomes empty text rather than failing the row. A row
                // reads store and state, then the goods name, then attr with price and quantity,
                // e.g. "  ¥12.5 x2" when attr is null.
                String store = item.order_goods_refund_store == null ? "" : item.order_goods_refund_store.store_name;
                String state = item.status == null ? "" : StateUtils.getStateTitle(item.status);
                helper.setText(R.id.row_text, store + "    " + state + "\n" + item.goods_name + "\n" + (item.attr == null ? "" : item.attr) + "  ¥" + item.single_price + " x" + item.quantity);
            }
        };
        recyclerView.setAdapter(adapter);
        // Stays off until the first response reports that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onSuccess or onFail lowers it again if
                // the page could not be appended.
                afterSalesPost.page++;
                afterSalesPost.execute(context, false, 1);
            }
        });
        afterSalesPost.execute(context, true, 0);
    }
}
