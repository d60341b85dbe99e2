/*
 * Shows a paged list of point records that can be filtered by three tabs: all, income and
 * expenditure. IntegralDetailsPost carries the filter in its type field and the page number in its
 * page field, and each request path sets these before calling execute. A shared callback either
 * rebuilds the adapter or appends to it, depending on the int passed to execute: 0 replaces the
 * list and 1 appends to it. The last successful response is kept in currentInfo, and both the
 * callback and the load-more listener use its total, current_page and per_page to decide whether
 * another page exists.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.IntegralDetailsPost;
import com.lc.agricultureding.deleadapter.InteDetailsAdapter;
import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_details_all)
    TextView all;
    @BindView(R.id.integral_details_income)
    TextView income;
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InteDetailsAdapter inteDetailsAdapter;
    public int type=0;
    /**
     * Last successful response. onLoadMore reads its paging numbers to pick the next page, so it
     * is replaced on every successful load.
     */
    public IntegralDetailBean currentInfo=new IntegralDetailBean();

    /**
     * One callback serves the first load, refresh, tab changes and load-more. Its int type
     * argument echoes the int passed to execute (0 from refresh and tab changes, 1 from load
     * more), and is separate from the post's string filter.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean integralDetailBean) throws Exception {
            // Only a response with code 0 updates the list; any other code leaves the current rows
            // and paging as they were.
            if (integralDetailBean.code == 0) {
                IntegralDetailsActivity.this.currentInfo = integralDetailBean;
                // More pages exist while total exceeds the rows covered so far. With total 25 and
                // per_page 10, page 2 covers 20, so load-more stays on; page 3 covers 30, so it
                // turns off.
                smartRefreshLayout.setEnableLoadMore(integralDetailBean.result.total > (integralDetailBean.result.current_page * integralDetailBean.result.per_page));
                // Pull-to-refresh is turned off when the current filter has no records at all.
                smartRefreshLayout.setEnableRefresh(integralDetailBean.result.total != 0);
                // Type 0 means a fresh first page, so a new adapter replaces the old rows instead
                // of appending to them.
                if (type == 0) {
                    inteDetailsAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, integralDetailBean.result.data);
                    setList(inteDetailsAdapter);
                    // An empty first page shows the placeholder image and no-record text instead
                    // of a blank list.
                    if (inteDetailsAdapter.info.size() == 0) {
                        //暂无数据
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, asyList);
                    }
                } else {
                    // Appending keeps the earlier pages, and relies on an adapter already created
                    // by a type 0 load.
                    inteDetailsAdapter.info.addAll(integralDetailBean.result.data);
                    inteDetailsAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished here, so the spinner stops whichever gesture started
            // the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The decision comes from the last response rather than from the layout's own
                // state. With total 25, page 2 and per_page 10, it requests page 3.
                if (currentInfo != null && currentInfo.result.total > (currentInfo.result.current_page * currentInfo.result.per_page)) {
                    integralDetailsPost.page = currentInfo.result.current_page + 1;
                    integralDetailsPost.execute(context, false, 1);
                } else {
                    // When there is no further page, the indicators are ended at once so the
                    // footer doesn't keep spinning.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 with type 0, so the callback rebuilds the adapter
                // for the current filter.
                integralDetailsPost.page = 1;
                integralDetailsPost.execute(context, false, 0);
            }
        });
        // The first load uses the all filter, matching the tab that is highlighted just below.
        integralDetailsPost.type = "";
        integralDetailsPost.execute(context, true);
        // Highlights the all tab and gives the other two the outlined style; onClick repeats this
        // pattern for whichever tab is picked.
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income,1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure,1);
    }

    @OnClick({R.id.integral_details_all, R.id.integral_details_income, R.id.integral_details_expenditure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all://全部收支
                // For this tab the check uses TextUtil.isNull, so the all filter counts as already
                // active whenever the type is judged empty.
                if (!TextUtil.isNull(integralDetailsPost.type)) {
                    integralDetailsPost.type = "";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.white));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(all);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                }
                break;
            case R.id.integral_details_income://收入
                // "0" is the income value sent in the post's type field.
                if (!integralDetailsPost.type.equals("0")) {
                    integralDetailsPost.type = "0";
                    integralDetailsPost.page = 1;
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.white));
                    income.setBackgroundResource(R.drawable.shape_e7);
                    expenditure.setTextColor(getResources().getColor(R.color.main_color));
                    expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(income);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(expenditure);
                    ChangeUtils.setstroke(expenditure,1);
                }

                break;
            case R.id.integral_details_expenditure://支出
                // "1" is the expenditure value sent in the post's type field.
                if (!integralDetailsPost.type.equals("1")) {
                    integralDetailsPost.type = "1";
                    integralDetailsPost.page = 1;
                    income.setTextColor(getResources().getColor(R.color.white));
                    all.setTextColor(getResources().getColor(R.color.main_color));
                    all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    income.setTextColor(getResources().getColor(R.color.main_color));
                    income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                    expenditure.setTextColor(getResources().getColor(R.color.white));
                    expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    integralDetailsPost.execute(context, true, 0);
                    ChangeUtils.setViewColor(expenditure);
                    ChangeUtils.setTextColor(all);
                    ChangeUtils.setstroke(all,1);
                    ChangeUtils.setTextColor(income);
                    ChangeUtils.setstroke(income,1);
                }
                break;
        }
    }
}
