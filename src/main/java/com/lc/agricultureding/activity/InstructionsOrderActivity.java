/*
 * Shows a paged list of orders fetched by OrderUnderLinePost, with pull-to-refresh, load-more, and
 * a reload whenever an OrderItem event is posted on the bus. Replies with what 0 set the refresh
 * and load-more switches, then either show the empty placeholder or build a new adapter; other
 * replies append to the adapter. currentInfo holds the last successful page and drives the next
 * page number. The bus registration made in initView is removed in onDestroy.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.OrderUnderLinePost;
import com.lc.agricultureding.deleadapter.InstructionsOrderView;
import com.lc.agricultureding.entity.InstructionsOrderItem;
import com.lc.agricultureding.eventbus.OrderItem;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderActivity extends BaseActivity {
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;

    private InstructionsOrderView adapter;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public InstructionsOrderItem currentInfo;
    /**
     * onEnd closes the header and footer after every request, whatever its result.
     */
    private OrderUnderLinePost exchangeRecoverdPost= new OrderUnderLinePost(new AsyCallBack<InstructionsOrderItem>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
        @Override
        public void onSuccess(String toast, int what, InstructionsOrderItem info) throws Exception {
            if (info.code==0){
                currentInfo=info;
                if (what==0){
                    // The switches are set only on what-0 replies. With total 12 and per_page 10,
                    // page 1 covers 10 rows, so load-more is on and page 2 is requested. After
                    // that append load-more stays on, and the next onLoadMore finds no rows left
                    // and just closes the footer.
                    smartRefreshLayout.setEnableLoadMore(info.result.total>info.result.current_page*info.result.per_page);
                    smartRefreshLayout.setEnableRefresh(info.result.total!=0);
                    // An empty first page shows the no-order placeholder without calling setList,
                    // so any earlier adapter stays in place.
                    if (info.result.data.size()==0){
                        AsyViewLayout.AsyList list=new AsyViewLayout.AsyList();
                        list.comeType="0";
                        list.list.add(R.mipmap.order_no);
                        list.list.add(R.string.no_order);
                        list.list.add(R.string.mltxxd);
                        AsyActivityView.nothing(context, OrderUnderLinePost.class,list);
                    }else {
                        setList(adapter = new InstructionsOrderView(context, info.result.data));
                    }
                }else {
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
                // notifyDate runs after every successful reply, whether it was a first page or an
                // appended one.
                notifyDate();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_order);
        initView();
    }

    /**
     * Any OrderItem event reloads from page 1; POSTING runs this on the thread that posted the
     * event. Unlike onRefresh, this call passes no what value.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        exchangeRecoverdPost.page = 1;
        exchangeRecoverdPost.execute(context, false);
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the same more-rows test as the switches: it asks for current_page+1 only
                // while total exceeds current_page*per_page.
                if (currentInfo!=null&&currentInfo.result.total>currentInfo.result.current_page*currentInfo.result.per_page){
                    exchangeRecoverdPost.page=currentInfo.result.current_page+1;
                    exchangeRecoverdPost.execute(context,false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with what 0, so the list and both switches are
                // rebuilt.
                exchangeRecoverdPost.page=1;
                exchangeRecoverdPost.execute(context,false,0);

            }
        });
        // This start-up request sets no page, so it uses whatever page the post object already
        // holds.
        exchangeRecoverdPost.execute();
    }

    /**
     * Removes the bus registration made in initView, so OrderItem events no longer reach the
     * finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
