/*
 * Shows the goods introduction page, GoodDetailInfo.Goods_introduce, in a WebView with JavaScript
 * enabled. The address comes from the activity's currentInfo when the view is built, or from a
 * GoodDetailInfo posted on EventBus. The last loaded address is kept so an unchanged page is not
 * loaded again.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情 tab of the goods detail: the goods introduction page (GoodDetailInfo.Goods_introduce).
 */
public class GoodsDetailFragment extends BaseFragment {

    private WebView webView;
    private String url;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.goods_detail_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Clearing the stored address lets a recreated view load the page even when the goods has
        // not changed.
        url = null;
        if (getActivity() instanceof GoodDeatilsActivity && ((GoodDeatilsActivity) getActivity()).currentInfo != null) {
            onEvent(((GoodDeatilsActivity) getActivity()).currentInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        // The same page is posted again after each reload; it is loaded once.
        if (webView != null && info.Goods_introduce != null && !info.Goods_introduce.equals(url)) {
            url = info.Goods_introduce;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed fragment no longer receives detail
        // events.
        EventBus.getDefault().unregister(this);
    }
}
