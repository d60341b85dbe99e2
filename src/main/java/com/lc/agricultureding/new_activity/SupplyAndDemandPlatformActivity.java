/*
 * Shows the supply-and-demand list, filtered by one of two tabs and a search keyword, with
 * pull-to-refresh and load-more. Tab taps, search, refresh, load-more and a SupplyEvent from
 * EventBus all go through getListData. It sets type, page and keyword on the shared listPost and
 * executes it with a load type, which the callback reads back to replace or append data and to
 * advance page. current_type holds the selected tab, and refreshTabByType repaints both tabs from
 * it. The activity stays registered with EventBus from onCreate until onDestroy, and publishing or
 * opening one's own posts first passes a login check.
 */
package com.lc.agricultureding.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.adapter.basequick.SupplyAndDemandPlatformAdapter;
import com.lc.agricultureding.eventbus.SupplyEvent;
import com.lc.agricultureding.httpresult.SupplyAndDemandPlatformListResult;
import com.lc.agricultureding.new_conn.SupplyAndDemandPlatformListPost;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SupplyAndDemandPlatformActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fabu_img)
    ImageView fabuImg;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.fabu_tv)
    TextView fabuTv;
    @BindView(R.id.gongji_tv)
    TextView gongjiTv;
    @BindView(R.id.gongjixian_tv)
    TextView gongjixianTv;
    @BindView(R.id.gongji_rel)
    RelativeLayout gongjiRel;
    @BindView(R.id.gongxu_tv)
    TextView gongxuTv;
    @BindView(R.id.gongxuxian_tv)
    TextView gongxuxianTv;
    @BindView(R.id.gongxu_rel)
    RelativeLayout gongxuRel;


    private TextView emptyTv;
    private ImageView emptyImg;

    private View emptyView;

    private SupplyAndDemandPlatformAdapter product_lectureItemAdapter;

    /**
     * Last page loaded successfully. Only onSuccess changes it, and a load-more request asks for
     * page + 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_and_demand_platform_list_layout);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so a SupplyEvent reaches this screen only
        // while it is alive.
        EventBus.getDefault().register(this);
        setTitleName("供需平台");
        setTitleBackgroundMain();

        // The right title text opens the user's own posts through onRightClick.
        setRightName("我的发布");

        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setImageResource(R.mipmap.no_search);
        emptyTv.setText("暂无内容");


        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        product_lectureItemAdapter = new SupplyAndDemandPlatformAdapter(new ArrayList<>());

        recyclerView.setAdapter(product_lectureItemAdapter);

        searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search keeps the current tab and reloads from page 1; the tab repaint only
                // restates current_type.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getListData(true, 0);
                    refreshTabByType();

                    return true;
                }

                return false;
            }
        });

        product_lectureItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                int id = view.getId();
            }
        });

        // The image and the text both open the publish screen, each behind the same login check
        // with 200 as its third argument.
        fabuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        ReleaseRequirementsActivity.launchActivity(context);
                    }
                }, 200);
            }
        });
        fabuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        ReleaseRequirementsActivity.launchActivity(context);
                    }
                }, 200);
            }
        });
        // A tab tap sets current_type before loading so that the request carries the new type,
        // then repaints the tabs; 1 selects the first tab and 2 the second.
        gongjiRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_type = 1;
                getListData(true, 0);
                refreshTabByType();
            }
        });
        gongxuRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                current_type = 2;
                getListData(true, 0);
                refreshTabByType();
            }
        });

        // Load-more stays off until a response reports further items.
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull gestures load without the dialog: type 0 loads page 1 and type 1 loads the next
        // page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getListData(false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getListData(false, 1);
            }
        });

        getListData(true, 0);

    }

    /**
     * Selected tab, 1 or 2 as set by the tab listeners, and read by getListData and
     * refreshTabByType. It is declared after onCreate but set at construction, so it is already 1
     * at the first load.
     */
    private int current_type = 1;

    /**
     * Any value other than 1 highlights the second tab. The selected tab's text turns color_lvse
     * and its underline view shows, while the other tab gets color_heise and an INVISIBLE
     * underline that still keeps its space.
     */
    private void refreshTabByType() {
        gongjiTv.setTextColor(
                current_type == 1 ?
                        getResources().getColor(R.color.color_lvse) : getResources().getColor(R.color.color_heise)
        );
        gongjixianTv.setVisibility(current_type == 1 ? View.VISIBLE : View.INVISIBLE);

        gongxuTv.setTextColor(
                current_type == 1 ?
                        getResources().getColor(R.color.color_heise) : getResources().getColor(R.color.color_lvse)
        );
        gongxuxianTv.setVisibility(current_type == 1 ? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Built at construction. Its callback uses the adapter and smartRefreshLayout, which exist
     * only after onCreate has run, and every getListData caller runs after that point.
     */
    private SupplyAndDemandPlatformListPost listPost = new SupplyAndDemandPlatformListPost(new AsyCallBack<SupplyAndDemandPlatformListResult>() {
        @Override
        public void onSuccess(String toast, int what, SupplyAndDemandPlatformListResult info) throws Exception {
            if (info.code == 0) {
                // A fresh load sets page to 1 and a load-more advances it, in step with the page +
                // 1 that was requested.
                page = what == 0 ? 1 : page + 1;

                // For example, current_page 1, per_page 10 and total 10 give 10, which is not
                // below 10, so load-more turns off.
                if (info.result.current_page * info.result.per_page < info.result.total)
                    smartRefreshLayout.setEnableLoadMore(true);
                else
                    smartRefreshLayout.setEnableLoadMore(false);

                // what is the loadType given to execute: 0 replaces the list, and other values
                // append.
                if (what == 0)
                    product_lectureItemAdapter.setNewData(info.result.data);
                else
                    product_lectureItemAdapter.addData(info.result.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are finished without checking which one started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();


            // An empty adapter is reset and shows the placeholder as its empty view.
            if(product_lectureItemAdapter.getData().size() ==0 ){
                product_lectureItemAdapter.setNewData(null);
                product_lectureItemAdapter.setEmptyView(emptyView);
            }
        }
    });


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onRightClick(View view) {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                MyReleaseActivity.launchActivity(context);
            }
        }, 200);
    }

    private void getListData(boolean showDialog, int loadType) {
        // Page 1 for a fresh load. Otherwise the next page is requested, and page only advances
        // once that request succeeds, so each load-more asks for the next page.
        listPost.type = current_type + "";
        listPost.page = loadType == 0 ? 1 : page + 1;
        // The keyword is read from the field on a fresh load, so paging keeps the one of the list
        // shown.
        if (loadType == 0)
            listPost.keyword = searchEt.getText().toString();
        // The keyword is sent as typed, without trimming.
        listPost.execute(showDialog, loadType);
    }


    /**
     * With no thread mode given, EventBus runs this on the posting thread. It reloads page 1 of
     * the current tab, using the search field's current text.
     */
    @Subscribe
    public void onEvent(SupplyEvent event){
        getListData(true, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts this screen from any context, but only when Utils.notFastClick() returns true.
     */
    public static void launchActivity(Context context) {
        if (Utils.notFastClick())
            context.startActivity(new Intent(context, SupplyAndDemandPlatformActivity.class));
    }


}
