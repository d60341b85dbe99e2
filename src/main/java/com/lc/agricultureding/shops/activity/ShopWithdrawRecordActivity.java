/*
 * Shows the shop's withdrawal records as a paged list, filtered by a four-tab status bar, with
 * pull-to-refresh and load-more. Tab clicks and refresh set the status or page fields and call
 * getPort, which copies them into the single shared WithdrawRecordsPost and runs it. The response
 * callback stores the page info, turns refresh and load-more on or off, and fills the adapter.
 * Load-more reads the last stored page info to choose the next page.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.conn.WithdrawRecordsPost;
import com.lc.agricultureding.httpresult.WithdrawRecordsResult;
import com.lc.agricultureding.shops.adapter.ShopWithdrawRecordAdapter;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class ShopWithdrawRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFourTabBar mCityExpressOrderOrdertab;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    ShopWithdrawRecordAdapter adapter;
    /**
     * Paging info from the latest response; it is null until the first request succeeds, which
     * onLoadMore checks.
     */
    private WithdrawRecordsResult.DataDataX currentInfo;
    private int type;
    private int page=1;
    /**
     * Status code sent with the request; tabs one to four set it to 0, 1, 2 and 3 in that order,
     * and it starts at 0 to match the first tab.
     */
    private String status="0";
    public List<String> list=new ArrayList<>();
    private WithdrawRecordsPost integralOrderPost=new WithdrawRecordsPost(new AsyCallBack<WithdrawRecordsResult>(){
        @Override
        public void onSuccess(String toast, int type, Object o, WithdrawRecordsResult result) throws Exception {
            super.onSuccess(toast, type, o, result);
            currentInfo=result.data;
            // More pages exist while total exceeds pages seen times page size: with total 25 and
            // per_page 10, page 2 gives 25 > 20 so load-more stays on, and page 3 gives 25 > 30 so
            // it turns off.
            smartRefreshLayout.setEnableLoadMore(result.data.total>result.data.current_page*result.data.per_page);
            smartRefreshLayout.setEnableRefresh(result.data.total!=0);
            // A first-page response clears the old rows, so a refresh or tab switch never mixes
            // results from different requests.
            if(result.data.current_page==1) {
                adapter.getData().clear();
            }
            // This type is the callback's parameter, which shadows the activity's type field; 0
            // appends the rows and any other value replaces the whole list.
            if(type==0){
                adapter.addData(result.data.data);
            }else {
                adapter.setNewData(result.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both spinners are stopped here rather than in onSuccess, so the refresh or load-more
            // gesture that started the request is finished.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_shop_withdraw_record);
        setTitleName("提现说明");
        list.add("全部");
        list.add("审核中");
        list.add("已完成");
        list.add("已拒绝");
        initAdapter();
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFourTabBar.OnOrderFunctionCallBack() {

            @Override
            public void onClick1() {
                status="0";
                page=1;
                getPort();
            }

            @Override
            public void onClick2() {
                status="1";
                page=1;
                getPort();
            }

            @Override
            public void onClick3() {
                status="2";
                page=1;
                getPort();
            }

            @Override
            public void onClick4() {
                page=1;
                status="3";
                getPort();
            }


            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        mCityExpressOrderOrdertab.initTab(list, 3);
        mCityExpressOrderOrdertab.setOnClick(type);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the same more-pages test as onSuccess; when no further page exists, the
                // spinners are stopped directly because no request is sent that would stop them.
                if (currentInfo!=null&&currentInfo.total>currentInfo.current_page*currentInfo.per_page){
                    page=currentInfo.current_page+1;
                    getPort();
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getPort();
            }
        });
        getPort();
    }

    /**
     * Must run before any request is made, since the response callback writes into this adapter.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopWithdrawRecordAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                }
            }
        });
    }

    private void getPort() {
        integralOrderPost.status = status;
        integralOrderPost.page = page;
        integralOrderPost.execute();
    }
}
