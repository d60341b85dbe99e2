/*
 * Shows the details of one points-exchange good and opens an exchange dialog for it. The good's id
 * comes from the intent extra integral_order_id and is set on IntegralGoodPost before the first
 * request. Each successful response replaces the list with a single IntegralGoodView adapter and
 * is stored in info. The exchange button requires login and then opens GoodAttributeDialog with
 * the stored info and the login token, so it does nothing until a response has arrived.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.IntegralGoodPost;
import com.lc.agricultureding.deleadapter.IntegralGoodView;
import com.lc.agricultureding.dialog.GoodAttributeDialog;
import com.lc.agricultureding.entity.IntegralGoodInfo;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class IntegralGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;
    public IntegralGoodView adapter;
    private GoodAttributeDialog goodAttributeDialog;
    /**
     * Null until the first successful response; onClick checks it before building the dialog.
     */
    private IntegralGoodInfo info=null;
    /**
     * Point value of the loaded good, updated with each successful response.
     */
    public String jf;

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo integralGoodInfo) throws Exception {
            if (integralGoodInfo.code == 0) {
                // The same intent extra also supplies the post's integral_id, so the response
                // carries the id it was requested with.
                integralGoodInfo.integral_order_id = getIntent().getStringExtra("integral_order_id");
                info= integralGoodInfo;
                // The page link is built from the id that was requested, not from any value in the
                // response.
                integralGoodInfo.url="https://shop.example/v2.0/html/integral_view?integral_id="+integralGoodPost.integral_id;
                jf = integralGoodInfo.integral;
                // Each response gets a fresh adapter, so refresh replaces the content rather than
                // appending to it.
                setList(new IntegralGoodView(context, integralGoodInfo));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_gooddetails);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // There is only one item to show, so load-more just ends the indicators.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                integralGoodPost.execute(context, false, 0);
            }
        });
        // Must be set before execute. If the extra is absent, getStringExtra yields null and the
        // request goes out with a null id.
        integralGoodPost.integral_id=getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }

    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The old dialog is dropped and a new one is built each time, so it reflects the
                // latest info and token.
                if (goodAttributeDialog != null) {
                    goodAttributeDialog = null;
                }
                // Needs a loaded good with at least one entry in advertItem.list; otherwise the
                // tap after login shows nothing.
                if (info!=null && info.advertItem.list.size()>0) {
                    goodAttributeDialog = new GoodAttributeDialog(IntegralGoodDetailsActivity.this);
                    goodAttributeDialog.addData(info);
                    goodAttributeDialog.token(token);
                    goodAttributeDialog.show();
                }
            }
        }, 200);
    }
}
