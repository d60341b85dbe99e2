/*
 * Shows a paged hotspot list that grows with load-more and starts over with pull-to-refresh.
 * HotListGet carries the page number, and its callback stores currentInfo, which onLoadMore reads
 * to pick the next page. The what value decides whether a reply builds a new adapter (0) or
 * appends to the current one. The first request runs from initView with page 1.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.HotListGet;
import com.lc.agricultureding.deleadapter.HotspotView;
import com.lc.agricultureding.entity.HotListItem;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 类说明 热点列表
 */
public class HotspotActivity extends BaseActivity {

    @BindView(R.id.hotspots_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.title_name)
    TextView mTitleName;

    private HotspotView adapter;
    @BindView(R.id.hotspots_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private HotListItem currentInfo;
    private HotListGet hotListGet=new HotListGet(new AsyCallBack<HotListItem>() {
        @Override
        public void onSuccess(String toast, int what, HotListItem info) throws Exception {
            if (info.code==0){
                currentInfo=info;
                // More pages exist while total exceeds the rows covered so far: with total 25 and
                // per_page 10, page 2 covers 20 rows so load-more stays on, while page 3 covers 30
                // so it turns off. Refresh is off when there are no rows at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total>info.result.current_page*info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total!=0);
                if (what==0){
                    // An empty first page shows the placeholder with the no-hot image and text,
                    // and an adapter is still set with the empty data.
                    if (info.result.data.size()==0){
                        AsyViewLayout.AsyList list=new AsyViewLayout.AsyList();
                        list.comeType="1";
                        list.list.add(R.mipmap.message_no);
                        list.list.add(R.string.no_hot);
                        AsyActivityView.nothing(context,HotListGet.class,list);
                    }
                    setList(adapter=new HotspotView(HotspotActivity.this,info.result.data,HotspotActivity.this));
                }else {
                    // Appending uses the adapter built by an earlier what-0 reply.
                    adapter.wntjItem.addAll(info.result.data);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hotspot));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for current_page+1 only under the same more-rows test; otherwise the footer
                // is closed at once so it does not keep spinning.
                if (currentInfo!=null&&currentInfo.result.total>currentInfo.result.current_page*currentInfo.result.per_page){
                    hotListGet.page=currentInfo.result.current_page+1;
                    hotListGet.execute(context,false,1);
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with what 0, so the adapter is rebuilt rather than
                // appended to.
                hotListGet.page=1;
                hotListGet.execute(context,false,0);
            }
        });
        hotListGet.page=1;
        hotListGet.execute();
    }
}
