/*
 * Shows one image, loaded with GlideLoader from the "qr" intent extra, under a title taken from
 * the mdmsm string resource. The SmartRefreshLayout around it has both pull-to-refresh and
 * load-more turned off, so its listener only matters if either is turned back on.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;

public class ScanningCodeActivity extends BaseActivity {

    @BindView(R.id.scanning_code_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.scanning_code_iv)
    ImageView pic;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_code);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.mdmsm));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends both indicators, so a load-more gesture, if enabled, does not leave a
                // spinner showing.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        // The "qr" extra is passed to the loader as read, with no check on it first.
        GlideLoader.getInstance().load(context, getIntent().getStringExtra("qr"), pic);
    }

}
