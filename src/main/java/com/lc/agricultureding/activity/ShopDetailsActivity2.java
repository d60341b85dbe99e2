/*
 * Shows one store's page. The store id comes from the intent extra "integral_order_id" and is
 * copied into every store-scoped request. The header response then picks the layout by
 * goods_style: "1" builds a classify column beside a goods grid, and other values rely on four
 * fragments switched by a NavigationManager. A separate home request fills the banner, marquee,
 * nav grid, timed-offer, new-goods and tabbed bottom-goods sections. Cart totals come from the
 * logged-in or no-login cart request, chosen by whether a token is saved. EventBus events,
 * registered in onCreate and unregistered in onDestroy, route cart changes, filter picks and
 * refresh gestures back into these requests.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.MarqueeViewAdapter;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.adapter.basequick.HomeBottomGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.HomeClassifyTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeLimitTimeTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeNewGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.ImageNetAdapter;
import com.lc.agricultureding.conn.AddCarNoLoginPost;
import com.lc.agricultureding.conn.AddCarPost;
import com.lc.agricultureding.conn.CarListNoLoginPost;
import com.lc.agricultureding.conn.CarListPost;
import com.lc.agricultureding.conn.GoodDetailsPost;
import com.lc.agricultureding.conn.HomeConnPost;
import com.lc.agricultureding.conn.NearByShopListPost;
import com.lc.agricultureding.conn.ShopAllGoodPost;
import com.lc.agricultureding.conn.ShopClassfyGoodPost;
import com.lc.agricultureding.conn.ShopHeadPost;
import com.lc.agricultureding.conn.ShopHotClassfyPost;
import com.lc.agricultureding.deleadapter.FjmdClassfyTabAdapter;
import com.lc.agricultureding.deleadapter.FjmdColorTitleAdapter;
import com.lc.agricultureding.deleadapter.SearchShopAdapter;
import com.lc.agricultureding.deleadapter.ShopStyleView;
import com.lc.agricultureding.deleadapter.SmallGoodAdapter;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeLimitListAdapter;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeTabHorizontalAdapter2;
import com.lc.agricultureding.dialog.AffirmDialog3;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.dialog.GoodAttributeDialog;
import com.lc.agricultureding.dialog.NewShopCarDialog;
import com.lc.agricultureding.dialog.PerfectUtils;
import com.lc.agricultureding.entity.ClassifyItem;
import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.entity.HomeBannerDataItem;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.KingKongBean;
import com.lc.agricultureding.entity.MultipleView;
import com.lc.agricultureding.eventbus.AddCarAnim;
import com.lc.agricultureding.eventbus.CarCarRefresh;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.eventbus.FjmdTableClickEvent;
import com.lc.agricultureding.eventbus.LatLng;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.NewShopEvent;
import com.lc.agricultureding.eventbus.NewShopMove;
import com.lc.agricultureding.eventbus.NewShopStyle;
import com.lc.agricultureding.eventbus.PermissionNoticeDialogEvent;
import com.lc.agricultureding.eventbus.ShopCarGood;
import com.lc.agricultureding.eventbus.TimerRefreshEvent;
import com.lc.agricultureding.fragment.NewShopAllGoodFragment;
import com.lc.agricultureding.fragment.NewShopDynamicFragment;
import com.lc.agricultureding.fragment.NewShopHomeFragment;
import com.lc.agricultureding.fragment.NewShopNewFragment;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.new_activity.DiscoverNewProductsActivity;
import com.lc.agricultureding.new_activity.InviteByWeChatCodeActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.RegionalFranchiseActivity;
import com.lc.agricultureding.new_activity.Short_Ideo_ZoneActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.new_activity.VideoListActivity;
import com.lc.agricultureding.new_conn.DiscoverProductsListPost;
import com.lc.agricultureding.popup.ShopClassfyPopup;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.lc.agricultureding.recycler.item.ShopTitleItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.LayoutManagerUtils;
import com.lc.agricultureding.utils.PermissionGenUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.BezierAnim;
import com.lc.agricultureding.view.JudgeNestedScrollView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.ShopDetailsTabView;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.lc.agricultureding.view.timer.OnCountDownTimerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;
import com.zcx.helper.util.UtilFormat;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PerfectUtils.ClickResult so that goPerfect is called with the outcome of the
 * membership check that goodDetailsPost starts through PerfectUtils.
 */
public class ShopDetailsActivity2 extends BaseActivity implements PerfectUtils.ClickResult {
    private String TAG = "ShopDetailsActivity2";
    /**
     * Static, so every instance shares it. Each initView overwrites it with the id its own intent
     * carried, so opening a second store page replaces the first page's value.
     */
    public static String shop_id;
    private int Height1;
    private int Height2;
    /**
     * Filled only by the header response. phone feeds the dial intent in callPhone, and shopName
     * goes into the membership confirmation text in goPerfect. All three stay null until that
     * response arrives.
     */
    public String shopName, goods_style, phone;
    public String state;
    /**
     * type holds the current fragment index (1 for the all-goods tab) and is sent inside
     * NewShopEvent on load more. tabType starts at 0, which makes the first tap on the volume
     * label a no-op.
     */
    public int type = 0, tabType = 0; //0销量1最多点评2价格
    public int comeType;
    /**
     * Stays true until the first goods response with code 0. While it is true, selecting the all
     * tab resets the sort fields and, in goods_style "1", requests the classify column and the
     * first goods page.
     */
    private boolean isFirst = true;
    /**
     * A price tap moves it from 0 or 2 to 1, and from 1 to 2. Volume and multiple taps put it back
     * to 0, so the next price tap starts ascending again.
     */
    private int priceType = 0;//0默认1从低到高2从高到低
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.timerview)
    HomeRushTimerView timerView;
    @BindView(R.id.fl_bar)
    FrameLayout fl_bar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.main_line)
    View vIndicator;
    public DelegateAdapter adapterRight;//右边adapter
    /**
     * Created lazily on the first hot-classify tap. shopHotClassfyPost only loads and shows it
     * once it exists.
     */
    public ShopClassfyPopup shopClassfyPopup;
    /**
     * Built on the first successful cart-list response and reused afterwards; later responses only
     * replace its list. While it is null, a tap on the cart bar shows nothing and the confirm path
     * in goPerfect cannot run.
     */
    public NewShopCarDialog newShopCarDialog;
    private GoodAttributeDialog goodAttributeDialog;
    @BindView(R.id.title_bar_high_layout)
    FrameLayout title_bar_high_layout;
    @BindView(R.id.fragment_bar_high_layout)
    FrameLayout fragment_bar_high_layout;
    @BindView(R.id.title_bar_high_layout2)
    FrameLayout title_bar_high_layout2;
    /**
     * Rebuilt on every setTab call, so it only ever describes the underline that was laid out
     * last.
     */
    private RelativeLayout.LayoutParams params;

    //新分类数据
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.newview_screen_zw)
    View zw;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout allTab;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout homeTab;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout newsTab;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamicTab;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.new_shop_all_good)
    View allGood;
    //底部购物车
    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    //点评轮播图
    @BindView(R.id.marqueeView)
    XMarqueeView mXMarqueeView;
    @BindView(R.id.iv)
    ImageView iv;
    //底部轮播
    @BindView(R.id.banner_down)
    ImageView banner_down;
    //更多热门分类
    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;
    //定位
    @BindView(R.id.permission_notice_dialog)
    LinearLayout permission_notice_dialog;
    @BindView(R.id.get_permission)
    TextView get_permission;
    @BindView(R.id.close_permission_dialog)
    ImageView close_permission_dialog;

    /**
     * 添加购物车动画类
     */
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;

    //首页轮播图
    @BindView(R.id.item_home_banner)
    Banner itemHomeBanner;
    //更多七宫格
    @BindView(R.id.help_recyclerView)
    RecyclerView help_recyclerView;
    @BindView(R.id.coordinator)
    CoordinatorLayout noContainer;
    //底部礼品
    @BindView(R.id.limit_time_recyclerview)
    RecyclerView limitTimeRecyclerview;
    private HomeLimitTimeTabAdapter mCollageShopTabAdapter;
    @BindView(R.id.limit_recyclerview)
    RecyclerView limit_recyclerview;
    private HomeLimitListAdapter mHomeLimitListAdapter;
    //每周新品
    @BindView(R.id.new_recyclerView)
    RecyclerView newRecyclerView;
    private HomeNewGoodsAdapter homeNewGoodsAdapter;
    //底部轮播图
    @BindView(R.id.tab_bar)
    RecyclerView tabBar;
    private HomeClassifyTabAdapter tabAdapter;
    //分类刷新
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;
    private HomeTabHorizontalAdapter2 mListAdapter;
    @BindView(R.id.title_bar_back)
    LinearLayout title_bar_back;
    private DiscoverNewProductsAdapter goodsItemAdapter;
    private HomeBottomGoodsAdapter bottomGoodsAdapter;
    @BindView(R.id.layout_like)
    LinearLayout mLLLike;
    /**
     * Set once the countdown has been started. Later home responses with offers then only reset
     * the timer text instead of restarting it.
     */
    private boolean isTimerTag;
    //style1
    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;
    @BindView(R.id.top_refresh)
    SmartRefreshLayout smartRefreshLayout_top;

    private FjmdClassfyTabAdapter classfyAdapter;
    private FjmdColorTitleAdapter colorTitleAdapter;
    public DelegateAdapter delegateAdapter, leftAdapter, rightAdapter;
    private VirtualLayoutManager virtualLayoutManager, virtualLayoutManager1, virtualLayoutManagerRight;
    public GridLayoutHelper gridLayoutHelper;
    public NavigationManager navigationManager;
    private SearchShopAdapter searchShopAdapter;
    private SmallGoodAdapter smallGoodAdapter;
    /**
     * Toggled by the layout switch. It chooses the list icon, is broadcast in NewShopMove, and
     * reaches the cart animation as "1" when true and "0" otherwise.
     */
    public boolean isForm;
    /**
     * Records whether the go-top button was last animated in, so onScroll2 plays each slide
     * animation once per threshold crossing rather than on every scroll callback.
     */
    public boolean isGoTopAlive;

    /**
     * Holds the last goods detail that returned code 0. It is assigned before the membership check
     * starts, so goPerfect's confirm path sees that goods.
     */
    public GoodDetailInfo currentInfo;
    public NearByShopListPost.Info mInfo;

    /**
     * 获取热门分类
     */
    public ShopHotClassfyPost shopHotClassfyPost = new ShopHotClassfyPost(new AsyCallBack<ShopHotClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopHotClassfyPost.Info info) throws Exception {
            // A null info or an empty list stops here with a toast and leaves any existing popup
            // unchanged.
            if (null == info || info.list.size() <= 0) {
                ToastUtils.showShort("暂无热门分类");
                return;
            }
            // initView executes this request while the popup is still null, so that first answer
            // only toasts on an empty list. The first hot-classify tap creates the popup before
            // executing again, and that second answer loads and shows it.
            if (null != shopClassfyPopup) {
                shopClassfyPopup.load(info.list);
                // Anchored with Gravity.BOTTOM to the hot-classify button, with a y offset equal
                // to the button's height.
                shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
            }
        }
    });

    /**
     * 购物车详情
     */
    public CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            switch (type) {
                // Case 0 has no break. It swaps the placeholder bar for the cart bar and then
                // falls into case 3, which fills the count, the price and the dialog. Tag 3, which
                // oEvent passes, updates only those values and leaves visibility alone.
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);

                case 3:
                    number.setText(info.number + "");
                    // bottomPrice arrives as text and is parsed with Float.valueOf before
                    // UtilFormat formats it behind the yuan sign.
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));
                    // Created with the first response and kept afterwards, so the same dialog
                    // instance is reused and only setList refreshes its contents.
                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Any failure hides the cart bar and shows the placeholder bar, the reverse of case 0.
            normal.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }
    });

    /**
     * 未登陆购物车详情
     */
    public CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, CarListPost.Info info)
                throws Exception {
            // Repeats carListPost's success handling on the same CarListPost.Info type. Whichever
            // request ran last, the bar, the count and the dialog are updated the same way.
            switch (what) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);

                case 3:
                    number.setText(info.number + "");
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));
                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

    });

    /**
     * 服务器提供的商品列表数据
     */
    private List<GoodItem> list = new ArrayList<>();

    /**
     * Loads the store header. It runs once from initView, and its success both fills the store
     * fields and selects the initial tab, so the goods side of the page is not set up before it
     * returns.
     */
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {
        @Override
        public void onStart(int what) throws Exception {
            // The progress shown here is closed in onEnd, which also ends any gesture left open on
            // the lower refresh layout.
            Http.getInstance().show(ShopDetailsActivity2.this);
        }

        @Override
        public void onSuccess(String toast, int type, ShopTitleItem item) throws Exception {
            shopName = item.store_name;
            goods_style = item.goods_style;
            phone = item.store_phone;
            // A status of "0" opens a dialog whose confirm finishes the activity. The rest of the
            // method still runs, so the layout is built behind the dialog. A null status would
            // throw here, because equals is called on it.
            if (item.status.equals("0")) {
                new AffirmDialog3(ShopDetailsActivity2.this, "该店铺已打样，请去别家店铺逛逛吧!") {
                    @Override
                    public void onAffirm() {
                        finish();
                    }
                }.show();
            }

            // Only style "1" builds the two recycler views and starts with the placeholder bar.
            // Other styles keep whatever visibility the fragments and tab handlers set.
            if ("1".equals(goods_style)) {//0综合模式 1销量模式
                initleftRec();
                initrifgtRec();
                bottom.setVisibility(View.GONE);
                normal.setVisibility(View.VISIBLE);
            }
            // Calls the click handler directly with the all tab. That branch reads goods_style and
            // isFirst, so it must come after goods_style is assigned above.
            onClick(allTab);//默认全部爱尚
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the progress and both gestures on smartRefreshLayout whether the request
            // succeeded or failed.
            super.onEnd(toast, type);
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }

    });

    /**
     * Builds the goods grid for style "1": a VirtualLayoutManager driving a DelegateAdapter.
     * shopAllGoodPost adds smallGoodAdapter to it once a page arrives that has goods.
     */
    private void initrifgtRec() {
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(true);
        virtualLayoutManager1 = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(virtualLayoutManager1);
        // A pool private to this list keeps at most ten recycled holders of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodTwoGood.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        rightAdapter = new DelegateAdapter(virtualLayoutManager1);
        mNewshopAllgoodTwoGood.setAdapter(rightAdapter);

        // smallGoodAdapter starts from the shared list. Its goodItems are what shopAllGoodPost
        // replaces or appends to and what oEvent edits. oEvent touches it only when goods_style is
        // "1", the same condition under which this method runs.
        smallGoodAdapter = new SmallGoodAdapter(this, list);
    }

    /**
     * Binds views and wires the scroll and load-more listeners. It then copies the store id into
     * the store-scoped requests, starts the header request and sets up the fragment switcher. The
     * header response later calls onClick(allTab), which uses navigationManager, so that manager
     * must exist before the header answers.
     */
    public void initView() {
        ButterKnife.bind(this);
        this.setTitleName("");
        //设置价格方向图标默认色为灰色
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
        // Makes this activity the receiver of goPerfect for the check that goodDetailsPost starts
        // with isPerfectPost.
        PerfectUtils.getInstance().setClickResult(this);

        // View.setOnScrollChangeListener exists only from API 23, so older devices use the
        // RecyclerView scroll listener. Both paths end in onScroll2.
        if (Build.VERSION.SDK_INT < 23) {
            mNewshopAllgoodTwoGood.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onScroll2();
                }
            });
        } else {
            mNewshopAllgoodTwoGood.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll2();

                }
            });
        }
        //底部上拉加载
        smartRefreshLayout.setEnableRefresh(false);
        // Load more here is not handled locally. A NewShopEvent carrying the current tab type and
        // the layout is posted, so the receiver can load its own next page and end the gesture.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new NewShopEvent(type, smartRefreshLayout, type));
            }
        });
        smartRefreshLayoutNew.setEnableRefresh(false);
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The style "1" grid pages itself. The counter is raised before the request, and
                // shopAllGoodPost lowers it again on failure or on a non-zero code. Example: from
                // page 2 a pull asks for page 3; if that fails, page returns to 2.
                shopAllGoodPost.page++;
                shopAllGoodPost.execute(context, false,1);
            }
        });
        scrollView.setNeedScroll(true);//默认滑动
        // resetTabType greys every sort label, and then sales volume is colored to match tabType
        // 0, the starting state.
        resetTabType();
        ChangeUtils.setTextColor(mNewshopAllgoodVolume);
        ChangeUtils.setViewBackgroundS(bottom);
        setCarNumber(carNumber, addcar);

        ChangeUtils.setViewColor(carNumber);
        ChangeUtils.setImageColor(bottomcar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(comment);

        // The chained assignment gives all six requests the same store id from the extra. If the
        // extra is missing, getStringExtra returns null for every one of them.
        carListNoLoginPost.store_id = carListPost.store_id = shopClassfyPost.store_id = shopHotClassfyPost.store_id =
                shopAllGoodPost.store_id = shopHeadPost.store_id = getIntent().getStringExtra("integral_order_id");
        // Published to the static field only after the requests hold the id, so both carry the
        // same value.
        shop_id = shopHeadPost.store_id;
        shopHeadPost.execute(this, false);//请求数据
        // Fragments are placed into newshop_details_layout. The callback clears all four tabs and
        // then highlights the one at the new index: 0 home, 1 all, 2 news, 3 dynamic.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.newshop_details_layout);//新建切换器
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int which) {
                //选项发生变化
                setTab(homeTab, false);
                setTab(allTab, false);
                setTab(newsTab, false);
                setTab(dynamicTab, false);
                switch (which) {
                    case 0:
                        setTab(homeTab, true);
                        break;
                    case 1:
                        setTab(allTab, true);
                        break;
                    case 2:
                        setTab(newsTab, true);
                        break;
                    case 3:
                        setTab(dynamicTab, true);
                        break;
                }
            }
        });
        // The order of these classes fixes the indexes used by show, by navigationManager.show(1)
        // and by the callback above.
        navigationManager.addFragment(NewShopHomeFragment.class, NewShopAllGoodFragment.class, NewShopNewFragment.class, NewShopDynamicFragment.class);//添加模块
        // Runs before any popup exists, so its answer only matters when the list is empty; then a
        // toast appears.
        shopHotClassfyPost.execute();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the classify column for style "1". shopClassfyPost clears it and adds a single
     * ShopStyleView section on each successful response.
     */
    private void initleftRec() {
        virtualLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodOneRec.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodOneRec.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        leftAdapter = new DelegateAdapter(virtualLayoutManager);
        mNewshopAllgoodOneRec.setAdapter(leftAdapter);
    }

    /**
     * Slides the go-top button in once the first visible grid position passes 1, and out once it
     * falls back below 2. Position 0 fails the outer check, so neither branch runs there. Example:
     * 2 slides it in; a later position of 1 slides it out. Exceptions are swallowed, including
     * scrolls that arrive before virtualLayoutManager1 exists.
     */
    private void onScroll2() {
        try {
            int mLastFirstVisibleItem = virtualLayoutManager1.findFirstVisibleItemPosition();
            // Both inner branches call findFirstVisibleItemPosition again, so they compare the
            // position as it is at that moment.
            if (mLastFirstVisibleItem > 0) {
                // 列表向下滚动
                if (!isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(context,R.anim.push_bottom_in);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(context,R.anim.push_bottom_out);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    virtualLayoutManager1.findFirstVisibleItemPosition();
                }
            }
        } catch (Exception e) {
        }
    }

    private List<MultipleView> list1 = new ArrayList<>();

    /**
     * 购物车商品数量变化后刷新列表
     *
     * @param oEvent 普通加入购物车商品信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oEvent(ShopCarGood oEvent) {
        Log.e("xxxxxxx", "oEvent: xxxxxxx22");
        try {
            // A null goodItem skips the count update, as posted by the add-to-cart callbacks, but
            // the reloads still run. Only goods_style "1" has the grid that both update.
            if (null != oEvent.goodItem && "1".equals(goods_style)) {
                try {
                    new UtilAsyHandler<Boolean>() {
                        @Override
                        protected Boolean doHandler() {
                            // Goods are matched by goods_id against each adapter item's id, and
                            // every match is changed. Type "0" adds one and any other type
                            // subtracts one; for example, cart_number 2 becomes 3 on type "0".
                            for (int i = 0; i < smallGoodAdapter.goodItems.size(); i++) {
                                if (oEvent.goodItem.goods_id.equals(smallGoodAdapter.goodItems.get(i).id)) {
                                    Log.e("xxxxxxx", i + smallGoodAdapter.goodItems.get(i).title);
                                    if (oEvent.type.equals("0")) {
                                        smallGoodAdapter.goodItems.get(i).cart_number++;
                                    } else {
                                        smallGoodAdapter.goodItems.get(i).cart_number--;
                                    }
                                }

                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean aBoolean) {
                            // Runs after the count loop has finished, so the grid redraws with all
                            // matches already updated.
                            smallGoodAdapter.notifyDataSetChanged();
                        }
                    };
                } catch (Exception e) {
                }

            }
            // Types "0", "1" and "3" reload the first goods page in style "1", then the cart
            // counts with tag 3. Any other type changes nothing beyond the count loop above.
            // Exceptions from either part are swallowed.
            switch (oEvent.type) {
                case "0":
                case "1":
                case "3":
                    if ("1".equals(goods_style)) {
                        shopAllGoodPost.execute(false,0);
                    }
                    // A saved token selects the logged-in cart request; an empty or missing token
                    // uses the no-login one. The same check appears wherever the cart is reloaded.
                    if (!TextUtil.isNull(BaseApplication.basePreferences.getToken())) {
                        carListPost.execute(3);
                    } else {
                        carListNoLoginPost.execute(3);
                    }
                    break;
            }
        } catch (Exception e) {
        }

    }


    /**
     * Shared by every goods load, sort and filter. Callers set page, classify_id, parameter,
     * recommend, rank and isForm on it before calling execute, so whatever the last caller left
     * carries over to the next load.
     */
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int mode, GoodListInfo info) throws Exception {
            // Load more stays on while pages remain. With total 45 and 20 per page, page 2 gives
            // 40, which is below 45, so it stays enabled; page 3 gives 60, which is not below 45,
            // so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            smartRefreshLayoutNew.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // A non-zero code leaves the list as it is. Mode 1, the tag the load-more listener
            // passes, steps the counter back so the next pull asks for the same page again.
            if (info.code != 0) {
                if (mode == 1) {
                    shopAllGoodPost.page--;
                }
                return;
            }
            isFirst = false;
            // Mode 0 rebuilds the grid: the delegate adapter is cleared, and smallGoodAdapter is
            // refilled and added back only when the page has goods. An empty first page therefore
            // leaves the grid blank, and ll_empty is not hidden on that path.
            if (mode == 0) {
                rightAdapter.clear();
                if (info.singlelist.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    smallGoodAdapter.goodItems.clear();
                    smallGoodAdapter.goodItems.addAll(info.singlelist);
                    smallGoodAdapter.notifyDataSetChanged();
                    rightAdapter.addAdapter(smallGoodAdapter);
                }
            } else if (mode == 1) {
                // Mode 1 appends the new page to the existing items without clearing them, so
                // earlier pages stay in place.
                ll_empty.setVisibility(View.GONE);
                smallGoodAdapter.goodItems.addAll(info.singlelist);
                smallGoodAdapter.notifyDataSetChanged();
            }
            rightAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Undoes the page increment for a failed load-more, matching the rollback on a
            // non-zero code above.
            if (type == 1) {
                shopAllGoodPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends the gestures on both refresh layouts, since either one may have started this
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
            smartRefreshLayoutNew.finishRefresh();
        }
    });

    /**
     * 二级分类列表
     */
    public ShopClassfyGoodPost shopClassfyPost = new ShopClassfyGoodPost(new AsyCallBack<ShopClassfyGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyGoodPost.Info info) throws Exception {
            // Only code 0 replaces the classify column, with a single ShopStyleView; any other
            // code keeps the previous section.
            if (0 == info.code) {
                leftAdapter.clear();
                leftAdapter.addAdapter(new ShopStyleView(ShopDetailsActivity2.this, info.list));
            }
        }

    });
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();
    /**
     * Counter used only by getListData for listPost paging. It is separate from
     * shopAllGoodPost.page.
     */
    private int page = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewShopStyle item) {
        // Type 0 clears classify and sort parameter. Type 1 keeps the current parameter and
        // restarts at page 1. Type 2 changes the classify only and also restarts at page 1.
        switch (item.type) {
            case 0://全部店铺点击
                shopAllGoodPost.classify_id = "";
                shopAllGoodPost.page = 1;
                shopAllGoodPost.parameter = "";
                // The trailing 0 asks for mode 0, so the result replaces the grid instead of being
                // appended to it.
                shopAllGoodPost.execute(context, 0);
                break;
            case 1://一级
                shopAllGoodPost.page = 1;

                shopAllGoodPost.classify_id = item.styleItem.classify_id;
                shopAllGoodPost.execute(context, 0);
                break;
            case 2://二级
                // A second-level pick with an empty title is ignored. smallItem.title must not be
                // null, because equals is called on it.
                if (!item.smallItem.title.equals("")) {
                    String title = item.smallItem.title;
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.classify_id = item.smallItem.classify_id;
                    shopAllGoodPost.execute(context, 0);
                }
                break;
        }
    }

    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {


        @Override
        public void onEnd(String toast, int type) throws Exception {

        }

        @Override
        public void onSuccess(String toast, int type, HomeDataBean o) throws Exception {
            super.onSuccess(toast, type, o);
            // Only code 0 updates the sections; any other code leaves everything as it was.
            if (o.getCode() == 0) {
                // distribution_store_id is parsed as an int, and the like section is shown only
                // when it equals 1. A non-numeric value throws inside the callback and stops the
                // remaining sections from updating.
                int distribution_store_id = Integer.parseInt(o.getDistribution_store_id());
                mLLLike.setVisibility(distribution_store_id == 1 ? View.VISIBLE : View.GONE);

                HomeDataBean.DataBean dataBean = o.getData();
                //最新评论
                if (!dataBean.getFast_news().isEmpty()) {
                    // The marquee shows at most two items at once: five news items give a count of
                    // 2, one gives 1. An empty list leaves the marquee untouched.
                    int size = Math.min(dataBean.getFast_news().size(), 2);
                    mXMarqueeView.setItemCount(size);
                    mXMarqueeView.setSingleLine(false);
                    mXMarqueeView.setAdapter(new MarqueeViewAdapter(dataBean.getFast_news(), ShopDetailsActivity2.this));
                }
                //首页轮播图
                ImageNetAdapter imageNetAdapter = new ImageNetAdapter(context, dataBean.banner);
                // Each response installs a new ImageNetAdapter and a new CircleIndicator,
                // replacing the previous ones.
                itemHomeBanner.setAdapter(imageNetAdapter);
                //设置圆圈指示器
                itemHomeBanner.setIndicator(new CircleIndicator(context));
                // Reads aaa_list without a null check, so the response is expected to always carry
                // it.
                GlideLoader.getInstance().load(context, dataBean.aaa_list.getFile(), iv);
                //更多七宫格
                mListAdapter.setNewData(dataBean.getNav());
                refreshKingKongTabs(dataBean.getNav());

                final HomeBannerDataItem item = dataBean.banner_down;
                // The lower banner is loaded and made clickable only when it has a file. Type 0
                // opens a web page with its title and content, 1 opens goods detail with content
                // as the goods id, and 2 opens another store page with content as the store id.
                // Other types do nothing.
                if (null != item && !TextUtils.isEmpty(item.file)) {
                    GlideLoader.getInstance().load(context, item.file, banner_down, R.mipmap.glide638_306);
                    banner_down.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.notFastClick()) {
                                // The switch runs only when Utils.notFastClick returns true for
                                // this tap.
                                switch (item.type) {
                                    case 0:
                                        //公告
                                        WebActivity.startActivitys(context, item.title, item.content);
                                        break;
                                    case 1:
                                        //商品详情
                                        GoodDeatilsActivity.StartActivity(context, item.content);
                                        break;
                                    case 2:
                                        //店铺详情
                                        startActivity(new Intent(context, ShopDetailsActivity2.class).putExtra("integral_order_id", item.content));
                                        break;
                                }
                            }
                        }
                    });
                }
                //礼品兑换
                if (dataBean.getLimit().size() > 0) {
                    // Starts the countdown only once per activity. The first offer's count_down is
                    // multiplied by 1000, so 90 becomes 90000. Its finish posts TimerRefreshEvent;
                    // later responses only reset the timer text.
                    if (!isTimerTag) {
                        // Multiplies in int arithmetic, so very large count_down values overflow
                        // before the timer receives them.
                        timerView.setDownTime(dataBean.getLimit().get(0).getCount_down() * 1000);
                        timerView.startDownTimer();
                        timerView.setDownTimerListener(new OnCountDownTimerListener() {

                            @Override
                            public void onFinish() {
                                TimerRefreshEvent notice = new TimerRefreshEvent();
                                EventBus.getDefault().post(notice);
                            }
                        });
                        isTimerTag = true;
                    } else {
                        timerView.setDefaultText();
                    }
                    // The first offer tab is selected and its list shown with position 0. Taps on
                    // other tabs go through the listener in initLimitViews.
                    mCollageShopTabAdapter.setNewData(dataBean.getLimit());
                    mCollageShopTabAdapter.selectByPosition(0);
                    mHomeLimitListAdapter.setData(dataBean.getLimit().get(0).getList(), 0);
                }
                //每周新品
                homeNewGoodsAdapter.setNewData(dataBean.getNew_list());
                //底部轮播图
                if (dataBean.getClass_list_new().size() > 0) {
                    // The first bottom tab is marked selected before the list reaches the adapter.
                    // Its goods fill the grid only when it has any; the inner size check repeats
                    // the outer one.
                    dataBean.getClass_list_new().get(0).isSelect = true;
                    tabAdapter.setNewData(dataBean.getClass_list_new());
                    if (dataBean.getClass_list_new().size() > 0 && dataBean.getClass_list_new().get(0).goods.size() > 0) {
                        bottomGoodsAdapter.setNewData(dataBean.getClass_list_new().get(0).goods);//默认选中第一个
                    }
                }

                // Stores the response's parameter through basePreferences.
                BaseApplication.basePreferences.saveParamter(o.getData().getParameter());
            }
        }
    });

    /**
     * Called from onCreate after every init method has created its adapter, because the home
     * callback fills those adapters.
     */
    private void initData() {
        //获取热门推荐数据
        homeConnPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent event) {
        // Expects virtualLayoutManager, which is built only for style "1", and moves the classify
        // column so position 2 is at the top.
        virtualLayoutManager.scrollToPositionWithOffset(2, 0);
        int second = virtualLayoutManager.findFirstVisibleItemPosition();
    }


    /**
     * Tag 0 restarts listPost at page 1, and any other tag advances one page. Example: after page
     * 3, tag 1 asks for page 4 and tag 0 asks for page 1.
     */
    private void getListData(boolean isshowdialog, final int tag) {
        switch (tag) {
            case 0:
                page = 1;
                break;
            default:
                page++;
                break;
        }
        listPost.page = page;
        listPost.execute(isshowdialog, tag);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LatLng latLng) {
        // A LatLng event re-runs the location check, which hides the notice bar once permission
        // has been granted.
        checkPermission();
    }

    @Subscribe
    public void addCar(AddCarAnim item) {
        // Animates only when this activity is on top of ActivityStack, so a store page in the
        // background ignores the event.
        if (ActivityStack.getTopActivity().equals(this)) {
            bezierAnim.startCartAnim(item.view, addcarImage, (ImageView) item.view, carNumber, addcar, isForm ? "1" : "0");
        }
    }

    @Subscribe
    public void onRefreshCarListEvent(CarCarRefresh carRefresh) {
        // Type 0 reloads only the no-login cart. Type 1 also reloads the first goods page, in
        // goods_style "1", before the logged-in cart.
        if (carRefresh.type == 0) {
            carListNoLoginPost.execute(false);
        } else if (carRefresh.type == 1) {
            if ("1".equals(goods_style)) {
                shopAllGoodPost.execute(false,0);
            }
            carListPost.execute(false);
        }
    }

    @Override
    protected void onDestroy() {
        ShopDetailsTabView.OnTabCallBack = null;
        // CarRefresh(0) goes to other subscribers; this class has no CarRefresh handler. The
        // static tab callback is cleared first, so ShopDetailsTabView no longer points at this
        // screen.
        EventBus.getDefault().post(new CarRefresh(0));
        super.onDestroy();
        // Unregistering after super.onDestroy means events delivered until this point can still
        // reach this instance.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 重设所有tab状态
     */
    private void resetTabType() {
        // Greys all three sort labels and both price arrows and sets no state. Callers color the
        // chosen control afterwards.
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        //设置灰色背景
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
    }

    /**
     * Shows the fragment at the given index and records it in type. It also resets the cart
     * animation margin to zero, shows the placeholder bar and the fragment refresh layout, and
     * hides the all-goods panel.
     */
    private void show(int position) {
        ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, 0, 0,0);//切换的时候修改
        navigationManager.show(position);
        this.type = position;
        bottom.setVisibility(View.GONE);
        normal.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        allGood.setVisibility(View.GONE);
    }

    /**
     * Sizes the tab's underline (child 1) to its label (child 0). The label text is measured with
     * its paint and rounded, so 37.6 px becomes 38, and the height comes from getWidthHeight(4).
     * Any failure, such as an unexpected child type, is printed and the tab left as it was.
     */
    private void setTab(ViewGroup viewGroup, boolean bool) {
        try {
            TextView childAt = (TextView) viewGroup.getChildAt(0);
            View childAt1 = viewGroup.getChildAt(1);
            // An UNSPECIFIED spec of size 0 lets the label measure at its natural size before the
            // paint width is read.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            childAt.measure(w, h);
            // The paint width of the text, not the view's measured width, sets the underline
            // length, so padding is left out.
            float measureText = childAt.getPaint().measureText(childAt.getText().toString());
            int round = Math.round(measureText);

            params = new RelativeLayout.LayoutParams(round, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            // -1 is RelativeLayout.TRUE, so the line is centered horizontally and pinned to the
            // parent's bottom, 4 px above it.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            params.bottomMargin = 4;
            childAt1.setLayoutParams(params);
            if (bool) {
                ChangeUtils.setTextColor(childAt);
                ChangeUtils.setViewBackground(childAt1);
            } else {
                // An unselected tab gets dark text and a white line, which blends into the
                // background instead of removing the view.
                childAt.setTextColor(getResources().getColor(R.color.black3c));
                childAt1.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 只需要调用PermissionGen.onRequestPermissionsResult即可。
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs through PermissionGen once CALL_PHONE is granted for request 103. ACTION_DIAL opens the
     * dialer with the number filled in; the tap handler requests it only when phone is not empty.
     */
    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * EventBus registration comes before the init methods, so events posted during setup reach
     * this screen. The init methods create each adapter before initData starts the home request
     * that fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details2);
        // Paired with the unregister at the end of onDestroy; a second register of the same
        // instance would throw.
        EventBus.getDefault().register(this);
        initViews();
        initView();
        initKingKongViews();
        initNewGoodsRecyclerView();
        initLimitViews();

        initTabRecyclerView();
        initData();
        checkPermission();
        // The top layout only refreshes. Its gesture ends at once, and a NewShopEvent with type -1
        // asks the fragment side to reload; load more is off.
        smartRefreshLayout_top.setEnableRefresh(true);
        smartRefreshLayout_top.setEnableLoadMore(false);
        smartRefreshLayout_top.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新顶部
                Log.e("fsf", "onRefresh");
                smartRefreshLayout_top.finishRefresh();
                // Passes smartRefreshLayout, not the top layout, because the top layout's gesture
                // was already finished on the line above.
                EventBus.getDefault().post(new NewShopEvent(-1, smartRefreshLayout, -1));

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 滚动到顶部的方法
     */
    public void scrollToTop() {
        // Resets the AppBarLayout behavior's offset to 0, which brings the collapsing header fully
        // back. The goods list itself is not scrolled. Any other behavior type is left alone.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            float y = noContainer.getY();
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    /*定位权限提示*/
    private void checkPermission() {
        // The bar is visible only without location permission, and its buttons are wired each time
        // it is shown.
        boolean havePermission = PermissionGenUtils.isLocationPermission(context);
        permission_notice_dialog.setVisibility(havePermission ? View.GONE : View.VISIBLE);
        if (!havePermission) {
            // The get button shows a notification for fine location and posts
            // PermissionNoticeDialogEvent. The close button only hides the bar until the next
            // check.
            get_permission.setOnClickListener(view -> {
                Utils.showNotification(context, getString(R.string.home_permission_detail), Manifest.permission.ACCESS_FINE_LOCATION);
                EventBus.getDefault().post(new PermissionNoticeDialogEvent());
            });
            close_permission_dialog.setOnClickListener(view -> {
                permission_notice_dialog.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Resets the nav grid for new data: it scrolls back to position 0 and slides the indicator
     * back to x 0.
     */
    private void refreshKingKongTabs(List<KingKongBean> beans) {
        help_recyclerView.scrollToPosition(0);//防止数据刷新后界面不在初始位置
        vIndicator.animate().translationX(0).start();//将标签移到初始位置
        // With five columns, ten entries fill two rows, so the indicator frame appears only beyond
        // that: 10 entries hide it and 11 show it.
        fl_bar.setVisibility(beans.size() <= 10 ? View.GONE : View.VISIBLE);
    }

    //初始化更多七宫格
    private void initKingKongViews() {
        // A five-column grid inside a scrolling parent. Nested scrolling is off so the parent
        // handles the scroll.
        help_recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        help_recyclerView.setHasFixedSize(false);
        help_recyclerView.setNestedScrollingEnabled(false);
        mListAdapter = new HomeTabHorizontalAdapter2(context);
        mListAdapter.setOnItemClickListener(new HomeTabHorizontalAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(KingKongBean bean) {
                // bean.name serves two roles: it is the key for type 1 entries and the classify id
                // for all other types.
                final String id = bean.name;
                final int type = bean.type;
                // Type 1 entries map their key to a position from 0 to 10 and then the position to
                // a screen. Example: "gywm" gives 2, which opens AboutUsActivity. An unknown key
                // leaves -1, and nothing opens.
                if (type == 1) {
                    int position = -1;
                    switch (id) {
                        //关于我们
                        case "gywm":
                            position = 2;
                            break;
                        //公司简介
                        case "gsjj":
                            position = 0;
                            break;
                        //经典案例
                        case "jdal":
                            position = 1;
                            break;
                        //企业加盟
                        case "qyjm":
                            position = 3;
                            break;
                        //供需平台
                        case "gxpt":
                            position = 4;
                            break;

                        case "xsms"://限时秒杀
                            position = 6;
                            break;
                        case "ptfw"://平台服务
                            position = 7;
                            break;
                        case "dspzq"://短视频
                            position = 8;

                            break;
                        case "invit"://邀请有礼
                            position = 9;
                            break;
                        case "sign_in"://签到
                            position = 10;
                            break;
                        case "cpjz"://产品交正
                            position = 5;
                            break;
                    }
                    // Positions 0 and 1 open web pages with fixed addresses. The others launch
                    // activities directly or behind a login check.
                    switch (position) {
                        case 0:
                            WebActivity.startActivitys(context, "公司介绍",  "https://shop-app.example/v2.0/html/article_view?article_id=88");
                            break;
                        case 1:
                            WebActivity.startActivitys(context, "经典案例", "https://shop-app.example/v2.0/html/article_view?article_id=89");
                            break;
                        case 2:
                            com.lc.agricultureding.new_activity.AboutUsActivity.launchActivity(context);
                            break;
                        case 3:
                            RegionalFranchiseActivity.launchActivity(context);
                            break;
                        case 4:
                            SupplyAndDemandPlatformActivity.launchActivity(context);
                            break;
                        // Positions 5, 7 and 9 reach their screen only through
                        // LoginActivity.CheckLoginStartActivity, with 200 passed as given; their
                        // screens open from its login callback.
                        case 5:
                            //产品交正
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String json) {
                                    startVerifyActivity(VideoListActivity.class);
                                }
                            }, 200);
                            break;
                        case 6:
                            startActivity(new Intent(context, RushActivity.class));
                            break;
                        case 7:
                            //拼团
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String json) {
                                    startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;

                        //短视频
                        case 8:
                            Short_Ideo_ZoneActivity.launchActivity(context);

                            break;
                        case 9:
                            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String json) {
                                    PoliteInvitationActivity.launchActivity(context);

                                }
                            }, 200);
                            break;
                        case 10:
                            startActivity(new Intent(context, IntegralActivity.class));
                            break;
                    }
                } else {
                    // Any type other than 1 opens the search results filtered by this classify id,
                    // with status 0 and an empty goods name.
                    startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", id).putExtra("goods_name", ""));
                }

            }
        });
        help_recyclerView.setAdapter(mListAdapter);
        ChangeUtils.setViewColor(vIndicator);
    }

    //初始化抢购
    private void initLimitViews() {
        // A horizontal strip of offer tabs above a vertical list. A tap scrolls the tab into view,
        // selects it and shows its list with that position.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        limitTimeRecyclerview.setLayoutManager(mLinearLayoutManager);
        limitTimeRecyclerview.setHasFixedSize(false);
        limitTimeRecyclerview.setNestedScrollingEnabled(false);
        mCollageShopTabAdapter = new HomeLimitTimeTabAdapter(context, new ArrayList<>());
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh RecyclerView.State is passed, because smoothScrollToPosition here only
                // needs the target position.
                mLinearLayoutManager.smoothScrollToPosition(limitTimeRecyclerview, new RecyclerView.State(), position);
                mCollageShopTabAdapter.selectByPosition(position);
                mHomeLimitListAdapter.setData(mCollageShopTabAdapter.getData().get(position).getList(), position);
            }
        });
        limitTimeRecyclerview.setAdapter(mCollageShopTabAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Prefetches seven rows when the list is nested, so the first screen of offers binds in
        // one pass.
        manager.setInitialPrefetchItemCount(7);
        limit_recyclerview.setLayoutManager(manager);
        mHomeLimitListAdapter = new HomeLimitListAdapter(context);
        limit_recyclerview.setAdapter(mHomeLimitListAdapter);
    }


    /**
     * Builds number placeholder items whose ids run from "0". The first is titled as all and is
     * selected; the rest are numbered. For 3, the ids are 0, 1 and 2.
     */
    private List<ClassifyItem> getTestData(int number) {
        List<ClassifyItem> datas = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            ClassifyItem item = new ClassifyItem();
            item.id = i + "";
            item.title = i == 0 ? "全部" : "分类" + i;
            item.isSelect = i == 0;
            datas.add(item);
        }

        return datas;
    }

    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String lt, int mode, Object params, Info data) throws Exception {
            // On code 0 it toasts, posts CarRefresh(0), and posts a ShopCarGood with no goods item
            // and type "0". oEvent then skips the per-item count but still reloads the goods and
            // the cart.
            if (data.code == 0) {
                ToastUtils.showShort(data.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));
            }

        }
    });
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String lt, int mode, Object params, Info data) throws Exception {
            // Same success path as the no-login request above, so either request leads to the same
            // refresh.
            if (data.code == 0) {
                ToastUtils.showShort(data.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));
            } else {
                // On a non-zero code, the store id string itself is posted on EventBus as the
                // event.
                EventBus.getDefault().post(addCarPost.store_id);
            }

        }
    });

    /**
     * Copies the recommended item into both add-to-cart requests. With attributes, it builds a
     * GoodItem for a new GoodAttributeDialog, whose onAdd here is empty. Without attributes, it
     * adds one unit directly, using the no-login request when no token is saved.
     */
    private void addCar(HomeDataBean.DataBean.RecommendListBean data) {
        addCarNoLoginPost.store_id = addCarPost.store_id = data.getStore_id() + "";
        addCarNoLoginPost.goods_id = addCarPost.goods_id = data.getGoods_id() + "";
        addCarNoLoginPost.goods_name = addCarPost.goods_name = data.getGoods_name();
        addCarNoLoginPost.file = addCarPost.file = data.getCart_file();
        List<HomeDataBean.DataBean.RecommendListBean.AttrBean> attr_list = data.getAttribute_list();
        // A null or empty attribute list takes the direct path with number "1" and blank product
        // and attribute fields.
        if (attr_list != null && attr_list.size() > 0) {
            GoodItem mItem = new GoodItem();
            mItem.thumb_img = data.getFile();
            mItem.id = data.getGoods_id() + "";
            mItem.title = data.getGoods_name();
            mItem.shop_price = data.getShop_price();
            mItem.shopName = data.getStore_name();
            mItem.store_id = data.getStore_id() + "";
            mItem.cart_file = data.getCart_file();
            mItem.goods_number = data.getGoods_number() + "";

            List<GoodAttributeEntity> attrList = new ArrayList<>();
            // Each attribute group becomes one GoodAttributeEntity listing its values, so a group
            // with three values gives one entity with three entries.
            for (int i = 0; i < attr_list.size(); i++) {
                GoodAttributeEntity attrItem = new GoodAttributeEntity();
                String attr_id = attr_list.get(i).getAttr_id();
                String attr_name = attr_list.get(i).getAttr_name();
                attrItem.attr_id = attr_id;
                attrItem.attr_name = attr_name;

                for (HomeDataBean.DataBean.RecommendListBean.AttrBean.GoodsAttrsBean goodsAttrsBean : attr_list.get(i).getGoods_attr()) {
                    String attr_id2 = goodsAttrsBean.getAttr_id();
                    String attr_value = goodsAttrsBean.getAttr_value();
                    String goods_attr_id = goodsAttrsBean.getGoods_attr_id();

                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                    attribute.attr_id = attr_id2;
                    attribute.attr_value = attr_value;
                    attribute.goods_attr_id = goods_attr_id;
                    attrItem.list.add(attribute);
                }
                attrList.add(attrItem);
            }
            mItem.attrList = attrList;

            // A new dialog is built for every add, replacing the goodAttributeDialog field.
            goodAttributeDialog = new GoodAttributeDialog(context);
            goodAttributeDialog.addData(mItem, mItem.attrList, mItem.cart_file);
            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                @Override
                public void onAdd() {


                }
            });
        } else {
            //没有属性
            addCarNoLoginPost.number = addCarPost.number = "1";
            addCarNoLoginPost.products_id = addCarPost.products_id = "";
            addCarNoLoginPost.attr = addCarPost.attr = "";
            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
            // An empty or null token chooses the no-login request, the same rule oEvent applies
            // through TextUtil.isNull.
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                addCarNoLoginPost.execute();
            } else {
                addCarPost.execute();
            }
        }
    }

    /**
     * A two-column grid. A child view tap opens goods detail for the goods id at that position.
     */
    private void initNewGoodsRecyclerView() {
        newRecyclerView.setHasFixedSize(false);
        newRecyclerView.setNestedScrollingEnabled(false);
        newRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        homeNewGoodsAdapter = new HomeNewGoodsAdapter(new ArrayList<>());
        homeNewGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods id is read from the adapter's current data at the tapped position and
                // turned into a string.
                GoodDeatilsActivity.StartActivity(context, homeNewGoodsAdapter.getData().get(position).getGoods_id() + "");
            }


        });
        newRecyclerView.setAdapter(homeNewGoodsAdapter);
    }

    /**
     * A horizontal tab strip. A tap scrolls the tab into view, marks it selected and swaps the
     * bottom goods grid to that tab's goods.
     */
    private void initTabRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context);
        tabBar.setLayoutManager(mLinearLayoutManager);
        tabBar.setHasFixedSize(false);
        tabBar.setNestedScrollingEnabled(false);
        tabAdapter = new HomeClassifyTabAdapter(context, new ArrayList<>());
        tabBar.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Scrolls before selecting, the same order the offer tabs use in initLimitViews.
                mLinearLayoutManager.smoothScrollToPosition(tabBar, new RecyclerView.State(), position);
                tabAdapter.selectByPosition(position);
                bottomGoodsAdapter.setNewData(tabAdapter.getData().get(position).goods);
            }
        });
    }

    private void initViews() {
        // The three bar layouts get the status bar height from PropertyUtils, so their content
        // sits below it.
        ConverUtils.setStatusBarHeight(title_bar_high_layout, PropertyUtils.getNoticeHeight(context));
        ConverUtils.setStatusBarHeight(title_bar_high_layout2, PropertyUtils.getNoticeHeight(context));
        ConverUtils.setStatusBarHeight(fragment_bar_high_layout, PropertyUtils.getNoticeHeight(context));
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }


    float endX = 0;

    /**
     * 新品列表
     */
    private DiscoverProductsListPost listPost = new DiscoverProductsListPost(new AsyCallBack<DiscoverNewProductsListResult>() {
        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0) {
                // Same paging rule as the goods list: current_page times per_page must stay below
                // total for load more to remain on.
                if (result.result.current_page * result.result.per_page < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                // Nothing changes when the page is empty or the adapter is null. Type 0 replaces
                // the data; any other type appends it.
                if (goodsItemAdapter != null && result.result != null && result.result.data != null && result.result.data.size() > 0) {
                    if (type == 0) {
                        goodsItemAdapter.setNewData(result.result.data);
                    } else {
                        goodsItemAdapter.addData(result.result.data);
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * 商品详情
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            if (info.code == 0) {
                // It is set only on code 0, before the membership check runs.
                currentInfo = info;
                // The answer to this check arrives in goPerfect, which this activity receives
                // because initView registered it.
                PerfectUtils.getInstance().isPerfectPost(2);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

    /**
     * Handles every ButterKnife-bound tap. The header response also calls it directly with allTab
     * to select the starting tab.
     */
    @OnClick({R.id.scan_icon, R.id.search, R.id.newshop_details_tab_home, R.id.newview_screen_one_from, R.id.newshop_allgood_volume,
            R.id.newshop_allgood_multiple, R.id.newshop_allgood_layout, R.id.new_goods_more,
            R.id.newshop_details_tab_all, R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic,
            R.id.newshop_detail_shop_details, R.id.newshop_detail_shop_kefu, R.id.newshop_detail_shop_bottom, R.id.newshop_detail_shop_hotclassfy,
            R.id.newshop_detail_addcar, R.id.newshop_detail_gotop, R.id.limit_more, R.id.follow})
    public void onClick(View view) {
        // The title_bar_back case is not in the bound list, so it runs only when a caller passes
        // that view directly.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            //扫一扫
            case R.id.scan_icon:
                // A notification for the camera is shown first. A scan that succeeds only toasts
                // the decoded text.
                Utils.showNotification(context, Manifest.permission.CAMERA);
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String ret) {
                                ToastUtils.showShort(ret);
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
                startActivity(new Intent(context, SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.limit_more:
                //抢购更多
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String json) {
                        startActivity(new Intent(context, RushActivity.class));
                    }
                }, 200);
                break;
            case R.id.follow:
                //邀请有礼
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String json) {
                        InviteByWeChatCodeActivity.launchActivity(context);
                    }
                }, 200);
                break;

            case R.id.new_goods_more:
                //每周新品更多
                DiscoverNewProductsActivity.launchActivity(context);
                break;
            // Flips between single and double rows. The icon and the NewShopMove broadcast follow
            // the new value.
            case R.id.newview_screen_one_from:
                isForm = !isForm;
                form.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new NewShopMove(isForm));
                break;
            case R.id.newshop_detail_addcar:
                //从店铺跳转到购物车
                EventBus.getDefault().post(new MainItem(3));
                // Posts MainItem(3), then calls retainActivity with MainActivity.
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            case R.id.newshop_details_tab_all://全部爱尚
                type = 1;
                allGood.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);

                // On the first visit, the sort fields reset to sales volume, page 1, no recommend
                // and no rank.
                if (isFirst) {
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    shopAllGoodPost.rank = "";
                }
                // Style "1" shows the classify column and grid, and hides the list switch and the
                // floating cart button.
                if ("1".equals(goods_style)) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    mNewshopAllgoodOneRec.setVisibility(View.VISIBLE);
                    smartRefreshLayoutNew.setVisibility(View.VISIBLE);
                    one_view.setVisibility(View.GONE);
                    form.setVisibility(View.GONE);
                    addcar.setVisibility(View.GONE);
                    // Only the first visit loads the classify column and the first page; later
                    // visits refresh just the cart counts.
                    if (isFirst) {
                        shopClassfyPost.execute();
                        shopAllGoodPost.execute(context, 0);
                    }
                    // The cart counts are reloaded on every visit to this tab, not only the first
                    // one.
                    if (!TextUtil.isNull(BaseApplication.basePreferences.getToken())) {
                        carListPost.execute(false);
                    } else {
                        carListNoLoginPost.execute(false);
                    }
                } else {
                    // Other styles shift the cart animation view down by getWidthHeight(60) and
                    // show fragment index 1.
                    ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(60), 0,0);//切换的时候修改
                    smartRefreshLayout.setVisibility(View.VISIBLE);

                    mNewshopAllgoodOneRec.setVisibility(View.GONE);
                    smartRefreshLayoutNew.setVisibility(View.GONE);
                    zw.setVisibility(View.GONE);
                    one_view.setVisibility(View.VISIBLE);
                    form.setVisibility(View.VISIBLE);
                    addcar.setVisibility(View.VISIBLE);
                    type = 1;
                    navigationManager.show(1);
                    bottom.setVisibility(View.GONE);
                    normal.setVisibility(View.VISIBLE);
                }
                setTab(homeTab, false);
                setTab(allTab, true);
                setTab(newsTab, false);
                setTab(dynamicTab, false);
                break;
            case R.id.newshop_details_tab_home://爱尚首页
                show(0);
                break;
            case R.id.newshop_details_tab_news://爱尚新品
                show(2);
                break;
            case R.id.newshop_details_tab_dynamic://爱尚动态
                show(3);
                break;
            case R.id.newshop_allgood_volume://销量排序
                // Acts only when another sort is active. Since tabType starts at 0, a first tap
                // here does nothing.
                if (tabType != 0) {
                    ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                    priceType = 0;
                    resetTabType();
                    ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    tabType = 0;
                    // Style "1" executes the request itself; other styles post the configured
                    // request object for the fragment side.
                    if ("1".equals(goods_style)) {
                        shopAllGoodPost.execute(context, true,0);
                    } else {
                        EventBus.getDefault().post(shopAllGoodPost);
                    }
                }
                break;
            case R.id.newshop_allgood_multiple:
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                // The label is recolored on every tap, but a request is sent only when switching
                // from another sort.
                if (tabType != 1) {//避免多次请求
                    ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                    priceType = 0;
                    ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "1";
                    shopAllGoodPost.parameter = "";
                    shopAllGoodPost.rank = "";
                    tabType = 1;
                    if ("1".equals(goods_style)) {
                        shopAllGoodPost.execute(context, 0);
                    } else {
                        EventBus.getDefault().post(shopAllGoodPost);
                    }
                }
                break;
            case R.id.newshop_allgood_layout://价格
                ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                tabType = 2;
                resetTabType();
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                //回调到后台返回对应排序的数据

                shopAllGoodPost.parameter = "shop_price";
                //变化时更新之前价格图标变为灰色
                switch (priceType) {
                    // 0 or 2 becomes 1 (ascending, arrow 0 colored), and 1 becomes 2 (descending,
                    // arrow 1 colored). Three taps therefore give ascending, descending,
                    // ascending.
                    case 0:
                    case 2:
                        ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(0)));
                        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(1)), Color.parseColor("#666666"));
                        shopAllGoodPost.rank = "asc";

                        priceType = 1;
                        break;
                    case 1:
                        priceType = 2;
                        ChangeUtils.setImageColor(((ImageView) priceImage.getChildAt(1)));
                        ChangeUtils.setImageColorGray(((ImageView) priceImage.getChildAt(0)), Color.parseColor("#666666"));

                        shopAllGoodPost.rank = "desc";
                        break;
                }

                // Unlike the other sorts, style "1" executes here without a mode tag.
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context);
                } else {
                    EventBus.getDefault().post(shopAllGoodPost);
                }
                break;
            case R.id.newshop_detail_shop_details://店铺详情
                // carListNoLoginPost.store_id holds the same id set in initView, so the details
                // page gets this store.
                startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", carListNoLoginPost.store_id));
                break;
            case R.id.newshop_detail_shop_kefu://客服

                // Taps are taken only when Utils.notFastClick allows them. An empty phone toasts
                // instead of asking for CALL_PHONE.
                if (Utils.notFastClick()) {
                    if (!TextUtils.isEmpty(phone)) {
                        PermissionGen.with(ShopDetailsActivity2.this)
                                .addRequestCode(103)
                                .permissions(
                                        Manifest.permission.CALL_PHONE
                                )
                                .request();
                    } else {
                        UtilToast.show("暂无店铺电话");
                    }
                }
                break;
            case R.id.newshop_detail_shop_bottom: //购物车列表
                // Text "0" shows the empty toast. Empty text skips that check and opens the dialog
                // if it exists.
                if (!TextUtils.isEmpty(number.getText().toString().trim()) &&
                        Integer.parseInt(number.getText().toString().trim()) == 0) {
                    ToastUtils.showShort("购物车暂无商品");
                } else {
                    if (null != newShopCarDialog) {
                        newShopCarDialog.show();
                    }
                }
                break;
            case R.id.newshop_detail_shop_hotclassfy: //左上角分类
                // The first tap creates the popup and requests data, whose success shows it. Later
                // taps toggle it, and it is shown only once it holds items.
                if (null == shopClassfyPopup) {
                    shopClassfyPopup = new ShopClassfyPopup(this, new ShopClassfyPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView item) {
                            Log.e(TAG, "onItemClick: " + item.id);
                            Intent intent = new Intent(context, ShopGoodActivity.class);
                            intent.putExtra("store_id", shopHeadPost.store_id);
                            intent.putExtra("goods_name", item.name);
                            intent.putExtra("classify_id", item.id + "");
                            intent.putExtra("fromShop", true);
                            // onActivityResult only calls super, so nothing is read from the
                            // result of request 10010.
                            startActivityForResult(intent, 10010);
                        }
                    });
                    shopHotClassfyPost.execute();
                } else {
                    // Showing is posted to the button's queue, so it runs after the current layout
                    // pass.
                    if (shopClassfyPopup.isShowing()) {
                        shopClassfyPopup.dismiss();
                    } else {
                        if (shopClassfyPopup.getList().size() > 0) {
                            mhotclassfy.post(new Runnable() {
                                @Override
                                public void run() {

                                    shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());

                                }
                            });

                        }
                    }
                }
                break;
            case R.id.newshop_detail_gotop://gotop
                // Expands the header only; the goods list keeps its own scroll position.
                scrollToTop();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop, so it stops while the screen is
        // hidden.
        mXMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXMarqueeView.stopFlipping();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here, including 10010 and 1 << 12.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void goPerfect(int type, int to) {
        // A to value of 400 opens personal info for completion with the store id and request code
        // 4096 (1 << 12). Any other value asks for confirmation instead.
        if (to == 400) { //去申请
            Intent intent = new Intent(this, PersonalInfoActivity.class);
            intent.putExtra("is_perfect", true);
            intent.putExtra("shop_id", shopHeadPost.store_id);
            startActivityForResult(intent, 1 << 12);

        } else {
            // The confirmation text puts shopName between fixed text, so it is null until the
            // header has loaded.
            new AffirmLeftConfirmDialog(this, getString(R.string.ts), TextUtil.contact(
                    "确认成为该店铺会员并购买", shopName, "农拼多店铺商品吗?"), getString(R.string.sure)) {

                @Override
                public void onAffirm() {
                    //确认
                    newShopCarDialog.dismiss();
                    // Expects newShopCarDialog to exist, which is true once a cart list has
                    // loaded; it is dismissed before the order starts.
                    newShopCarDialog.startConfirOrder();
                }
            }.show();
        }
    }

}
