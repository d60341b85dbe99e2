/*
 * Lists red packet records for one month, filtered by a tab status, with pull-to-refresh and
 * paging. initView sets the month to the current one, builds the adapter and an empty-state view,
 * sets up the tabs and the refresh listener, then sends the first request with status 5. Tab
 * changes and month picks write status or keywords_date onto the shared recordPost, reset it to
 * page 1 and execute it again. The response callback stores currentInfo and replaces or appends
 * rows by request code, and onEnd shows the empty view when the adapter is left with no rows.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.RedwardRecordPost;
import com.lc.agricultureding.deleadapter.RedwardRecordAdapter;
import com.lc.agricultureding.entity.RedwardRecordBean;
import com.lc.agricultureding.entity.tab.TabEntity;
import com.lc.agricultureding.interfaces.OnItemViewClickCallBack;
import com.lc.agricultureding.utils.DateTimeUtils;
import com.lc.agricultureding.utils.PickerViewTool;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.Date;

/**
 * description: 红包记录
 */
public class RedwardRecordActivity extends BaseActivity {
    @BindView(R.id.title_right_name)
    TextView rightName;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.reward_tab_layout)
    CommonTabLayout tab_layout;
    @BindView(R.id.redward_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.redward_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Empty-state view with its image and text, inflated once in initView and attached when a
     * request leaves the adapter empty.
     */
    private ImageView emptyImg;
    private TextView emptyTv;
    private View emptyView;

    private RedwardRecordAdapter recordAdapter;

    /**
     * Month string from DateTimeUtils, shown in the title as the month label and sent with each
     * request.
     */
    public String keywords_date = "";
    /**
     * Starts as an empty bean and is replaced by each successful response; onLoadMore reads its
     * result paging fields.
     */
    public RedwardRecordBean currentInfo = new RedwardRecordBean();


    private RedwardRecordPost recordPost = new RedwardRecordPost(new AsyCallBack<RedwardRecordBean>() {
        @Override
        public void onSuccess(String toast, int what, RedwardRecordBean t) throws Exception {
            // Only code 0 updates paging and rows; load-more stays on while total exceeds
            // current_page × per_page (12 > 1 × 10 keeps it on), and refresh is off for an empty
            // result.
            if (t.code == 0) {
                currentInfo = t;
                smartRefreshLayout.setEnableLoadMore(t.result.total > t.result.current_page * t.result.per_page);
                smartRefreshLayout.setEnableRefresh(t.result.total != 0);
                // Code 0 replaces the rows; any other code appends the page.
                if (what == 0) {
                    recordAdapter.setNewData(t.result.data);
                } else {
                    recordAdapter.addData(t.result.data);
                }
            }
        }

        @Override
        public void onEnd(String s, int what) throws Exception {
            // When each request ends, the indicators stop and the empty state is checked.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (recordAdapter.getData().size() == 0) {
                // Clearing the data before attaching the empty view lets the adapter show it in
                // place of rows.
                recordAdapter.setNewData(null);
                recordAdapter.setEmptyView(emptyView);
            }

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redward_record);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName("红包记录");
        // Defaults to today's month, so the title and the first request match.
        keywords_date = DateTimeUtils.getTodayMM();
        rightName.setText(keywords_date + "月");
        rightName.setVisibility(View.VISIBLE);
        rightName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_white, 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RedwardRecordAdapter(new ArrayList<>());
        recyclerview.setAdapter(recordAdapter);
        // Inflated with no parent because the adapter hosts it later through setEmptyView.
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.dhjl_no);
        emptyTv.setText("暂无记录");

        initTab();

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same page test as in onSuccess; when it fails the indicators are stopped
                // directly, because no request is sent.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    recordPost.page = currentInfo.result.current_page + 1;
                    recordPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current status and month and restarts at page 1 with code 0,
                // so the rows are replaced.
                recordPost.page = 1;
                recordPost.execute(context, false, 0);
            }
        });
        // The month must be set before the first request; status 5 matches tab 0, which initTab
        // selects.
        recordPost.keywords_date = keywords_date;
        recordPost.status = "5";
        recordPost.execute(context, true);
    }


    private void initTab() {
        String[] mTitles = context.getResources().getStringArray(R.array.redward_titles);
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // One text-only tab per entry of the title array, with zero for both icon resources.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        tab_layout.setTabData(mTabEntities);
        tab_layout.setCurrentTab(0);


        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 2 map to statuses 5, 3 and 4; any other position keeps the
                // previous status.
                switch (position) {
                    case 0:
                        recordPost.status = "5";
                        break;
                    case 1:
                        recordPost.status = "3";
                        break;
                    case 2:
                        recordPost.status = "4";
                        break;
                }
                // Sends the current month as well, then reloads page 1 with code 0 so the list is
                // replaced.
                recordPost.page = 1;
                recordPost.keywords_date = keywords_date;
                recordPost.execute(context, true, 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    @OnClick({R.id.title_right_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_name:
                PickerViewTool.onShowDatePickerView(context, null, null, "date", false, true, false,
                        new OnItemViewClickCallBack() {
                            @Override
                            public void onItemViewClickCallBack(int position, String name, Object data) {
                                // The picker passes the chosen date as data; only its month is
                                // kept, and the list reloads from page 1 for that month.
                                Date date = (Date) data;
                                Log.e("ClickCallBack date=====", DateTimeUtils.getYYMMDD(date));
                                keywords_date = DateTimeUtils.getMM(date);
                                rightName.setText(keywords_date + "月");
                                recordPost.page = 1;
                                recordPost.keywords_date = keywords_date;
                                recordPost.execute(context, false, 0);
                            }

                            @Override
                            public void onItemViewClickAddressCallBack(String province, String city, String area) {

                            }
                        });
                break;
        }

    }
}
