/*
 * Shows the account's usable money and a paged, filterable list of balance records, and lets the
 * user start a recharge. initView binds the views, registers on EventBus, sends the wallet request
 * and the first record request, and hooks pull-to-refresh and load-more to integralDetailsPost.
 * That request's page and type fields are shared state, and every caller sets them before execute.
 * Responses are stored in currentInfo, which drives paging, and in balanceRecordView, which is
 * rebuilt on a fresh load and extended on later pages. The four filter tabs and the UserInfo event
 * both reset the filter and page and reload the list.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BalanceRecordPost;
import com.lc.agricultureding.conn.MyMywalletAsyPost;
import com.lc.agricultureding.conn.RechargePost;
import com.lc.agricultureding.deleadapter.BalanceRecordView;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.entity.MyMywalletModle;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBalanceActivity extends BaseActivity {
    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.account_recharge)
    TextView mAccountRecharge;
    @BindView(R.id.title_right_name)
    TextView right;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.account_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.account_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.account_details_all)
    TextView all;
    @BindView(R.id.account_details_income)
    TextView income;
    @BindView(R.id.account_details_expenditure)
    TextView expenditure;
    @BindView(R.id.account_details_refund)
    TextView refund;

    /**
     * Adapter for the record list; it stays null until the first page-0 response, so the append
     * path in onSuccess relies on a page-0 load having succeeded first.
     */
    private BalanceRecordView balanceRecordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        initView();
    }

    /**
     * Called once from onCreate. ButterKnife.bind must run before any bound view is touched. The
     * EventBus registration here is paired with the unregister in onDestroy, and EventBus rejects
     * a second registration of the same subscriber.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zhye));
        setRightName(getResources().getString(R.string.yejl));
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mAccountRecharge);
        ChangeUtils.setstroke(mAccountRecharge, 2);
        // Loads the wallet balance; its callback writes usable_money into mAccountMoney.
        myPost.execute(false);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the rows already covered. With total 25,
                // per_page 10 and current_page 2, 25 > 20, so page 3 is requested with page
                // argument 1, which onSuccess treats as an append; at page 3, 25 > 30 fails and
                // the indicator is just stopped.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    integralDetailsPost.execute(AccountBalanceActivity.this.context, false, 1);
                } else {
                    // No request is sent on this path, so onEnd never runs; both indicators must
                    // be stopped here instead.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and passes 0 so onSuccess replaces the list; month
                // and type are kept, so the current tab filter stays.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(AccountBalanceActivity.this.context, false, 0);
            }
        });

        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);

        ChangeUtils.setTextColor(refund);
        ChangeUtils.setstroke(refund, 1);
        Calendar.getInstance();

        // Starts with the same empty type the All tab uses; type must not be null because the tab
        // handlers call equals on it.
        integralDetailsPost.month ="";
        integralDetailsPost.type = "";
        integralDetailsPost.page = 1;
        integralDetailsPost.execute(AccountBalanceActivity.this.context,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRightClick(View v) {
        startVerifyActivity(AccountDetailsActivity.class);
    }


    /**
     * Last successful record response; it is null until then, which the load-more listener checks
     * before reading its paging fields.
     */
    public IntegralDetailBean currentInfo;
    /**
     * A response with a non-zero code changes nothing, but onEnd still stops the refresh and
     * load-more indicators.
     */
    private BalanceRecordPost integralDetailsPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int page, IntegralDetailBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays on only while pages remain, using the same total > current_page
                // * per_page test as onLoadMore; pull-to-refresh is turned off when there are no
                // records at all.
                smartRefreshLayout.setEnableLoadMore(currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page);
                smartRefreshLayout.setEnableRefresh(currentInfo.result.total != 0);
                // Page 0 marks a fresh list (refresh, tab switch): the adapter is rebuilt from
                // this page. Any other value appends to the existing adapter's banners.
                if (page == 0) {
                    balanceRecordView = new BalanceRecordView(AccountBalanceActivity.this, info.result.data);
                    setList(balanceRecordView);
                    // An empty first page shows the placeholder with the dhjl_no image and the
                    // no_recoverd text.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.mipmap.dhjl_no);
                        list.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, BalanceRecordPost.class, list);
                    }
                } else {
                    balanceRecordView.banners.addAll(info.result.data);
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Only a zero code updates the text, so a failed response leaves the previous amount on
     * screen.
     */
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int page, MyMywalletModle modle) throws Exception {
            if (modle.code == 0) {
                mAccountMoney.setText(modle.data.usable_money);
            }
        }
    });

    /**
     * When recharge is tapped, success opens RechargeActivity; failure shows a dialog with the
     * server's toast as its message, and its onAffirm adds no action.
     */
    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int page, RechargePost.Info info) throws Exception {
            startVerifyActivity(RechargeActivity.class);
        }

        @Override
        public void onFail(String toast, int page) throws Exception {
            super.onFail(toast, page);
            String message = getString(R.string.ts);
            String tip = getString(R.string.sure);
            new AffirmLeftConfirmDialog(AccountBalanceActivity.this, message, toast, tip) {
                @Override
                public void onAffirm() {

                }
            }.show();
        }
    });

    @OnClick(R.id.account_recharge)
    public void onClick() {
        rechargePost.execute();
    }

    /**
     * POSTING delivers on the thread that posts the event, and the view updates in onClick(all)
     * need that thread to be the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
            // Acts only while RechargeActivity is on top of the stack: it reloads the balance and
            // resets the record list to the unfiltered first page.
            if (ActivityStack.getTopActivity().getClass().equals(RechargeActivity.class)) {
                myPost.execute(false);
                integralDetailsPost.month = "";
                // With a filter active, onClick(all) clears type, restyles the tabs and reloads
                // with page 0, and the return skips a second load. With type already empty,
                // onClick(all) would do nothing, so the direct reload below is needed.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    onClick(all);
                    return;
                }
                integralDetailsPost.type = "";
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(AccountBalanceActivity.this.context, true);
            }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no further UserInfo events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Each branch runs only when its type differs from the current one, so tapping the active tab
     * sends no request. A switch sets type, resets page to 1, restyles all four tabs and reloads
     * with page 0 so the list is replaced rather than appended.
     */
    @OnClick({R.id.account_details_all, R.id.account_details_income, R.id.account_details_expenditure,
            R.id.account_details_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_details_all://全部
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    // These ChangeUtils calls run after the resource colors and backgrounds, so
                    // anything they set takes precedence.
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund, 1);
                    integralDetailsPost.execute(AccountBalanceActivity.this.context, true, 0);
                }
                break;
            case R.id.account_details_income://收入
                // Type values per tab: "0,1" for income, "2" for expenditure, "3" for refund, and
                // empty for all.
                if (!integralDetailsPost.type.equals("0,1")) {
                    integralDetailsPost.type = "0,1";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund, 1);
                    integralDetailsPost.execute(AccountBalanceActivity.this.context, true, 0);
                }
                break;
            case R.id.account_details_expenditure://支出
                if (!integralDetailsPost.type.equals("2")) {
                    integralDetailsPost.type = "2";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.main_color));
                    refund.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(refund);
                    ChangeUtils.setstroke(refund, 1);
                    integralDetailsPost.execute(AccountBalanceActivity.this.context, true, 0);
                }
                break;
            case R.id.account_details_refund://退款
                if (!integralDetailsPost.type.equals("3")) {
                    integralDetailsPost.type = "3";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    refund.setTextColor(getResources().getColor(R.color.white));
                    refund.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(AccountBalanceActivity.this.context, true, 0);
                    ChangeUtils.setViewColor(refund);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all, 1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income, 1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure, 1);
                }
                break;
            default:
                break;
        }
    }
}
