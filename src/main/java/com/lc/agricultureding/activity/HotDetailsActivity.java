/*
 * Shows one article's details in a list and lets the user share it or open the goods attached to
 * it. initView reads the ids from the intent, runs HotDetailsPost, and also runs HotDetailsPost2
 * when a fast_news_id extra is present. Each reply with code 0 becomes currentInfo, replaces the
 * adapter and shows or hides the goods bar by goods count. The share tap and the goods tap both
 * read currentInfo, so they do nothing until a load has succeeded; when both requests run, the
 * reply that arrives last decides what is shown.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.HotDetailsPost;
import com.lc.agricultureding.conn.HotDetailsPost2;
import com.lc.agricultureding.deleadapter.DynamicDeatilsAdapter;
import com.lc.agricultureding.dialog.DynamicGoodsDialog;
import com.lc.agricultureding.dialog.OtherShareDialog;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.HotDetailsBean;
import com.lc.agricultureding.eventbus.IntegralBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类说明 热点详情
 */
public class HotDetailsActivity extends BaseActivity  implements PlatformActionListener {
   @BindView(R.id.hot_details_rec)
   MyRecyclerview recyclerview;
    @BindView(R.id.hot_details_rl)
    RelativeLayout goodsLayout;

    /**
     * Both dialogs are built on first use and then reused, so they keep the data they were built
     * with.
     */
    public OtherShareDialog otherShareDialog;
    public DynamicGoodsDialog dynamicGoodsDialog;
    @BindView(R.id.hot_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public DynamicDeatilsAdapter couponAdapter;
    public HotDetailsBean currentInfo;
    /**
     * A reply with code 0 replaces the whole adapter instead of appending, and a null goods list
     * counts as 0 goods for the goods bar.
     */
    public HotDetailsPost hotDetailsPost=new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int what, HotDetailsBean info) throws Exception {
            if (info.code==0){
                currentInfo=info;
                setList(couponAdapter = new DynamicDeatilsAdapter(HotDetailsActivity.this, info));
                MoneyUtils.setGoodsVisible(goodsLayout,info.result.goods!=null?info.result.goods.size():0);

                EventBus.getDefault().post(new IntegralBean(4,""));
            }
        }

        // onEnd closes the refresh header and footer after both success and failure, so neither
        // indicator is left spinning.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Handles replies the same way as hotDetailsPost; both write currentInfo and couponAdapter, so
     * whichever reply lands second overwrites the first.
     */
    public HotDetailsPost2 hotDetailsPost2=new HotDetailsPost2(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int what, HotDetailsBean info) throws Exception {
            if (info.code==0){
                currentInfo=info;
                setList(couponAdapter = new DynamicDeatilsAdapter(HotDetailsActivity.this, info));
                MoneyUtils.setGoodsVisible(goodsLayout,info.result.goods!=null?info.result.goods.size():0);

                EventBus.getDefault().post(new IntegralBean(4,""));
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_details);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zxxq));
        // The share button of the title bar (onRightItemClick).
        setRightImage(R.mipmap.share_icon);
        EventBus.getDefault().register(this);
        // The article id is read from the "order_id" extra; fast_news_id stays null when its extra
        // is absent, and that null is what the checks below test.
        hotDetailsPost.article_id=getIntent().getStringExtra("order_id");
        hotDetailsPost2.fast_news_id=getIntent().getStringExtra("fast_news_id");
        initRecyclerview(recyclerview);
        // Pull-to-refresh and load-more are both switched off, so the listener below acts only if
        // they are enabled again; load-more would just close the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh repeats the start-up requests, again skipping the second one when
                // there is no fast_news_id.
                hotDetailsPost.execute(context, false);
                if (hotDetailsPost2.fast_news_id!=null){
                    hotDetailsPost2.execute(context, false);
                }

            }
        });

        ChangeUtils.setViewColor(goodsLayout);
        hotDetailsPost.execute(context,true);
        if (hotDetailsPost2.fast_news_id!=null){
            hotDetailsPost2.execute(context,true);
        }
    }

    /**
     * Removes the bus registration made in initView, so the bus no longer holds the finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any GoodItem posted on the bus closes the goods dialog if it is showing; the item's content
     * is not read.
     */
    @Subscribe
    public void ondis(GoodItem item){
        if (dynamicGoodsDialog!=null&&dynamicGoodsDialog.isShowing()){
            dynamicGoodsDialog.dismiss();
        }
    }


    @Override
    public void onRightItemClick(View view) {
        // Built once, from the currentInfo present at the first tap. A later reload does not
        // change its link, image or title. Taps do nothing until a successful load has happened.
        if (currentInfo==null){
            return;
        }
        if (otherShareDialog==null){
            otherShareDialog=new OtherShareDialog(this,"https://app.example/HotView/"+currentInfo.result.article_id,currentInfo.result.file,currentInfo.result.title);
             otherShareDialog.setPlatformActionListener(this);
        }
       otherShareDialog.show();
    }

    @OnClick({R.id.hot_details_rl })
    public void onClick(View v) {
         switch (v.getId()){
             case R.id.hot_details_rl: //商品
                 // Opens only when goods exist; the dialog keeps the goods list it was first built
                 // with, even after a later reload.
                 if (currentInfo!=null&&currentInfo.result.goods!=null&&currentInfo.result.goods.size()>0) {
                     if (dynamicGoodsDialog == null) {
                         dynamicGoodsDialog = new DynamicGoodsDialog(HotDetailsActivity.this, currentInfo.result.goods);
                     }
                     dynamicGoodsDialog.show();
                 }
                 break;
         }
    }

    /**
     * Reached through setPlatformActionListener on the share dialog; the int argument is only
     * logged.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.e("body", i + "success");
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.e("body", i + "error");
        ToastUtils.showShort("分享取消");
    }
}
