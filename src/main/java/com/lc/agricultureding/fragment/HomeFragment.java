/*
 * Runs the app's home screen: a banner, a news marquee, a navigation grid, limited-time sale tabs,
 * new goods and category tabs, with a lower list that is either a paged goods list or a filterable
 * list of nearby shops. onViewCreated registers for EventBus, builds every list and adapter, and
 * fires the home request. Its callback parses distribution_store_id into typeSwitch; 0 selects the
 * nearby-shops request and any other value selects the goods-list request, and the load-more and
 * pull-to-refresh listeners route on the same flag. Both paged requests share the page counter,
 * and the filter drawer writes its choices into the nearby-shops request before running it again.
 * Login changes, tab events, location fixes and filter-bar events arrive over EventBus and reload
 * parts of the screen; unregistering happens in onDestroy.
 */
package com.lc.agricultureding.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.CityChooseActivity;
import com.lc.agricultureding.activity.CollageActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.IntegralActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.NewBagActivity;
import com.lc.agricultureding.activity.RushActivity;
import com.lc.agricultureding.activity.ScanQRCodeActivity;
import com.lc.agricultureding.activity.SearchActivity;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.adapter.MarqueeViewAdapter;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.adapter.basequick.HomeBottomGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.HomeClassifyTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeLimitTimeTabAdapter;
import com.lc.agricultureding.adapter.basequick.HomeNewGoodsAdapter;
import com.lc.agricultureding.adapter.basequick.ImageNetAdapter;
import com.lc.agricultureding.conn.AddCarNoLoginPost;
import com.lc.agricultureding.conn.AddCarPost;
import com.lc.agricultureding.conn.GoodsTypeGet;
import com.lc.agricultureding.conn.HomeConnPost;
import com.lc.agricultureding.conn.NearByGoodsTypeGet;
import com.lc.agricultureding.conn.NearByShopListPost;
import com.lc.agricultureding.conn.ProfitIndexPost;
import com.lc.agricultureding.deleadapter.FjmdClassfyTabAdapter;
import com.lc.agricultureding.deleadapter.FjmdColorTitleAdapter;
import com.lc.agricultureding.deleadapter.ScreenItemAdapter;
import com.lc.agricultureding.deleadapter.ScreenTextAdapter;
import com.lc.agricultureding.deleadapter.SearchShopAdapter;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeLimitListAdapter;
import com.lc.agricultureding.deleadapter.home_multiple_new.HomeTabHorizontalAdapter2;
import com.lc.agricultureding.dialog.GoodAttributeDialog;
import com.lc.agricultureding.dialog.NewPersonDialog;
import com.lc.agricultureding.entity.ClassifyItem;
import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.HomeBannerDataItem;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.entity.KingKongBean;
import com.lc.agricultureding.entity.MultipleView;
import com.lc.agricultureding.entity.ScreenTitleItem;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.eventbus.FjmdTableClickEvent;
import com.lc.agricultureding.eventbus.LatLng;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.PermissionNoticeDialogEvent;
import com.lc.agricultureding.eventbus.ShopCarGood;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.httpresult.PoliteInvitationResult;
import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.new_activity.AboutUsActivity;
import com.lc.agricultureding.new_activity.DiscoverNewProductsActivity;
import com.lc.agricultureding.new_activity.InviteByWeChatCodeActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.RegionalFranchiseActivity;
import com.lc.agricultureding.new_activity.Short_Ideo_ZoneActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.new_activity.VideoListActivity;
import com.lc.agricultureding.new_conn.DiscoverProductsListPost;
import com.lc.agricultureding.new_conn.PoliteInvitationPost;
import com.lc.agricultureding.recycler.item.CityItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.LayoutManagerUtils;
import com.lc.agricultureding.utils.PermissionGenUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.lc.agricultureding.view.timer.OnCountDownTimerListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * The three bar_high layouts are given the status-bar height in initViews, so the content
     * below them starts under the status bar.
     */
    @BindView(R.id.fragment_bar_high_layout)
    FrameLayout fragment_bar_high_layout;
    @BindView(R.id.title_bar_high_layout)
    FrameLayout title_bar_high_layout;
    @BindView(R.id.title_bar_high_layout2)
    FrameLayout title_bar_high_layout2;
    /**
     * Outer layout used only for load-more: initViews turns its pull-to-refresh off, and each list
     * callback enables or disables load-more from the page counts in its response.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.coordinator)
    CoordinatorLayout noContainer;
    @BindView(R.id.marqueeView)
    XMarqueeView mXMarqueeView;//跑马灯
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.new_recyclerView)
    RecyclerView newRecyclerView;
    @BindView(R.id.tv_timerview)
    TextView mTvTimerView;
    @BindView(R.id.timerview)
    HomeRushTimerView timerView;
    @BindView(R.id.limit_time_recyclerview)
    RecyclerView limitTimeRecyclerview;
    /**
     * Vertical list of the goods for whichever limited-time tab is selected in
     * limitTimeRecyclerview.
     */
    @BindView(R.id.limit_recyclerview)
    RecyclerView limit_recyclerview;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    /**
     * Horizontal category tabs; tapping one replaces the goods shown in rvClassGoods.
     */
    @BindView(R.id.tab_bar)
    RecyclerView tabBar;
    @BindView(R.id.rv_class_goods)
    RecyclerView rvClassGoods;
    /**
     * Five-column navigation grid; vIndicator below it slides along fl_bar in step with its
     * horizontal scroll.
     */
    @BindView(R.id.help_recyclerView)
    RecyclerView help_recyclerView;
    @BindView(R.id.layout_like)
    LinearLayout mLLLike;
    /**
     * Track for the navigation indicator, shown only when the grid has more than 10 entries.
     */
    @BindView(R.id.fl_bar)
    FrameLayout fl_bar;
    @BindView(R.id.main_line)
    View vIndicator;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;

    @BindView(R.id.city_tv)
    TextView cityTv;
    /**
     * Inner layout that supplies pull-to-refresh; its listener is installed in initright and
     * routes on typeSwitch.
     */
    @BindView(R.id.smartRefreshLayout1)
    SmartRefreshLayout smartRefreshLayout1;
    /**
     * Nearby-shops list, built in requestNearbyShop as one virtual layout made of a title adapter,
     * a category-tab adapter and the shop adapter, in that order.
     */
    @BindView(R.id.fjmd_rec_rec)
    RecyclerView nearbyBusRv;

    /**
     * Right-hand filter drawer; initright locks it closed, so only openRightLayout opens or closes
     * it.
     */
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    /**
     * Banner that asks for location access; checkPermission shows it when permission is missing,
     * and a LatLng event or the close button hides it.
     */
    @BindView(R.id.permission_notice_dialog)
    LinearLayout permission_notice_dialog;
    @BindView(R.id.banner_down)
    ImageView banner_down;
    @BindView(R.id.item_home_banner)
    Banner itemHomeBanner;
    @BindView(R.id.close_permission_dialog)
    ImageView close_permission_dialog;
    @BindView(R.id.get_permission)
    TextView get_permission;

    /**
     * Read once in checkPermission; nothing in the shown code updates it after the user grants
     * permission.
     */
    private boolean isPermission = false;
    /**
     * Set after the sale countdown is started for the first time, so later home reloads show the
     * timer's default text instead of starting a second countdown.
     */
    private boolean isTimerTag;
    private DiscoverNewProductsAdapter goodsItemAdapter;
    private HomeLimitListAdapter mHomeLimitListAdapter;
    private HomeNewGoodsAdapter homeNewGoodsAdapter;
    private HomeClassifyTabAdapter tabAdapter;
    private HomeBottomGoodsAdapter bottomGoodsAdapter;
    private HomeLimitTimeTabAdapter mCollageShopTabAdapter;
    public NewPersonDialog newPersonDialog;
    private GoodAttributeDialog goodAttributeDialog;
    /**
     * Last state received from a UserInfo event; the home callback skips the new-person dialog
     * while it is 8.
     */
    private int mState;
    /**
     * Parsed from the home response's distribution_store_id: 0 shows the nearby-shops list and
     * filter drawer, any other value shows the goods list in rvLike.
     */
    private int typeSwitch;
    /**
     * Page counter shared by the goods list and the nearby-shops list; getListData, getAroundData
     * and the filter actions all write it into their request, so switching modes relies on each
     * path resetting it to 1 first.
     */
    private int page = 1;
    private HomeTabHorizontalAdapter2 mListAdapter;
    private FjmdClassfyTabAdapter classfyAdapter;
    private FjmdColorTitleAdapter colorTitleAdapter;
    private SearchShopAdapter searchShopAdapter;
    /**
     * delegateAdapter backs the nearby-shops list and adapterRight backs the filter drawer; both
     * are rebuilt each time requestNearbyShop runs.
     */
    public DelegateAdapter delegateAdapter, adapterRight;
    private VirtualLayoutManager virtualLayoutManager, virtualLayoutManagerRight;
    /**
     * Shop-type options in the order 0, 1, 2 and service options in the order 0, 1, as added by
     * initright; the confirm button reads them by those fixed indices.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();
    /**
     * Reassigned twice in initright, so after setup it holds the helper of the second (service)
     * grid.
     */
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Add-to-cart for a logged-in user, chosen by addCar when a token is stored. On code 0 it
     * shows the message and posts CarRefresh and ShopCarGood so cart views refresh; on any other
     * code it posts the store_id string itself as the event.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            } else {
                EventBus.getDefault().post(addCarPost.store_id);
            }

        }
    });
    /**
     * Add-to-cart used when no token is stored; the success path matches addCarPost, and a nonzero
     * code does nothing.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });
    /**
     * Last successful nearby-shops response, kept from the request callback.
     */
    public NearByShopListPost.Info currentInfo;
    /**
     * Running total of horizontal scroll in the navigation grid, clamped at the scrollable width;
     * it is not reset when the grid's data changes.
     */
    float endX = 0;
    /**
     * Goods list shown when typeSwitch is nonzero. The callback type decides between replacing (0)
     * and appending (any other value), and load-more stays on while current_page × per_page is
     * below total: with 10 per page and 35 items, page 2 gives 20 < 35 (on) and page 4 gives 40 ≥
     * 35 (off). onEnd stops both refresh indicators whether or not the call succeeded.
     */
    private DiscoverProductsListPost listPost = new DiscoverProductsListPost(new AsyCallBack<DiscoverNewProductsListResult>() {

        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0) {
                if (result.result.current_page * result.result.per_page < result.result.total) {
                    smartRefreshLayout.setEnableLoadMore(true);
                } else {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
                if (type == 0) {
                    goodsItemAdapter.setNewData(result.result.data);
                } else {
                    goodsItemAdapter.addData(result.result.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout1.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    /**
     * First step of the invitation flow: a successful response hands its distribution_id to
     * mPoliteInvitationPost and runs it, so the two requests always run in this order.
     */
    private ProfitIndexPost profitIndexPost = new ProfitIndexPost(new AsyCallBack<ProfitIndexResult>() {

        @Override
        public void onSuccess(String toast, int type, ProfitIndexResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                mPoliteInvitationPost.distribution_id = result.data.distribution_id;
                mPoliteInvitationPost.execute();
            }
        }

    });
    /**
     * Second step of the invitation flow: code 0 opens the invitation screen through the login
     * check, and code 400 only shows the server's message.
     */
    private PoliteInvitationPost mPoliteInvitationPost = new PoliteInvitationPost(new AsyCallBack<PoliteInvitationResult>() {

        @Override
        public void onSuccess(String toast, int type, PoliteInvitationResult result) throws Exception {
            super.onSuccess(toast, type, result);
            if (result.code == 0) {
                LoginActivity.CheckLoginStartActivity(getActivity(), (LoginActivity.LoginCallBack) token -> {
                    PoliteInvitationActivity.launchActivity(getContext());
                }, 200);
            } else if (result.code == 400) {
                ToastUtils.showShort(toast);
            }
        }

    });
    /**
     * Cached shop categories for the category pop-up, filled by shopTyleListGet; while empty, the
     * category event fetches it, and later taps reuse it without another request.
     */
    private List<MultipleView> list1 = new ArrayList<>();
    /**
     * Nearby-shops request. On success it closes the filter drawer if open, enables load-more
     * while total exceeds current_page × per_page, clears the shop list only when page is 1 so
     * later pages append, and redraws the list.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                HomeFragment.this.currentInfo = currentInfo;
                if (HomeFragment.this.drawerLayout.isDrawerOpen(rightView))
                    HomeFragment.this.drawerLayout.closeDrawer(rightView);
                smartRefreshLayout.setEnableLoadMore(currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                if (page == 1)
                    searchShopAdapter.list.clear();
                searchShopAdapter.list.addAll(currentInfo.shopList);
                searchShopAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout1.finishRefresh();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Loads the shop categories, scrolls the nearby list so position 2 is at the top, caches the
     * result in list1 and opens the category pop-up 100 ms later through a fresh Handler, so it
     * runs after the scroll has been requested.
     */
    private NearByGoodsTypeGet shopTyleListGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                HomeFragment.this.virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                list1.clear();
                list1.addAll(info.multipleViews);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classfyAdapter.showPop(list1,0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The marquee flips only between onStart and onStop, so it does not animate while the fragment
     * is not started.
     */
    @Override
    public void onStart() {
        super.onStart();
        mXMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mXMarqueeView.stopFlipping();
    }

    /**
     * Posted to the app bar so it runs after pending layout; it scrolls the nearby list to its
     * first item and, only when the app bar behavior is offset, resets the offset and expands the
     * bar with animation. The rvLike goods list is not scrolled here.
     */
    public void scrollToTop() {
        this.appBarLayout.post(() -> {
            nearbyBusRv.scrollToPosition(0);
            final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                final AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                    appBarLayout.setExpanded(true, true);
                }
            }
        });
    }

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.city_tv, R.id.search, R.id.scan_icon, R.id.new_goods_more, R.id.limit_more, R.id.newshop_detail_gotop, R.id.fjmd_right_reset, R.id.fjmd_right_confirm, R.id.follow})
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the camera notice, then asks for camera permission; once granted it opens the
            // QR scanner, and the scanned text is only shown as a toast.
            case R.id.scan_icon://扫一扫
                Utils.showNotification(requireActivity(), getString(R.string.str_sys), Manifest.permission.CAMERA);
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                ToastUtils.showShort(qr);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }
                });
                break;
            // Opens the invite screen after the login check.
            case R.id.follow:
                LoginActivity.CheckLoginStartActivity(getContext(), (LoginActivity.LoginCallBack) token -> {
                    InviteByWeChatCodeActivity.launchActivity(getContext());
                }, 200);
                break;
            case R.id.newshop_detail_gotop:
                scrollToTop();
                break;
            // Filter reset: puts page back to 1, blanks the shop, is_shop and is_city filters,
            // unselects every option in both lists, redraws the drawer and reruns the nearby
            // request with a progress dialog.
            case R.id.fjmd_right_reset:
                nearByShopListPost.page = page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);
                break;
            // Filter confirm: rebuilds the filters from the current selections, relying on
            // initright having filled three shop types and two services, since the indexes below
            // are read without a size check.
            case R.id.fjmd_right_confirm:
                nearByShopListPost.page = page = 1;
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                // Service index 0 sets is_city and index 1 sets is_shop; an unselected option
                // leaves its filter blank.
                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";

                // Each selected shop type appends its index and a comma, and the trailing comma is
                // dropped below: selecting 0 and 2 gives "0,2," and then "0,2"; selecting none
                // leaves the filter blank.
                if (multipleViewShopType1.get(0).isSelect)
                    nearByShopListPost.shop += "0,";
                if (multipleViewShopType1.get(1).isSelect)
                    nearByShopListPost.shop += "1,";
                if (multipleViewShopType1.get(2).isSelect)
                    nearByShopListPost.shop += "2,";

                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(","))
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, nearByShopListPost.shop.length() - 1);

                nearByShopListPost.execute(getContext(), true);
                break;
            // Opens the city picker; the chosen name is shown in cityTv and posted as a CityItem
            // event for other listeners.
            case R.id.city_tv:
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {

                    @Override
                    public void onAddress(String str) {
                        cityTv.setText(str);
                        EventBus.getDefault().post(new CityItem(str));
                    }
                });
                break;
            // Opens search with type 0 in the intent extras.
            case R.id.search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.new_goods_more:
                DiscoverNewProductsActivity.launchActivity(getContext());
                break;
            // The limited-time "more" link opens the rush screen only after the login check
            // passes.
            case R.id.limit_more://限时抢更多
                LoginActivity.CheckLoginStartActivity(getActivity(), (LoginActivity.LoginCallBack) token -> {
                    startActivity(new Intent(getActivity(), RushActivity.class));
                }, 200);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the EventBus subscription made in onViewCreated, so the subscriber methods
        // below stop receiving events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Registration comes first so events posted while setting up are received; the adapters
        // and newPersonDialog are created here because the home response callback started by
        // initData uses them.
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
        initKingKongViews();
        initNewGoodsRecyclerView();
        initLimitViews();
        initTabRecyclerView();
        initBottomRecyclerView();
        initData();
        checkPermission();
        // New-person gift dialog; its get button goes through the login check, opens the gift-bag
        // screen and then dismisses the dialog.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {//领取新人大礼包
                LoginActivity.CheckLoginStartActivity(getContext(), (LoginActivity.LoginCallBack) token -> {
                    getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    newPersonDialog.dismiss();
                }, 200);
            }
        };
    }

    /**
     * Rebuilds the whole nearby-shops area on each call: the filter drawer through initright, a
     * new virtual layout manager and delegate adapter, and the three stacked adapters in title,
     * category, shop order. It then resets page to 1, reloads coordinates and city from
     * preferences and starts the first page.
     */
    private void requestNearbyShop() {
        initright();
        virtualLayoutManager = new VirtualLayoutManager(requireActivity());
        nearbyBusRv.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        nearbyBusRv.setRecycledViewPool(recycledViewPool);
        // Allows up to 10 recycled views of view type 0 in this list's own pool.
        recycledViewPool.setMaxRecycledViews(0, 10);

        colorTitleAdapter = new FjmdColorTitleAdapter(getContext());
        delegateAdapter.addAdapter(colorTitleAdapter);
        classfyAdapter = new FjmdClassfyTabAdapter(getContext());
        delegateAdapter.addAdapter(classfyAdapter);
        searchShopAdapter = new SearchShopAdapter(getContext());
        delegateAdapter.addAdapter(searchShopAdapter);
        nearbyBusRv.setAdapter(delegateAdapter);
        // The location flag is taken from the coordinates already in the request, before the lines
        // below reload them from preferences; it is true only when neither lat nor lng is the
        // string "0".
        searchShopAdapter.isLocation(!nearByShopListPost.lat.equals("0") && !nearByShopListPost.lng.equals("0"));
        nearByShopListPost.page = page = 1;
        nearByShopListPost.lat = BaseApplication.basePreferences.readLat();
        nearByShopListPost.lng = BaseApplication.basePreferences.readLng();
        nearByShopListPost.city = BaseApplication.basePreferences.readCity();
        nearByShopListPost.execute(true, 0);
    }

    private void checkPermission() {
        // With permission, the notice stays hidden and a PermissionNoticeDialogEvent is posted
        // straight away; without it, the notice is shown and its two buttons are wired.
        isPermission = PermissionGenUtils.isLocationPermission(requireContext());
        permission_notice_dialog.setVisibility(isPermission ? View.GONE : View.VISIBLE);
        if (!isPermission) {
            // Hides the notice if permission is held and the shop list already has a location;
            // otherwise it shows the location notice and posts the event that starts the
            // permission request.
            get_permission.setOnClickListener(v -> {
                if (isPermission && searchShopAdapter.isLocation()) {
                    permission_notice_dialog.setVisibility(View.GONE);
                    return;
                }
                Utils.showNotification(requireActivity(), getString(R.string.home_permission_detail), Manifest.permission.ACCESS_FINE_LOCATION);
                EventBus.getDefault().post(new PermissionNoticeDialogEvent());
            });
            // Closing the notice hides it and loads the first page of the goods list with a
            // dialog, without asking for permission.
            close_permission_dialog.setOnClickListener(v -> {
                permission_notice_dialog.setVisibility(View.GONE);
                getListData(true, 0);
            });
        } else {
            EventBus.getDefault().post(new PermissionNoticeDialogEvent());
        }
    }

    /**
     * 用户状态变化回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        // States 1 and 2 reload the home data and scroll to the top. State 8 forces nearby-shops
        // mode by setting typeSwitch to 0, switches the visible lists to match and rebuilds the
        // nearby list without waiting for the home response.
        mState = userInfo.state;
        if (userInfo.state == 1 || userInfo.state == 2) {
            initData();
            scrollToTop();
        } else if (userInfo.state == 8) {
            Log.e("退出回调", "退出回调");
            typeSwitch = 0;
            mLLLike.setVisibility(typeSwitch != 0 ? View.VISIBLE : View.GONE);
            rvLike.setVisibility(typeSwitch != 0 ? View.VISIBLE : View.GONE);
            nearbyBusRv.setVisibility(typeSwitch == 0 ? View.VISIBLE : View.GONE);
            rightView.setVisibility(typeSwitch == 0 ? View.VISIBLE : View.GONE);
            requestNearbyShop();
            scrollToTop();
        }
    }

    /**
     * Position -1 scrolls to top and deliberately falls through to case 0, where it always
     * reloads; position 0 reloads only when the "exit" flag is stored in preferences, and the flag
     * is removed so the reload happens once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainItem info) {
        switch (info.position) {
            case -1:
                scrollToTop();
                // -1 继续执行下面的刷新
            case 0:
                //退出登录，进入就刷新一次
                if (SPUtils.getInstance().getBoolean("exit") || info.position == -1) {
                    SPUtils.getInstance().remove("exit");
                    initData();
                    scrollToTop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request 10010 comes from the video list opened by the "cpjz" navigation entry. A stored
     * red_count above 0 gives a reminder toast, -1 gives no toast, and any other value gives the
     * invite hint; the key is removed afterwards so the next result starts fresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            int count = SPUtils.getInstance().getInt("red_count");
            if (count > 0) {
                ToastUtils.showLong("您还有红包请及时领取。");
            } else if (count != -1) {
                ToastUtils.showLong("邀请好友可获得更多领取次数。");
            }
            SPUtils.getInstance().remove("red_count");
        }
    }

    /**
     * Delivered on the thread that posted the event. It hides the permission notice and shows the
     * city if one is given; only the first fix after the shop list is built without a location
     * resets page to 1, marks the list as located and reloads it with the stored coordinates, and
     * later fixes only update the city text.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LatLng it) {
        permission_notice_dialog.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(it.city))
            cityTv.setText(it.city);
        if (searchShopAdapter != null && !searchShopAdapter.isLocation()) {
            nearByShopListPost.page = page = 1;
            searchShopAdapter.isLocation(true);
            nearByShopListPost.lat = BaseApplication.basePreferences.readLat();
            nearByShopListPost.lng = BaseApplication.basePreferences.readLng();
            nearByShopListPost.city = BaseApplication.basePreferences.readCity();
            nearByShopListPost.execute(true, 0);
        }
    }

    /**
     * Called after new navigation data is set: scrolls the grid back to its start, moves the
     * indicator to 0 and shows the indicator track only for more than 10 entries.
     */
    private void refreshKingKongTabs(List<KingKongBean> tabList) {
        help_recyclerView.scrollToPosition(0);
        vIndicator.animate().translationX(0.0F).start();
        fl_bar.setVisibility(tabList.size() > 10 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets up the navigation grid. In a click, type 1 entries are dispatched by their name string,
     * and every other type opens search results with the entry's name passed as goods_classify_id.
     */
    private void initKingKongViews() {
        help_recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        help_recyclerView.setHasFixedSize(false);
        help_recyclerView.setNestedScrollingEnabled(false);
        mListAdapter = new HomeTabHorizontalAdapter2(getActivity());
        mListAdapter.setOnItemClickListener(new HomeTabHorizontalAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(KingKongBean item) {
                String type = item.name;
                switch (item.type){
                    case 1:
                        switch (type) {
                            case "gsjj":
                                // Opens the built-in web page with this title and a fixed article
                                // address.
                                WebActivity.startActivitys(getActivity(), "公司介绍","https://shop.example/v2.0/html/article_view?article_id=88");
                                break;
                            case "jdal":
                                WebActivity.startActivitys(getActivity(), "经典案例","https://shop.example/v2.0/html/article_view?article_id=89");
                                break;
                            case "gxpt":
                                SupplyAndDemandPlatformActivity.launchActivity(getContext());
                                break;
                            case "gywm":
                                AboutUsActivity.launchActivity(getContext());
                                break;
                            case "ptfw":
                                LoginActivity.CheckLoginStartActivity(getActivity(), (LoginActivity.LoginCallBack) token -> {
                                    startActivity(new Intent(getActivity(), CollageActivity.class).putExtra("status",true));
                                }, 200);
                                break;
                            case "xsms":
                                startActivity(new Intent(getActivity(), RushActivity.class));
                                break;
                            case "cpjz":
                                LoginActivity.CheckLoginStartActivity(getActivity(), (LoginActivity.LoginCallBack) token -> {
                                    Intent intent = new Intent(requireActivity(), VideoListActivity.class);
                                    intent.putExtra("title", item.title);
                                    // Opens the video list for a result with request code 10010,
                                    // which onActivityResult handles.
                                    startActivityForResult(intent, 10010);
                                }, 200);
                                break;
                            case "qyjm":
                                RegionalFranchiseActivity.launchActivity(getContext());
                                break;
                            case "dspzq":
                                Short_Ideo_ZoneActivity.launchActivity(getContext());
                                break;
                            case "invit":
                                // Starts the two-step invitation request chain through
                                // profitIndexPost.
                                requestInvited();
                                break;
                            case "sign_in":
                                startActivity(new Intent(getActivity(), IntegralActivity.class));
                                break;
                        }
                        break;
                    default:
                        startActivity(new Intent(getActivity(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", type).putExtra("goods_name", ""));
                        break;
                }

            }
        });
        help_recyclerView.setAdapter(mListAdapter);
        help_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float totalXRange = help_recyclerView.computeHorizontalScrollRange();
                float currentXRange = ScreenUtils.getScreenWidth(getActivity());
                float canScrollRanges = totalXRange - currentXRange; //横向可以移动的范围
                endX += dx;
                if (endX > canScrollRanges)//滑动到了末尾
                    endX = canScrollRanges;
                float hotRange = endX / canScrollRanges;
                int finalTrailerRange = (((ViewGroup) vIndicator.getParent()).getWidth() - vIndicator.getWidth());
                vIndicator.setTranslationX(finalTrailerRange * hotRange);
            }
        });
        ChangeUtils.setViewColor(vIndicator);
    }

    private void requestInvited() {
        profitIndexPost.execute();
    }

    /**
     * Limited-time sale area: a horizontal tab list above a vertical goods list. Tapping a tab
     * scrolls it into view, marks it selected and hands that tab's goods and index to the list
     * adapter.
     */
    private void initLimitViews() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        limitTimeRecyclerview.setLayoutManager(mLinearLayoutManager);
        limitTimeRecyclerview.setHasFixedSize(false);
        limitTimeRecyclerview.setNestedScrollingEnabled(false);
        mCollageShopTabAdapter = new HomeLimitTimeTabAdapter(getActivity(), new ArrayList<>());
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLinearLayoutManager.smoothScrollToPosition(limitTimeRecyclerview, new RecyclerView.State(), position);
                mCollageShopTabAdapter.selectByPosition(position);
                mHomeLimitListAdapter.setData(mCollageShopTabAdapter.getData().get(position).getList(), position);
            }
        });
        limitTimeRecyclerview.setAdapter(mCollageShopTabAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Asks the layout manager to prefetch 7 items when this nested list is about to scroll
        // into view.
        linearLayoutManager.setInitialPrefetchItemCount(7);
        limit_recyclerview.setLayoutManager(linearLayoutManager);

        mHomeLimitListAdapter = new HomeLimitListAdapter(getActivity());
        limit_recyclerview.setAdapter(mHomeLimitListAdapter);
    }

    /**
     * Builds size placeholder categories whose ids are their indexes as strings, with only the
     * first one titled as "all" and selected: size 3 gives ids "0", "1" and "2", with "0"
     * selected.
     */
    private List<ClassifyItem> getTestData(int size) {
        List<ClassifyItem> data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ClassifyItem item = new ClassifyItem();
            item.id = i + "";
            item.title = (i == 0) ? "全部" : ("分类" + i);
            item.isSelect = (i == 0);
            data.add(item);
        }
        return data;
    }

    /**
     * Builds the category goods grid and, when present, the two-column rvLike grid that listPost
     * fills in goods-list mode.
     */
    private void initBottomRecyclerView() {
        bottomGoodsAdapter = new HomeBottomGoodsAdapter(new ArrayList<>(), false);
        // The goods of the chosen category tab: a tap opens the detail, the cart button adds it.
        rvClassGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvClassGoods.setNestedScrollingEnabled(false);
        rvClassGoods.setAdapter(bottomGoodsAdapter);
        bottomGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDataBean.DataBean.RecommendListBean bean = bottomGoodsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_grid_goods_layout:
                        GoodDeatilsActivity.StartActivity(getContext(), bean.getGoods_id());
                        break;
                    case R.id.jrgwx_btn:
                        addCar(bean);
                        break;
                    default:
                        break;
                }
            }
        });
        if (rvLike != null) {
            rvLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            goodsItemAdapter = new DiscoverNewProductsAdapter(new ArrayList<>(), false);
            rvLike.setAdapter(goodsItemAdapter);
            // Both the grid and list item layouts open the same goods detail screen; other child
            // views do nothing.
            goodsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.item_grid_goods_layout:
                        case R.id.item_list_goods_layout:
                            GoodDeatilsActivity.StartActivity(getContext(), goodsItemAdapter.getData().get(position).goods_id);
                            break;

                        default:
                            break;
                    }

                }
            });
        }
    }

    /**
     * Copies the goods fields into both add-to-cart requests so either can run. Goods with
     * attributes open the attribute dialog, which receives nested attribute entities built from
     * the bean, and its add callback does nothing here; goods without attributes are added
     * directly with quantity 1 and blank attribute fields, through the no-login request when no
     * token is stored.
     */
    private void addCar(HomeDataBean.DataBean.RecommendListBean bean) {
        addCarNoLoginPost.store_id = addCarPost.store_id = bean.getStore_id() + "";
        addCarNoLoginPost.goods_id = addCarPost.goods_id = bean.getGoods_id() + "";
        addCarNoLoginPost.goods_name = addCarPost.goods_name = bean.getGoods_name();
        addCarNoLoginPost.file = addCarPost.file = bean.getCart_file();
        List<HomeDataBean.DataBean.RecommendListBean.AttrBean> attribute_list = bean.getAttribute_list();
        if (attribute_list != null && attribute_list.size() > 0) {
            GoodItem goodItem = new GoodItem();
            goodItem.thumb_img = bean.getFile();
            goodItem.id = bean.getGoods_id() + "";
            goodItem.title = bean.getGoods_name();
            goodItem.shop_price = bean.getShop_price();
            goodItem.shopName = bean.getStore_name();
            goodItem.store_id = bean.getStore_id() + "";
            goodItem.cart_file = bean.getCart_file();
            goodItem.goods_number = bean.getGoods_number() + "";
            List<GoodAttributeEntity> attrList = new ArrayList<>();
            for (int i = 0; i < attribute_list.size(); i++) {
                String attr_id1 = attribute_list.get(i).getAttr_id();
                String attr_name = attribute_list.get(i).getAttr_name();
                GoodAttributeEntity goodAttributeEntity = new GoodAttributeEntity();
                goodAttributeEntity.attr_id = attr_id1;
                goodAttributeEntity.attr_name = attr_name;
                // Each attribute value becomes one entry under its attribute group, keeping its
                // attr_id, value and goods_attr_id.
                for (HomeDataBean.DataBean.RecommendListBean.AttrBean.GoodsAttrsBean bean1 : attribute_list.get(i).getGoods_attr()) {
                    String attr_id = bean1.getAttr_id();
                    String attr_value = bean1.getAttr_value();
                    String goods_attr_id = bean1.getGoods_attr_id();
                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                    attribute.attr_id = attr_id;
                    attribute.attr_value = attr_value;
                    attribute.goods_attr_id = goods_attr_id;
                    goodAttributeEntity.list.add(attribute);
                }
                attrList.add(goodAttributeEntity);
            }
            goodItem.attrList = attrList;
            goodAttributeDialog = new GoodAttributeDialog(getActivity());
            goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                @Override
                public void onAdd() {

                }
            });

        } else {
            addCarNoLoginPost.number = addCarPost.number = "1";
            addCarNoLoginPost.products_id = addCarPost.products_id = "";
            addCarNoLoginPost.attr = addCarPost.attr = "";
            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
            // An empty token selects the no-login cart request; any stored token selects the
            // logged-in one.
            if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                addCarNoLoginPost.execute();
            } else {
                addCarPost.execute();
            }
        }

    }

    /**
     * Two-column new-goods grid; a click on any child view opens that goods' detail screen.
     */
    private void initNewGoodsRecyclerView() {
        newRecyclerView.setHasFixedSize(false);
        newRecyclerView.setNestedScrollingEnabled(false);
        newRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        homeNewGoodsAdapter = new HomeNewGoodsAdapter(new ArrayList<>());
        homeNewGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodDeatilsActivity.StartActivity(getActivity(), homeNewGoodsAdapter.getData().get(position).getGoods_id() + "");
            }
        });
        newRecyclerView.setAdapter(homeNewGoodsAdapter);
    }

    /**
     * Category tab strip: tapping a tab scrolls it into view, marks it selected and replaces the
     * bottom goods grid with that tab's goods.
     */
    private void initTabRecyclerView() {
        LinearLayoutManager mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(getActivity());
        tabBar.setLayoutManager(mLinearLayoutManager);
        tabBar.setHasFixedSize(false);
        tabBar.setNestedScrollingEnabled(false);
        tabAdapter = new HomeClassifyTabAdapter(getActivity(), new ArrayList<>());
        tabBar.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLinearLayoutManager.smoothScrollToPosition(tabBar, new RecyclerView.State(), position);
                tabAdapter.selectByPosition(position);
                bottomGoodsAdapter.setNewData(tabAdapter.getData().get(position).goods);
            }
        });
    }

    private void initViews() {

        // Pads each of the three bar layouts by the status-bar height from PropertyUtils.
        ConverUtils.setStatusBarHeight(title_bar_high_layout, PropertyUtils.getNoticeHeight(getActivity()));
        ConverUtils.setStatusBarHeight(title_bar_high_layout2, PropertyUtils.getNoticeHeight(getActivity()));
        ConverUtils.setStatusBarHeight(fragment_bar_high_layout, PropertyUtils.getNoticeHeight(getActivity()));
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more goes to the goods list when typeSwitch is nonzero and to the nearby
                // shops otherwise.
                if (typeSwitch != 0) {
                    getListData(false, 1);
                } else {
                    getAroundData(false, 1);
                }
            }

            // Pull-to-refresh is disabled on this layout, so this handler only logs.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.e("", "水电费");
            }

        });
    }

    /***  请求首页数据 **/
    private void initData() {
        // Each call re-runs the same home request object, and every success rebuilds the screen's
        // sections from the response.
        if (homeConnPost != null) homeConnPost.execute();
    }

    /**
     * Home request callback and the place where the screen is laid out. Code 0 sets the list mode
     * from distribution_store_id, starts that mode's first page, then fills the marquee, banner,
     * image, navigation grid, lower banner, sale section, new goods and category tabs, and finally
     * stores the server parameters.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean result) throws Exception {
            super.onSuccess(toast, type, result);

            if (result.getCode() == 0) {
                // A non-numeric distribution_store_id makes parseInt throw out of onSuccess before
                // any view is updated.
                typeSwitch = Integer.parseInt(result.getDistribution_store_id());
                mLLLike.setVisibility(typeSwitch != 0 ? View.VISIBLE : View.GONE);
                rvLike.setVisibility(typeSwitch != 0 ? View.VISIBLE : View.GONE);
                nearbyBusRv.setVisibility(typeSwitch == 0 ? View.VISIBLE : View.GONE);
                rightView.setVisibility(typeSwitch == 0 ? View.VISIBLE : View.GONE);
                 if (typeSwitch != 0) {
                     getListData(true, 0);
                 } else {
                     requestNearbyShop();
                 }
                HomeDataBean.DataBean data = result.getData();
                if (!data.getFast_news().isEmpty()) {
                    // The marquee shows at most two items at a time: five news entries give an
                    // item count of 2, one entry gives 1.
                    int maxCount = Math.min(data.getFast_news().size(), 2);
                    mXMarqueeView.setItemCount(maxCount);
                    mXMarqueeView.setSingleLine(false);
                    mXMarqueeView.setAdapter(new MarqueeViewAdapter(data.getFast_news(), requireActivity()));
                }

                ImageNetAdapter mPictureAdapter = new ImageNetAdapter(getActivity(), data.banner);
                itemHomeBanner.setAdapter(mPictureAdapter);
                itemHomeBanner.setIndicator(new CircleIndicator(getActivity()));
                GlideLoader.getInstance().load(getContext(), data.aaa_list.getFile(), iv);

                mListAdapter.setNewData(data.getNav());
                refreshKingKongTabs(data.getNav());

                HomeBannerDataItem item = data.banner_down;
                // The lower banner is loaded and made clickable only when it has an image. Clicks
                // are debounced by notFastClick; type 0 opens content as a web page with the
                // title, 1 opens it as a goods id and 2 passes it as integral_order_id to the shop
                // detail screen.
                if (item != null && !TextUtils.isEmpty(item.file)) {
                    GlideLoader.getInstance().load(getActivity(), item.file, banner_down, R.mipmap.glide638_306);
                    banner_down.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!Utils.notFastClick())
                                return;
                            switch (item.type) {
                                case 0://普通类型
                                    WebActivity.startActivitys(getActivity(), item.title, item.content);
                                    break;
                                case 1://商品
                                    GoodDeatilsActivity.StartActivity(getActivity(), item.content);
                                    break;
                                case 2:
                                    startActivity(new Intent(getActivity(), ShopDetailsActivity2.class).putExtra("integral_order_id", item.content));
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                // The timer and its label are shown only when at least one sale exists.
                mTvTimerView.setVisibility(data.getLimit().size() > 0 ? View.VISIBLE : View.GONE);
                timerView.setVisibility(data.getLimit().size() > 0 ? View.VISIBLE : View.GONE);
                if (data.getLimit().size() > 0) {
                    if (!isTimerTag) {
                        // The countdown value is multiplied by 1000 before it is passed on, so
                        // 3600 becomes 3,600,000. When it finishes, the nearby-shops delegate
                        // adapter is cleared if it has items and the whole home screen is
                        // reloaded.
                        timerView.setDownTime(data.getLimit().get(0).getCount_down() * 1000);
                        timerView.startDownTimer();
                        timerView.setDownTimerListener(new OnCountDownTimerListener() {
                            @Override
                            public void onFinish() {
                                if (delegateAdapter != null &&
                                        delegateAdapter.getItemCount() > 0) {
                                    delegateAdapter.clear();
                                }
                                initData();
                            }
                        });
                        isTimerTag = true;
                    } else {
                        timerView.setDefaultText();
                    }
                    // Selects the first sale tab and shows its goods, matching the tab adapter's
                    // selection.
                    mCollageShopTabAdapter.setNewData(data.getLimit());
                    mCollageShopTabAdapter.selectByPosition(0);
                    mHomeLimitListAdapter.setData(data.getLimit().get(0).getList(), 0);
                }
                homeNewGoodsAdapter.setNewData(data.getNew_list());

                // Marks the first category as selected before handing the list to the tabs, so the
                // first tab starts selected. Its goods go to the bottom grid only when it has any,
                // otherwise the grid keeps its previous contents.
                if (data.getClass_list_new().size() > 0) {
                    data.getClass_list_new().get(0).isSelect = true;
                    if (data.getClass_list_new().size() > 0) {
                        tabAdapter.setNewData(data.getClass_list_new());
                    }
                    if (data.getClass_list_new().get(0).goods.size() > 0) {
                        bottomGoodsAdapter.setNewData(data.getClass_list_new().get(0).goods);
                    }
                }
                // The new-person dialog shows only when the last user state is not 8, the server's
                // popup flag is "1", the dialog is not already showing and has not been marked as
                // shown for a logged-out user.
                if (mState != 8 && "1".equals(result.getData().getSet().getPopup_adv_status()) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                    newPersonDialog.show();
                }
                BaseApplication.basePreferences.saveParamter(result.getData().getParameter());
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
        }

    });

    /**
     * Handles taps on the nearby list's filter bar. Every tap first scrolls position 2 to the top;
     * the sort events reset page to 1, set either sales_volume or distance to "1" and clear the
     * other, and reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent event) {
        virtualLayoutManager.scrollToPositionWithOffset(2, 0);
        virtualLayoutManager.findFirstVisibleItemPosition();
        switch (event.eventType) {
            case NEARSHOP:
                nearByShopListPost.page = page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            case PAIXU:
                nearByShopListPost.page = page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            // Fetches categories on the first tap; after that it reuses list1 and opens the pop-up
            // 100 ms after scrolling, as shopTyleListGet does.
            case AllCLASSFY:
                if (list1.size() == 0) {
                    shopTyleListGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classfyAdapter.showPop(list1,0);
                        }
                    }, 100);
                }
                break;
            case SHAIXUAN:
                openRightLayout();
                break;
            case XIAOHUI:
                openRightLayout();
                break;
            // Position 0 clears the category filter; any other position uses that entry's id from
            // list1, and both sort flags are cleared before reloading from page 1.
            case GOODTYPECHOOSE:
                nearByShopListPost.page = page = 1;
                if (event.position == 0) {
                    nearByShopListPost.category = "";
                } else {
                    nearByShopListPost.category = list1.get(event.position).id + "";
                }
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the filter drawer; because initright locks it closed, this is the only way it opens
     * or closes in the shown code.
     */
    public void openRightLayout() {

        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    /**
     * Shows the stored nearby city if one is set; otherwise shows the stored city and also saves
     * it as the nearby city.
     */
    private void setCity() {
        if (!TextUtil.isNull(BaseApplication.basePreferences.getNearCity())) {
            cityTv.setText(BaseApplication.basePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.basePreferences.readCity())) {
            cityTv.setText(BaseApplication.basePreferences.readCity());
            BaseApplication.basePreferences.saveNearCity(BaseApplication.basePreferences.readCity());
        }
    }

    /**
     * Type 0 restarts at page 1 and replaces the list, any other type moves to the next page and
     * appends; the type is passed on to listPost, whose callback branches on it. Example: from
     * page 3, type 1 requests page 4 and type 0 requests page 1.
     */
    private void getListData(boolean dialog, int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        listPost.page = page;
        listPost.execute(dialog, type);
    }

    /**
     * Same paging rule for the nearby shops; the callback clears the list only when page is 1, so
     * a type 0 call replaces the list.
     */
    private void getAroundData(boolean dialog, int type) {

        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        nearByShopListPost.page = page;
        nearByShopListPost.execute(dialog, type);
    }

    /**
     * Builds the filter drawer: locks it closed, creates its own virtual layout and adds a title
     * and a three-column option grid for shop types, then the same for services. Option order
     * fixes the indexes read by the confirm button.
     */
    private void initright() {
        ChangeUtils.setViewBackground(confirm);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);

        /** 店铺类型 **/
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));
        //0平台自营 1个人店铺 2企业店铺
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        // The grid passes back its option list on each tap; the field is replaced with that list
        // and the whole drawer is redrawn.
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViewShopType1) {
                HomeFragment.this.multipleViewShopType1 = multipleViewShopType1;
                adapterRight.notifyDataSetChanged();
            }
        }));
        /*****  特色服务 ******/
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViewShopType2) {
                HomeFragment.this.multipleViewShopType2 = multipleViewShopType2;
                adapterRight.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapterRight);
        // Pull-to-refresh reloads page 1 of whichever list typeSwitch selects; load-more on this
        // layout does nothing, since the outer layout handles it.
        smartRefreshLayout1.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (typeSwitch != 0) {
                    getListData(false, 0);
                } else {
                    getAroundData(false, 0);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.new_fragment_home;
    }
}
