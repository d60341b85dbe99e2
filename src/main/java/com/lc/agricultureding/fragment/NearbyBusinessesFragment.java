/*
 * Shows a paged list of nearby shops in a RecyclerView built from stacked vlayout sub-adapters
 * (banner, title, tab bar, shop list, filler), with a right-hand drawer of shop-type and service
 * filters. A single NearByShopListPost object holds every query parameter between calls, so each
 * handler changes only the fields it cares about and keeps the rest. EventBus events from the tab
 * bar, location updates and city picks change those fields and resend the request. The response
 * callback either replaces the list or appends to it, and updates the paging state used by
 * pull-to-load-more.
 */
package com.lc.agricultureding.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ScanQRCodeActivity;
import com.lc.agricultureding.activity.SearchNearbyActivity;
import com.lc.agricultureding.conn.GoodsTypeGet;
import com.lc.agricultureding.conn.NearByGoodsTypeGet;
import com.lc.agricultureding.conn.NearByShopListPost;
import com.lc.agricultureding.deleadapter.BlankViewAdapter;
import com.lc.agricultureding.deleadapter.FjmdBannerAdapter;
import com.lc.agricultureding.deleadapter.FjmdClassfyTabAdapter;
import com.lc.agricultureding.deleadapter.FjmdColorTitleAdapter;
import com.lc.agricultureding.deleadapter.ScreenItemAdapter;
import com.lc.agricultureding.deleadapter.ScreenTextAdapter;
import com.lc.agricultureding.deleadapter.SearchShopAdapter;
import com.lc.agricultureding.entity.MultipleView;
import com.lc.agricultureding.entity.ScreenTitleItem;
import com.lc.agricultureding.eventbus.FjmdTableClickEvent;
import com.lc.agricultureding.eventbus.LatLng;
import com.lc.agricultureding.eventbus.PermissionNoticeDialogEvent;
import com.lc.agricultureding.recycler.item.CityItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.PermissionGenUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近门店界面
 */
public class NearbyBusinessesFragment extends AppV4Fragment {
    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.fjmd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_bar_high10)
    FrameLayout titleBarHigh10;

    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Main list adapter; sub-adapter order matters because later code inserts the title adapter at
     * index 1 and scrolls to item position 2.
     */
    public DelegateAdapter groupAdapter;
    public DelegateAdapter adapterRight;
    private VirtualLayoutManager virtualLayoutManagerRight;
    private SearchShopAdapter searchShopAdapter;
    public BlankViewAdapter blankViewAdapter;

    /**
     * Cached category list from shopTyleListGet; also indexed by GOODTYPECHOOSE positions, so it
     * must be filled before a category is chosen.
     */
    private List<MultipleView> list1 = new ArrayList<>();

    @BindView(R.id.fjmd_rl_search)
    RelativeLayout mFjmdRlSearch;
    @BindView(R.id.fjmd_rl_sys)
    RelativeLayout mFjmdRlSys;
    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;

    public GridLayoutHelper gridLayoutHelper;

    /**
     * Selection state for the drawer's two filter grids; the confirm handler reads entries by
     * fixed index, so their order must match the items added in initright.
     */
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;

    private double latitude;
    private double longitude;
    private FjmdBannerAdapter bannerAdapter;
    private FjmdClassfyTabAdapter adapter1;
    private FjmdColorTitleAdapter colorTitleAdapter;

    @BindView(R.id.permission_notice_dialog)
    LinearLayout permission_notice_dialog;
    @BindView(R.id.get_permission)
    TextView get_permission;
    @BindView(R.id.close_permission_dialog)
    ImageView close_permission_dialog;

    /**
     * Shared request object: page, location, city, filters, sort and category persist on it across
     * calls. In onSuccess, type 0 replaces the banner and shop data, and any other type appends
     * the next page. Results with a nonzero code leave the screen unchanged.
     */
    private NearByShopListPost nearByShopListPost = new NearByShopListPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Distance display is enabled only when both request coordinates differ from the
                // string "0".
                searchShopAdapter.isLocation(!nearByShopListPost.lat.equals("0") && !nearByShopListPost.lng.equals("0"));
                //关闭侧滑界面
                if (drawerLayout.isDrawerOpen(rightView))
                    drawerLayout.closeDrawer(rightView);
                // 收起加载更多
                smartRefreshLayout.setEnableLoadMore(info.total > info.per_page * info.current_page);
                if (type == 0) {
                    //banenr推荐的店铺
                    bannerAdapter.homeBanenerItems = info.hotrecomment;
                    // Empties the previous banner list before pointing the field at the new
                    // result's list.
                    bannerAdapter.homeBanenerItemList.clear();
                    bannerAdapter.homeBanenerItemList = info.homeBanenerItems;

                    //没有店铺banner的时候去掉标题组件
                    if (bannerAdapter.homeBanenerItemList.size() == 0) {
                        // The title adapter is removed here and put back below the banner once a
                        // later result has banner items again.
                        groupAdapter.removeAdapter(colorTitleAdapter);
                    } else {
                        // Removing first and then adding at index 1 leaves one copy of the title,
                        // placed right after the banner, whether or not it was already present.
                        groupAdapter.removeAdapter(colorTitleAdapter);
                        groupAdapter.addAdapter(1, colorTitleAdapter);
                    }

                    //店铺数据
                    searchShopAdapter.list = info.shopList;
                    //空页面适配器
                    if (searchShopAdapter.list.size() == 0) {
                        // No shops: the filler shows the empty-page style (type 0) at a fixed
                        // height.
                        blankViewAdapter.height = 903;
                        blankViewAdapter.type = 0;
                    } else {
                        // Example: x = 2, y = 1 gives 816 - 254 - 230 = 332 > 0, so the filler
                        // height is 816 - 254 - 230 = 332. When the check is not positive the
                        // filler collapses to 0.
                        if ((816 - info.x * 127 - info.y * 230) > 0) {
                            blankViewAdapter.height = 816 - info.x * 127 - info.y * 230;
                        } else {
                            blankViewAdapter.height = 0;
                        }
                        blankViewAdapter.type = 1;
                    }
                    // All three adapters are notified because banner, shop list and filler data
                    // may each have changed.
                    blankViewAdapter.notifyDataSetChanged();

                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                } else {
                    bannerAdapter.homeBanenerItems = info.hotrecomment;
                    // Load-more result: shops are appended to the current list and the banner
                    // adapter only gets the new recommended items.
                    searchShopAdapter.list.addAll(info.shopList);
                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                }
            }
        }

        // Runs after both success and failure, so both refresh and load-more spinners always stop.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    /**
     * 商品分类数据请求
     */
    private NearByGoodsTypeGet shopTyleListGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                // Scrolls so item position 2 is at the top before the popup opens.
                virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                list1.clear();
                list1.addAll(info.multipleViews);
                // The popup is posted 100 ms later, so it opens after the scroll request rather
                // than in the same frame.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter1.showPop(list1, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful list response; null until the first one arrives, and onLoadMore reads it to
     * decide whether another page exists.
     */
    public NearByShopListPost.Info currentInfo;

    @Override
    protected int layoutId() {
        return R.layout.fragment_nearby_businesses;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the fragment receives tab,
        // location and city events for its whole view lifetime.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh10, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        groupAdapter = new DelegateAdapter(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the dedicated pool.
        viewPool.setMaxRecycledViews(0, 10);
        //轮播图
        bannerAdapter = new FjmdBannerAdapter(getContext());
        groupAdapter.addAdapter(bannerAdapter);
        //标题
        colorTitleAdapter = new FjmdColorTitleAdapter(getContext());
        groupAdapter.addAdapter(colorTitleAdapter);
        //中间导航
        adapter1 = new FjmdClassfyTabAdapter(getContext());
        groupAdapter.addAdapter(adapter1);
        //展示的店铺
        searchShopAdapter = new SearchShopAdapter(getContext());
        groupAdapter.addAdapter(searchShopAdapter);

        blankViewAdapter = new BlankViewAdapter(getContext());
        groupAdapter.addAdapter(blankViewAdapter);

        recyclerView.setAdapter(groupAdapter);

        initright();

        // Coordinates are parsed only when a saved latitude exists, since Double.valueOf on an
        // empty string throws NumberFormatException.
        if (!BaseApplication.basePreferences.readLat().equals("")) {
            latitude = Double.valueOf(BaseApplication.basePreferences.readLat());
            longitude = Double.valueOf(BaseApplication.basePreferences.readLng());
        }

        // First load with a loading indicator; refresh type 0 takes the replace path in onSuccess.
        getStoreListData(true, 0);

        // Shows or hides the location-permission notice according to the current grant.
        checkPermission();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Builds the filter drawer and wires pull-to-refresh and load-more.
     */
    private void initright() {
        ChangeUtils.setViewBackground(confirm);
        // Swiping cannot open the drawer; openRightLayout still opens and closes it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        virtualLayoutManagerRight = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(virtualLayoutManagerRight);
        adapterRight = new DelegateAdapter(virtualLayoutManagerRight);
        multipleViewShopType1.clear();
        multipleViewShopType2.clear();
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));
        // Ids 0 to 2 match the values the confirm handler writes into the shop filter.
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        // Each ScreenItemAdapter gets its own GridLayoutHelper; the field ends up holding the
        // second one.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                // The grid passes back its list and the field is replaced with it, so the confirm
                // handler reads the latest selections.
                multipleViewShopType1 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));
        adapterRight.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        adapterRight.addAdapter(new ScreenItemAdapter(getContext(), multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> list) {
                multipleViewShopType2 = list;
                adapterRight.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(adapterRight);
        smartRefreshLayout.setEnableRefresh(true);

        // Both callbacks reuse the request's current filters, sort, city and location; they change
        // only the page.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with total 25, per_page 10 and current_page 1, page 2 is requested with
                // type 1 (append). With no more pages or no response yet, the spinners are stopped
                // at once so load-more does not hang.
                if (currentInfo != null)
                    if (currentInfo.total > currentInfo.per_page * currentInfo.current_page) {
                        nearByShopListPost.page = (currentInfo.current_page + 1);
                        nearByShopListPost.execute(getContext(), false, 1);
                    } else {
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with type 0, replacing the list; unlike
                // getStoreListData it keeps the current city and coordinates on the request.
                nearByShopListPost.page = 1;
                nearByShopListPost.execute(getContext(), false, 0);
            }
        });
    }

    /**
     * A location update reloads page 1 from saved preferences and re-checks the permission notice.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LatLng latLng) {
        getStoreListData(true, 0);
        checkPermission();
    }

    private void checkPermission() {
        // The notice is visible only while location permission is missing, and its buttons are
        // wired only in that case.
        boolean check = PermissionGenUtils.isLocationPermission(requireContext());
        permission_notice_dialog.setVisibility(check ? View.GONE : View.VISIBLE);
        if (!check) {
            get_permission.setOnClickListener(v -> {
                // The button only posts an event; the permission request itself is handled by
                // whichever subscriber receives PermissionNoticeDialogEvent.
                EventBus.getDefault().post(new PermissionNoticeDialogEvent());
            });
            close_permission_dialog.setOnClickListener(v -> {
                permission_notice_dialog.setVisibility(View.GONE);
            });
        }
    }

    /**
     * 获取门店数据
     */
    private void getStoreListData(boolean isShowLoading, int refreshType) {
        // Paging restarts at page 1. Location and city are re-read from preferences on every call.
        // This overwrites any city picked through onCity.
        nearByShopListPost.page = 1;
        nearByShopListPost.lat = BaseApplication.basePreferences.readLat();
        nearByShopListPost.lng = BaseApplication.basePreferences.readLng();
        nearByShopListPost.city = BaseApplication.basePreferences.readCity();
        // Filters, sort and category already on the request are sent unchanged.
        nearByShopListPost.execute(isShowLoading, refreshType);
    }

    @OnClick({R.id.fjmd_rl_search, R.id.fjmd_rl_sys, R.id.fjmd_right_reset, R.id.fjmd_right_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fjmd_rl_search:
                getContext().startActivity(new Intent(getContext(), SearchNearbyActivity.class));
                break;
            case R.id.fjmd_rl_sys:
                //扫一扫
                Utils.showNotification(requireActivity(), Manifest.permission.CAMERA);
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qrResult) {
                            }
                        });
                    }
                });
                break;
            case R.id.fjmd_right_confirm:
                //将选择的数据提交到服务端，然后刷新列表,重置defaut请求参数
                //店铺类型
                nearByShopListPost.page = 1;
                // Filter fields are cleared first so a deselected option is not left over from the
                // previous confirm.
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                // The service grid's first item (index 0) drives is_city and its second item
                // (index 1) drives is_shop; each is "1" when selected, otherwise empty.
                nearByShopListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                nearByShopListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";

                // Builds a comma list of selected shop-type ids. Example: items 0 and 2 selected
                // give "0,2,", trimmed to "0,2"; with none selected shop stays empty and the trim
                // is skipped.
                if (multipleViewShopType1.get(0).isSelect) {
                    nearByShopListPost.shop += "0,";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    nearByShopListPost.shop += "1,";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    nearByShopListPost.shop += "2,";
                }
                if (!TextUtil.isNull(nearByShopListPost.shop) && nearByShopListPost.shop.endsWith(",")) {
                    nearByShopListPost.shop = nearByShopListPost.shop.substring(0, nearByShopListPost.shop.length() - 1);
                }
                // The drawer closes in onSuccess once a response with code 0 arrives.
                nearByShopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_reset:
                //重置筛选，请求数据
                nearByShopListPost.page = 1;
                // Reset clears only the drawer filters; sort, category and city stay on the
                // request.
                nearByShopListPost.shop = "";
                nearByShopListPost.is_shop = "";
                nearByShopListPost.is_city = "";
                // Flags are cleared on the existing MultipleView objects, so the grids see the
                // change after the notifications below.
                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }
                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                groupAdapter.notifyDataSetChanged();
                adapterRight.notifyDataSetChanged();
                nearByShopListPost.execute(getContext(), true);
                break;
            default:
                break;
        }
    }

    /**
     * 接收中间tab栏的点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(FjmdTableClickEvent tableClickEvent) {
        // Every tab event first scrolls item position 2 to the top.
        virtualLayoutManager.scrollToPositionWithOffset(2, 0);
        virtualLayoutManager.findFirstVisibleItemPosition();
        switch (tableClickEvent.eventType) {
            case SHAIXUAN:
                //打开筛选的layout
                openRightLayout();
                break;
            case PAIXU:
                // Distance sort: sets distance and clears sales_volume so only one sort flag is
                // sent.
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "1";
                nearByShopListPost.execute(getContext(), true);
                break;
            case NEARSHOP:
                // Sales sort: sets sales_volume and clears distance.
                nearByShopListPost.page = 1;
                nearByShopListPost.sales_volume = "1";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            case AllCLASSFY:
                // Categories are fetched only the first time; later clicks reuse the cached list1
                // and show the popup the same way the fetch callback does.
                if (list1.size() == 0) {
                    shopTyleListGet.execute(getContext(), true);
                } else {
                    virtualLayoutManager.scrollToPositionWithOffset(2, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter1.showPop(list1, 0);
                        }
                    }, 100);
                }
                break;
            case GOODTYPECHOOSE:
                nearByShopListPost.page = 1;
                //商品类型
                if (tableClickEvent.position == 0) {
                    nearByShopListPost.category = "";
                } else {
                    nearByShopListPost.category = "" + list1.get(tableClickEvent.position).id;
                }
                nearByShopListPost.sales_volume = "";
                nearByShopListPost.distance = "";
                nearByShopListPost.execute(getContext(), true);
                break;
            // XIAOHUI toggles the filter drawer, as SHAIXUAN does.
            case XIAOHUI:
                openRightLayout();
                break;
        }
    }

    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem cityItem) {
        //更改参数里面的城市 然后重新加载当前的页面门店数据
        nearByShopListPost.city = cityItem.name.contains("全国") ? "" : cityItem.name;
        // The city changes and paging restarts at page 1. Filters and sort stay as last set.
        nearByShopListPost.page = 1;
        // Unlike getStoreListData, this does not re-read location or city from preferences, so the
        // chosen city is kept until the next location event.
        nearByShopListPost.execute();
    }

    /**
     * Toggles the filter drawer, which is locked against swiping and opens only from here.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView))
            drawerLayout.closeDrawer(rightView);
        else
            drawerLayout.openDrawer(rightView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so events stop reaching the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
