/*
 * Builds a store page from one home-data request. onCreate sends the request and then sets up four
 * sections: the grid of shortcut entries, the flash-sale sessions and goods, the new-goods grid
 * and the category tab bar. When the request succeeds, its callback fills those sections from a
 * single HomeDataBean, along with the news marquee, the banner images and the saved parameter. The
 * init methods create the adapters that the callback later fills, so the callback relies on them
 * already existing. Click handlers send the user to other screens, and several of them pass
 * through the login check first.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.MarqueeViewAdapter;
import com.lc.agricultureding.adapter.basequick.HomeBottomGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.HomeClassifyTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeLimitTimeTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeNewGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.ImageNetAdapter;
import com.lc.agricultureding.conn.HomeConnPost;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeLimitListAdapter;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeTabHorizontalAdapter2;
import com.lc.agricultureding.entity.HomeBannerDataItem;
import com.lc.agricultureding.entity.HomeClassifyItem;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.entity.KingKongBean;
import com.lc.agricultureding.eventbus.TimerRefreshEvent;
import com.lc.agricultureding.new_activity.DiscoverNewProductsActivity;
import com.lc.agricultureding.new_activity.InviteByWeChatCodeActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.RegionalFranchiseActivity;
import com.lc.agricultureding.new_activity.Short_Ideo_ZoneActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.new_activity.VideoListActivity;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.LayoutManagerUtils;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.lc.agricultureding.view.timer.OnCountDownTimerListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity3 extends BaseActivity {


    /**
     * Five-column grid of shortcut entries, filled from the nav list of the home response.
     */
    @BindView(R.id.help_recyclerView)
    RecyclerView help_recyclerView;


    private HomeTabHorizontalAdapter2 mListAdapter;


    /**
     * Holds the indicator bar under the shortcut grid; refreshKingKongTabs shows it only when
     * there are more than ten entries.
     */
    @BindView(R.id.fl_bar)
    FrameLayout fl_bar;

    @BindView(R.id.item_home_banner)
    Banner itemHomeBanner;

    @BindView(R.id.iv)
    ImageView iv;


    //限时秒杀
    @BindView(R.id.limit_time_recyclerview)
    RecyclerView limitTimeRecyclerview;  //秒杀时间段recyclerview
    @BindView(R.id.limit_recyclerview)
    RecyclerView limit_recyclerview;  //秒杀商品recyclerview



    @BindView(R.id.timerview)
    HomeRushTimerView timerView;  //自定义秒杀时间
    private HomeLimitTimeTabAdapter mCollageShopTabAdapter; //秒杀时间段Adapter
    private HomeLimitListAdapter mHomeLimitListAdapter;  //秒杀商品adapter


    @BindView(R.id.new_recyclerView)
    RecyclerView newRecyclerView;  //新品RecyclerView
    private HomeNewGoodsAdapter homeNewGoodsAdapter; //新品adapter

    @BindView(R.id.tab_bar)
    RecyclerView tabBar;
    private HomeClassifyTabAdapter tabAdapter;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout allTab;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamicTab;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout newsTab;
    @BindView(R.id.main_line)
    View
            vIndicator;  //底部tab指示器视图
    private HomeBottomGoodsAdapter bottomGoodsAdapter;


    /**
     * Becomes true once the flash-sale countdown has started. A later successful response then
     * only resets the timer text instead of starting a second countdown with a second finish
     * listener.
     */
    private boolean isTimerTag;

    @BindView(R.id.banner_down)
    ImageView banner_down;


    /**
     * initData sends the request before the init methods build the adapters. The response callback
     * writes into those adapters, so they must exist before the result is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details3);
        initData();
        initKingKongViews();
        initLimitViews();
        initNewGoodsRecyclerView();
        initTabRecyclerView();
    }


    /**
     * Handles the header buttons and the "more" links. Scan asks for camera permission first,
     * while follow and limit_more open their screens only through the login check.
     */
    @OnClick({R.id.limit_more, R.id.new_goods_more, R.id.scan_icon, R.id.follow, R.id.search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan_icon:
                // Shows a notification about the camera permission before the system permission
                // request is made.
                com.lc.agricultureding.utils.Utils.showNotification(context, Manifest.permission.CAMERA);

                // The scanner opens only from onSuccess. onFail just calls the default behaviour,
                // so a refusal leaves the user on this page.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(ShopDetailsActivity3.this.context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String string) {
                                // The scanned text is only shown as a short toast and is not used
                                // in any other way.
                                ToastUtils.showShort(string);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }
                });

                break;
            case R.id.search:
                // Search opens with type 0.
                startActivity(new Intent(context, SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.follow:
                // The invite screen opens from the login callback, so it is reached only after
                // LoginActivity's check; 200 is passed as given.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String login) {
                        InviteByWeChatCodeActivity.launchActivity(context);
                    }
                }, 200);
                break;
            //发现新品
            case R.id.new_goods_more:
                DiscoverNewProductsActivity.launchActivity(context);
                break;
            //限时秒杀
            case R.id.limit_more:
                // Same login-gated pattern as follow, but this one opens the flash-sale screen.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String login) {
                        startActivity(new Intent(context, RushActivity.class));
                    }
                }, 200);
                break;
        }
    }

    @BindView(R.id.layout_like)
    LinearLayout mLLLike;

    /**
     * 首页接口回调 提取数据
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean info) throws Exception {
            super.onSuccess(toast, type, info);
            if (info.getCode() == 0) {
                // The store id comes back as a string. A non-numeric value makes parseInt throw,
                // which aborts the rest of onSuccess. The value 1 shows the like section; any
                // other number hides it.
                int distribution_store_id = Integer.parseInt(info.getDistribution_store_id());
                mLLLike.setVisibility(distribution_store_id == 1 ? View.VISIBLE : View.GONE);
                HomeDataBean.DataBean data = info.getData();
                // The marquee is set up only when there is news. It shows at most two items per
                // screen, so five news items give 2 and one item gives 1.
                if (!data.getFast_news().isEmpty()) {
                    int itemCount = Math.min(data.getFast_news().size(), 2);
                    mXMarqueeView.setItemCount(itemCount);//设置每一屏显示几条
                    mXMarqueeView.setSingleLine(false);//是否单行滚动显示
                    mXMarqueeView.setAdapter(new MarqueeViewAdapter(data.getFast_news(), ShopDetailsActivity3.this));
                }
                ImageNetAdapter adapter2;
                // The banner adapter gets the banner list straight from the response, and a circle
                // indicator marks the current page.
                adapter2 = new ImageNetAdapter(ShopDetailsActivity3.this.context, data.banner);
                itemHomeBanner.setAdapter(adapter2);
                itemHomeBanner.setIndicator(new CircleIndicator(ShopDetailsActivity3.this.context));
                // Loads the aaa_list file into iv; this line reads aaa_list without a null check.
                GlideLoader.getInstance().load(ShopDetailsActivity3.this.context, data.aaa_list.getFile(), iv);
                // The new nav list replaces the grid contents. refreshKingKongTabs then scrolls
                // back to the start and decides whether the indicator bar is shown.
                mListAdapter.setNewData(data.getNav());
                refreshKingKongTabs(data.getNav());
                HomeBannerDataItem item = data.banner_down;
                // The lower banner is loaded and made clickable only when it has a file. Otherwise
                // the view keeps any earlier image and listener.
                if (item != null && !TextUtils.isEmpty(item.file)) {
                    GlideLoader.getInstance().load(ShopDetailsActivity3.this.context, item.file, banner_down, R.mipmap.glide638_306);
                    banner_down.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // notFastClick filters out repeated taps. The type sets how content is
                            // used: 0 is a web page with the title, 1 is a goods id, and 2 is an
                            // integral_order_id for ShopDetailsActivity2. Any other type does
                            // nothing.
                            if (com.lc.agricultureding.utils.Utils.notFastClick()) {
                                switch (item.type) {
                                    case 0:
                                        WebActivity.startActivitys(context, item.title, item.content);
                                        break;
                                    case 1:
                                        GoodDeatilsActivity.StartActivity(context, item.content);
                                        break;
                                    case 2:
                                        startActivity(new Intent(context, ShopDetailsActivity2.class).putExtra("integral_order_id", item.content));
                                        break;
                                }
                            }

                        }
                    });
                }

                // The flash-sale section is updated only when sessions exist. The first session's
                // count_down is in seconds and is multiplied by 1000 for the timer, so 3600
                // becomes 3,600,000.
                if (data.getLimit().size() > 0) {
                    if (!isTimerTag) {
                        timerView.setDownTime(data.getLimit().get(0).getCount_down() * 1000);
                        timerView.startDownTimer();
                        // When the countdown finishes, it posts a TimerRefreshEvent on the default
                        // EventBus for any subscriber to refresh.
                        timerView.setDownTimerListener(new OnCountDownTimerListener() {
                            @Override
                            public void onFinish() {
                                //通知父页面更新时间
                                TimerRefreshEvent event = new TimerRefreshEvent();
                                EventBus.getDefault().post(event);
                            }
                        });

                        isTimerTag = true;
                    } else {
                        timerView.setDefaultText();
                    }
                    // The first session is selected and its goods are shown. Position 0 is passed
                    // along so the goods adapter knows which session the list belongs to.
                    mCollageShopTabAdapter.setNewData(data.getLimit());
                    mCollageShopTabAdapter.selectByPosition(0);
                    mHomeLimitListAdapter.setData(data.getLimit().get(0).getList(), 0);
                }
                homeNewGoodsAdapter.setNewData(data.getNew_list());
                // The first category is marked selected before the list goes to the tab adapter,
                // so the first tab starts highlighted. An empty list leaves the tabs unchanged.
                if (data.getClass_list_new().size() > 0) {
                    data.getClass_list_new().get(0).isSelect = true;
                    tabAdapter.setNewData(data.getClass_list_new());
                    // Bottom goods are filled only when the adapter exists and the first category
                    // has at least one goods item.
                    if (bottomGoodsAdapter != null && data.getClass_list_new().size() > 0 && data.getClass_list_new().get(0).goods.size() > 0) {
                        bottomGoodsAdapter.setNewData(data.getClass_list_new().get(0).goods);
                    }
                }

                // Saves the response's parameter into basePreferences.
                BaseApplication.basePreferences.saveParamter(info.getData().getParameter());
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    private void initData() {
        homeConnPost.execute();
    }

    /**
     * 初始化金刚区域的视图
     */
    private void initKingKongViews() {

        // Five columns. Nested scrolling is turned off so the grid does not scroll on its own
        // inside the page.
        help_recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        help_recyclerView.setHasFixedSize(false);
        help_recyclerView.setNestedScrollingEnabled(false);
        mListAdapter = new HomeTabHorizontalAdapter2(context);

        // Entries of type 1 are fixed functions picked by their name. Any other type treats the
        // name as a category id and opens search results.
        mListAdapter.setOnItemClickListener(new HomeTabHorizontalAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(KingKongBean bean) {

                String codeName = bean.name;
                int type = bean.type;
                if (type == 1) {
                    switch (codeName) {
                        // jdal and gsjj open fixed article pages in WebActivity with the titles
                        // shown.
                        case "jdal":
                            //查看精彩案例
                            WebActivity.startActivitys(context, "经典案例", "https://agri-app.example/v2.0/html/article_view?article_id=89");
                            break;
                        case "gywm":
                            //关于我们
                            com.lc.agricultureding.new_activity.AboutUsActivity.launchActivity(context);
                            break;
                        case "gsjj":
                            WebActivity.startActivitys(context, "公司介绍", "https://agri-app.example/v2.0/html/article_view?article_id=88");
                            break;
                        case "qyjm":
                            //区域加盟
                            RegionalFranchiseActivity.launchActivity(context);
                            break;
                        case "ptfw":
                            //拼团服务
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String login) {
                                    startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                                }
                            }, 200);

                            break;
                        case "xsms":
                            //限时秒杀
                            startActivity(new Intent(context, RushActivity.class));

                            break;
                        case "gxpt":
                            //供需平台
                            SupplyAndDemandPlatformActivity.launchActivity(context);
                            break;
                        case "sign_in":
                            //我的积分
                            startActivity(new Intent(context, IntegralActivity.class));
                            break;
                        case "cpjz":
                            //产品见证
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String login) {
                                    startVerifyActivity(VideoListActivity.class);
                                }
                            }, 200);
                            break;
                        case "dspzq":
                            // 短视频创作区activity
                            Short_Ideo_ZoneActivity.launchActivity(context);
                            break;
                        //邀请函
                        case "invit":
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String login) {
                                    PoliteInvitationActivity.launchActivity(context);
                                }
                            }, 200);
                            break;
                    }
                } else {
                    // Search results open with status 0, the entry's name as goods_classify_id and
                    // an empty goods_name.
                    startActivity(new Intent(context, SearchResultActivity.class)
                            .putExtra("status", 0).putExtra("goods_classify_id", codeName)
                            .putExtra("goods_name", ""));
                }


            }
        });
        // The grid gets its adapter here, and the indicator view under it is then coloured through
        // ChangeUtils.
        help_recyclerView.setAdapter(mListAdapter);
        //绘制底部指示器
        ChangeUtils.setViewColor(vIndicator);

    }


    /**
     * 限时秒杀模块
     */
    private void initLimitViews() {
        // The session tabs scroll horizontally. The manager is final so the click listener can use
        // it for smooth scrolling.
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        limitTimeRecyclerview.setLayoutManager(mLinearLayoutManager);
        limitTimeRecyclerview.setHasFixedSize(false);
        limitTimeRecyclerview.setNestedScrollingEnabled(false);
        // Starts with an empty list so the adapter is already attached when the response calls
        // setNewData.
        mCollageShopTabAdapter = new HomeLimitTimeTabAdapter(context, new ArrayList<HomeDataBean.DataBean.LimitBean>());
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a session scrolls it into view, highlights it and shows that session's
                // goods, passing its position along.
                mLinearLayoutManager.smoothScrollToPosition(limitTimeRecyclerview, new RecyclerView.State(), position);
                mCollageShopTabAdapter.selectByPosition(position);
                mHomeLimitListAdapter.setData(mCollageShopTabAdapter.getData().get(position).getList(), position);
            }
        });
        limitTimeRecyclerview.setAdapter(mCollageShopTabAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        // The vertical goods list prefetches seven items.
        manager.setInitialPrefetchItemCount(7);
        limit_recyclerview.setLayoutManager(manager);
        mHomeLimitListAdapter = new HomeLimitListAdapter(context);
        limit_recyclerview.setAdapter(mHomeLimitListAdapter);
    }


    //重置金刚区滚动位置和指示器
    private void refreshKingKongTabs(List<KingKongBean> kingKongBeanList) {
        // Resets the grid scroll and the indicator offset to zero, because the new entries start
        // from the first page. The bar is shown only above ten entries: 10 hides it and 11 shows
        // it.
        help_recyclerView.scrollToPosition(0);
        vIndicator.animate().translationX(0).start();
        //判断接口获取的数据来设置点点
        if (kingKongBeanList.size() > 10) {
            fl_bar.setVisibility(View.VISIBLE);
        } else {
            fl_bar.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.marqueeView)
    XMarqueeView mXMarqueeView;

    /**
     * The new-goods grid has two columns. It starts empty and is filled from new_list in the
     * response callback.
     */
    private void initNewGoodsRecyclerView() {
        newRecyclerView.setHasFixedSize(false);
        newRecyclerView.setNestedScrollingEnabled(false);
        newRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        homeNewGoodsAdapter = new HomeNewGoodsAdapter(new ArrayList<HomeDataBean.DataBean.NewListBean>());

        // Uses the child-click listener, so only clickable child views inside an item react, not
        // the whole item.
        homeNewGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is turned into a string by joining it to an empty string, because
                // the goods detail screen takes a string id.
                GoodDeatilsActivity.StartActivity(context, "" + homeNewGoodsAdapter.getData().get(position).getGoods_id());
            }
        });
        newRecyclerView.setAdapter(homeNewGoodsAdapter);

    }


    //初始化tab栏recyclerivew
    private void initTabRecyclerView() {
        // The category tab bar scrolls horizontally, and its adapter starts empty until the
        // response supplies class_list_new.
        final LinearLayoutManager mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context);
        tabBar.setLayoutManager(mLinearLayoutManager);
        tabBar.setHasFixedSize(false);
        tabBar.setNestedScrollingEnabled(false);
        tabAdapter = new HomeClassifyTabAdapter(context, new ArrayList<HomeClassifyItem>());
        tabBar.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a tab scrolls to it and selects it, then shows that category's goods
                // when the bottom adapter exists.
                mLinearLayoutManager.smoothScrollToPosition(tabBar, new RecyclerView.State(), position);
                tabAdapter.selectByPosition(position);
                if (bottomGoodsAdapter != null) {
                    bottomGoodsAdapter.setNewData(tabAdapter.getData().get(position).goods);
                }

            }
        });
    }


}
