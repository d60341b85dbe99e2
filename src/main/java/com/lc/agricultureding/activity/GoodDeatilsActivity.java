/*
 * Shows one goods item: it loads the item by id, shows or hides the purchase buttons to suit its
 * sale type, and hands the loaded data to three pager fragments through EventBus. A successful
 * GoodDetailsPost stores the result in currentInfo and fills the shared cart, collage and collect
 * requests. Scroll events posted as VirtualLayoutManager drive the fade of the title bar. Purchase
 * clicks pass the isUpper and canTbuy checks, then PerfectUtils, whose callback goPerfect opens
 * the attribute dialog or adds to the cart. onCreate registers with EventBus and onDestroy
 * unregisters.
 */
package com.lc.agricultureding.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.MainActivity;
import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.ItemTitlePagerAdapter;
import com.lc.agricultureding.conn.AddCarNoLoginPost;
import com.lc.agricultureding.conn.AddCarPost;
import com.lc.agricultureding.conn.CancelCollectGoodPost;
import com.lc.agricultureding.conn.CollageGroupPost;
import com.lc.agricultureding.conn.CollectGoodPost;
import com.lc.agricultureding.conn.GoodDetailsPost;
import com.lc.agricultureding.conn.ShareNotifyPost;
import com.lc.agricultureding.dialog.AffirmLeftConfirmDialog;
import com.lc.agricultureding.dialog.CollageCollageBuyDialog;
import com.lc.agricultureding.dialog.CollageSingleBuyDialog;
import com.lc.agricultureding.dialog.DetailsMoreDialog;
import com.lc.agricultureding.dialog.DistributionShareDialog;
import com.lc.agricultureding.dialog.GoodAttributeDialog;
import com.lc.agricultureding.dialog.PerfectUtils;
import com.lc.agricultureding.dialog.ShareDialog;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.eventbus.CarRefresh;
import com.lc.agricultureding.eventbus.FragmentB;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.ScrollProgress;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.fragment.GoodsCommentFragment;
import com.lc.agricultureding.fragment.GoodsDetailFragment;
import com.lc.agricultureding.fragment.GoodsInfoFragment;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.lc.agricultureding.recycler.item.GoodTitleItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.lc.agricultureding.utils.Utils;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.NoScrollViewPager;
import com.lc.agricultureding.view.indicator.ColorTransitionPagerTitleView;
import com.lc.agricultureding.view.indicator.CommonNavigator;
import com.lc.agricultureding.view.indicator.CommonNavigatorAdapter;
import com.lc.agricultureding.view.indicator.IPagerIndicator;
import com.lc.agricultureding.view.indicator.IPagerTitleView;
import com.lc.agricultureding.view.indicator.LinePagerIndicator;
import com.lc.agricultureding.view.indicator.MagicIndicator;
import com.lc.agricultureding.view.indicator.ViewPagerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As PlatformActionListener it gets the outcome of shares started from DistributionShareDialog,
 * and as PerfectUtils.ClickResult it gets the result of the isPerfectPost checks in goPerfect.
 */
public class GoodDeatilsActivity extends BaseActivity implements PlatformActionListener, PerfectUtils.ClickResult {

    @BindView(R.id.normal_good_detail_back)
    LinearLayout mNormalGoodDetailBack;
    @BindView(R.id.normal_good_detail_shop)
    LinearLayout mNormalGoodDetailShop;
    @BindView(R.id.normal_good_detail_collection)
    LinearLayout mNormalGoodDetailCollection;
    @BindView(R.id.normal_good_detail_kefu)
    LinearLayout mNormalGoodDetailKefu;
    @BindView(R.id.new_goodcar_addcar)
    TextView mNewGoodcarAddcar;
    @BindView(R.id.new_goodcar_buynow)
    TextView mNewGoodcarBuynow;
    @BindView(R.id.normal_good_detail_tabs)
    public MagicIndicator mNormalGoodDetailTabs;
    @BindView(R.id.normal_good_detail_content)
    public NoScrollViewPager mNormalGoodDetailContent;
    @BindView(R.id.normal_good_detail_anim)
    public RelativeLayout mNormalGoodDetailAnim;
    @BindView(R.id.good_new_details_car)
    ImageView mGoodNewDetailsCar;
    @BindView(R.id.good_details_other)
    ImageView mGoodDetailsOther;
    @BindView(R.id.new_gooddetails_buynow)
    TextView mNewGooddetailsBuynow;
    @BindView(R.id.good_details_bg)
    RelativeLayout rlBg;
    @BindView(R.id.collage_singlebuy)
    LinearLayout singlebuy;
    @BindView(R.id.collage_wantp)
    LinearLayout collageBuy;
    @BindView(R.id.cut_cutnow)
    LinearLayout cutNow;
    @BindView(R.id.title_bar_high8)
    View high8;
    @BindView(R.id.normal_good_upper)
    TextView upper;
    @BindView(R.id.root)
    AsyActivityView root;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(com.module.zxing.R.id.tv_title)
    TextView mTvTitle;
    /**
     * The three pager pages in tab order, matched index for index with mDataList and the titles
     * handed to ItemTitlePagerAdapter.
     */
    private List<AppV4Fragment> fragmentList = new ArrayList<>();
    private List<String> mDataList = new ArrayList<>();
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsCommentFragment goodsCommentFragment;
    /**
     * Set only by a successful detail load; the click handlers, canTbuy and the dialogs
     * dereference it, so they need a finished load first.
     */
    public GoodDetailInfo currentInfo;
    public DistributionShareDialog distributionShareDialog;
    public ShareDialog shareDialog1;
    private GoodAttributeDialog goodAttributeDialog;
    private CollageSingleBuyDialog collageSingleBuyDialog;
    private CollageCollageBuyDialog collageBuyDialog;
    private CommonNavigator commonNavigator;
    /**
     * Title-bar opacity on a 0–255 scale taken from the scroll offset; Integer.MAX_VALUE marks
     * "scrolled past the first item", so any value of 255 or more means a fully opaque title.
     */
    public int color = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Sale type from the last load: "0" normal, "1" time-limited, "3" bargain, or the group_num
     * string for collage goods. canTbuy and the share dialog read it.
     */
    public String good_type = "0";
    public String price;
    public String message;
    public String shop_title;
    public String shop_id;
    public String phone;
    /**
     * type_status 2 blocks the bargain and collage buttons with a prompt to contact the dealer.
     */
    private int type_status;
    /**
     * Starts at 0, so isUpper reports the item as off the shelf until a load sets is_putaway.
     */
    public int is_putaway;


    /**
     * Static, so it is overwritten from the launching intent on each onCreate and is shared by
     * every instance of this screen.
     */
    public static boolean receive_noLogin;
    /**
     * @param activity Activity
     * @param iddd     商品id
     */
    public static void StartActivity(Context activity, String iddd) {
        // The goods id travels under the extra key "integral_order_id", which onCreate reads into
        // both goodDetailsPost and collageGroupPost.
        activity.startActivity(new Intent(activity, GoodDeatilsActivity.class)
                .putExtra("integral_order_id", iddd));
    }

    /**
     * Same as the one-argument form, but also puts "tag_id"; nothing in this class reads that
     * extra.
     */
    public static void StartActivity(Context activity, String iddd, String tag_id) {
        activity.startActivity(new Intent(activity, GoodDeatilsActivity.class)
                .putExtra("integral_order_id", iddd)
                .putExtra("tag_id", tag_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind after setContentView, and every later step in onCreate uses the
        // bound views.
        setContentView(R.layout.activity_good_deatils);
        ButterKnife.bind(this);
        // Registers before the first load so the scroll, title and login events that other screens
        // post are received from the start.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(high8, PropertyUtils.getNoticeHeight(this));
        // Each fragment is kept in a field as well as in the list.
        fragmentList.add(goodsInfoFragment = new GoodsInfoFragment());
        fragmentList.add(goodsDetailFragment = new GoodsDetailFragment());
        fragmentList.add(goodsCommentFragment = new GoodsCommentFragment());
        mDataList.add("商品");
        mDataList.add("详情");
        mDataList.add("评价");
        mNormalGoodDetailContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // A limit of 3 keeps every page alive while the user switches tabs, so none of the three
        // fragments is torn down and rebuilt.
        mNormalGoodDetailContent.setOffscreenPageLimit(3);
        mNormalGoodDetailContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages other than the first always get a solid title bar; only the first page
                // fades with scrolling.
                if (position > 0) {
                    mNormalGoodDetailAnim.setAlpha(1f);
                    mNormalGoodDetailAnim.getChildAt(0).setVisibility(View.VISIBLE);
                    setTitleNormal();
                    // FragmentB(true) is posted only when the details page (index 1) opens;
                    // returning to page 0 posts FragmentB(false).
                    if (position == 1)
                        EventBus.getDefault().post(new FragmentB(true));

                } else if (position == 0) {
                    EventBus.getDefault().post(new FragmentB(false));
                    // On page 0 the title goes back to the fade level last computed from
                    // scrolling, kept in color.
                    if (color < 255) {
                        setTitleAlpha();
                    } else {
                        setTitleNormal();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_black));
                // The selected tab colour comes from the stored main text colour string when one
                // is set, and otherwise from the main_color resource; the indicator uses the same
                // rule.
                simplePagerTitleView.setSelectedColor(TextUtil.isNull(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
                simplePagerTitleView.setText(mDataList.get(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(TextUtil.isNull(BaseApplication.basePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
                indicator.setLineHeight(ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
                return indicator;
            }
        });
        mNormalGoodDetailTabs.setNavigator(commonNavigator);
        // Ties tab clicks and indicator motion to the pager, so page changes also reach the
        // OnPageChangeListener above.
        ViewPagerHelper.bind(mNormalGoodDetailTabs, mNormalGoodDetailContent);
        mNormalGoodDetailContent.setNoScroll(false);
        ChangeUtils.setViewBackground(mNewGoodcarBuynow);
        ChangeUtils.setViewBackground(mNewGooddetailsBuynow);
        ChangeUtils.setViewBackground(cutNow);
        ChangeUtils.setViewBackground(collageBuy);
        ChangeUtils.setViewBackgroundS(mNewGoodcarAddcar);
        ChangeUtils.setViewBackgroundS(singlebuy);

        // 当有app配置客服否则不显示
        if (BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_customer.equals("1"))
            mNormalGoodDetailKefu.setVisibility(View.VISIBLE);
        else
            mNormalGoodDetailKefu.setVisibility(View.GONE);
        // The same goods id feeds both the detail request and the collage list request, so it must
        // be set before the first execute.
        goodDetailsPost.goods_id = collageGroupPost.goods_id = getIntent().getStringExtra("integral_order_id");
        receive_noLogin = getIntent().getBooleanExtra("receive_noLogin", false);
        goodDetailsPost.execute();

        // PerfectUtils is a shared instance, so this screen takes over its callback; isPerfectPost
        // results then come back to goPerfect here.
        PerfectUtils.getInstance().setClickResult(this);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole item, and the callback's onEnd closes the
                // refresh spinner.
                goodDetailsPost.execute();
            }
        });

    }


    /**
     * Opaque style: white backgrounds, the first back-arrow child shown, the second hidden, and
     * the plain cart and more icons.
     */
    public void setTitleNormal() {
        rlBg.setBackgroundColor(getResources().getColor(R.color.white));
        high8.setBackgroundColor(getResources().getColor(R.color.white));
        ((ImageView) (mNormalGoodDetailBack).getChildAt(1)).setVisibility(View.GONE);
        ((ImageView) (mNormalGoodDetailBack).getChildAt(0)).setVisibility(View.VISIBLE);
        mGoodNewDetailsCar.setImageResource(R.mipmap.new_good_car);
        mGoodDetailsOther.setImageResource(R.mipmap.new_good_detailmore);
    }

    /**
     * Does nothing until a scroll event has supplied layoutManager. Callers pass color below 255,
     * which keeps it a valid alpha for Color.argb.
     */
    public void setTitleAlpha() {
        if (null != layoutManager) {

            rlBg.setBackgroundColor(Color.argb(color, 255, 255, 255));
            high8.setBackgroundColor(Color.argb(color, 255, 255, 255));
            // The fade view's alpha is the first child's scroll distance divided by the scaled 360
            // unit; for example, a top of -180 against a scaled 360 of 360 gives 0.5.
            mNormalGoodDetailAnim.setAlpha(new Float(Math.abs(layoutManager.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360)));
            ((ImageView) (mNormalGoodDetailBack).getChildAt(0)).setVisibility(View.GONE);
            ((ImageView) (mNormalGoodDetailBack).getChildAt(1)).setVisibility(View.VISIBLE);
            mGoodNewDetailsCar.setImageResource(R.mipmap.black_shopcar);
            mGoodDetailsOther.setImageResource(R.mipmap.black_more);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScrollProgress progress) {
        // ScrollProgress codes sent from the fragments: 3 opens the comments tab, 4 the attribute
        // picker, 6 plain sharing and 7 sharing with the distribution bonus text.
        switch (progress.progress) {
            case 3:
                mNormalGoodDetailContent.setCurrentItem(2);
                break;
            // Opening the attribute picker runs the same off-shelf and purchase-limit checks as
            // the buy buttons.
            case 4:
                if (isUpper())
                    return;
                if (canTbuy()) {
                    return;
                }
                // Unlike the button handlers, this path builds the attribute dialog once and
                // reuses it, so it keeps the data from the first time it opened.
                if (null == goodAttributeDialog) {
                    goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                }
                goodAttributeDialog.show();
                break;
            // The share dialog is cached across codes 6 and 7, so whichever code builds it first
            // sets the content for later shares.
            case 6:
                if (distributionShareDialog == null) {
                    distributionShareDialog = new DistributionShareDialog(this, "https://shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type, message, "", true, null, currentInfo.goodTitleItem.app_goods_code_file, false);
                    distributionShareDialog.setPlatformActionListener(this);
                }
                distributionShareDialog.show();
                break;
            case 7:
                if (distributionShareDialog == null) {
                    // Code 7 adds the highest promotion income text from goodEndormengItem and
                    // uses the distribution code file instead of the goods code file.
                    distributionShareDialog = new DistributionShareDialog(this, "https://shop.example/GoodDetail?goods_id=" + collageGroupPost.goods_id, currentInfo.goodTitleItem.image, currentInfo.goodTitleItem.title, price, goodDetailsPost.goods_id, good_type, message, "推广最高收益" + currentInfo.goodEndormengItem.distri_money + "元", true, null, currentInfo.goodTitleItem.app_distribution_code_file, true);
                    distributionShareDialog.setPlatformActionListener(this);
                }
                distributionShareDialog.show();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodTitleItem titleItem) {
        // A GoodTitleItem posted by another component triggers a reload; ThreadMode.POSTING runs
        // this on the poster's thread.
        goodDetailsPost.execute(context, true);
    }

    @Subscribe
    public void onEvent(UserInfo userInfo) {
        // A UserInfo event, such as a change of login state, reloads the item so fields tied to
        // the user come from the server again.
        goodDetailsPost.execute(true);
    }


    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so a pull-to-refresh never stays spinning.
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo t) throws Exception {
            // Only code 0 updates the screen; any other code leaves the previous state and views
            // as they were.
            if (t.code == 0) {
                root.setVisibility(View.VISIBLE);
                phone = t.store_phone;
                currentInfo = t;
                type_status = currentInfo.type_status;
                is_putaway = t.is_putaway;
                // is_putaway 0 shows the off-shelf banner, the same condition isUpper uses to
                // block purchases.
                if (is_putaway == 0) {
                    upper.setVisibility(View.VISIBLE);
                } else
                    upper.setVisibility(View.GONE);
                GoodTitleItem goodTitleItem = t.goodTitleItem;
                // comeType "0" is set on the title item before the item is passed to the
                // fragments.
                goodTitleItem.comeType = "0";
                // 商品简介
                t.Goods_introduce = "https://shop.example/v2.0/html/goods_view?goods_id=" + goodDetailsPost.goods_id;
                // Both cart requests get the same goods data, with a quantity of one and no
                // attribute, so the add-to-cart path in goPerfect can fire either without further
                // setup.
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarNoLoginPost.number = addCarPost.number = "1";
                addCarNoLoginPost.goods_id = addCarPost.goods_id = goodTitleItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodTitleItem.store_id;
                addCarNoLoginPost.products_id = addCarPost.products_id = goodTitleItem.products_id;
                shop_id = goodTitleItem.store_id;
                shop_title = goodTitleItem.store_name;
                // is_vip goes only to the logged-in cart request, and only when the server sent a
                // non-blank value.
                if (!TextUtil.isNull(goodTitleItem.is_vip))
                    addCarPost.is_vip = goodTitleItem.is_vip;
                addCarPost.file = addCarNoLoginPost.file = t.carImage;
                addCarPost.goods_attr = addCarNoLoginPost.goods_attr = "";
                ((ImageView) (mNormalGoodDetailCollection).getChildAt(0)).setImageResource(TextUtil.isNull(t.collect) ? R.mipmap.good_details_nocollect : R.mipmap.good_details_collect);
                // A blank collect field means "not collected"; the collect and cancel callbacks
                // keep that rule by writing "0" or "".
                if (!TextUtil.isNull(t.collect)) {
                    ChangeUtils.setImageColor(((ImageView) (mNormalGoodDetailCollection).getChildAt(0)));
                }
                // All six action buttons are hidden first, so a reload that changes the sale type
                // leaves no stale button showing.
                mNewGoodcarBuynow.setVisibility(View.GONE);
                mNewGoodcarAddcar.setVisibility(View.GONE);
                mNewGooddetailsBuynow.setVisibility(View.GONE);
                singlebuy.setVisibility(View.GONE);
                collageBuy.setVisibility(View.GONE);
                cutNow.setVisibility(View.GONE);
                // Checks run in the order group, bargain, time-limited, normal, so an item flagged
                // for more than one type gets the first match.
                if (goodTitleItem.is_group) {
                    singlebuy.setVisibility(View.VISIBLE);
                    ((TextView) singlebuy.getChildAt(0)).setText("¥" + goodTitleItem.shop_price);
                    collageBuy.setVisibility(View.VISIBLE);
                    ((TextView) collageBuy.getChildAt(0)).setText("¥" + goodTitleItem.group_price);
                    // For collage goods, the share message reads "successful groups-group size",
                    // for example "12-3".
                    good_type = goodTitleItem.group_num;
                    price = goodTitleItem.group_price;
                    message = goodTitleItem.group_success_num + "-" + goodTitleItem.group_num;
                    // group_success_num is parsed as an integer. A positive count loads the group
                    // list first, and the fragments then get currentInfo from collageGroupPost's
                    // callbacks; otherwise it is posted at once.
                    if (Integer.parseInt(t.group_success_num) > 0) {
                        Http.getInstance().show();
                        collageGroupPost.execute();
                    } else {
                        EventBus.getDefault().post(currentInfo);
                    }

                } else if (goodTitleItem.is_bargain) {
                    // Bargain goods show only the cut button and use type "3" with the cut price
                    // and cut count for sharing.
                    cutNow.setVisibility(View.VISIBLE);
                    good_type = "3";
                    price = goodTitleItem.cut_price;
                    message = goodTitleItem.cut_success_num;
                    EventBus.getDefault().post(currentInfo);
                } else if (goodTitleItem.is_limit) {
                    // Time-limited goods show only the buy-now button on the left, wired to
                    // isPerfectPost(1).
                    mNewGoodcarBuynow.setVisibility(View.VISIBLE);
                    good_type = "1";
                    price = goodTitleItem.time_limit_price;
                    message = goodTitleItem.limit_sales_volume;
                    EventBus.getDefault().post(currentInfo);

                } else {
                    // Normal goods show add-to-cart and buy-now, wired to isPerfectPost(2) and
                    // isPerfectPost(3).
                    good_type = "0";
                    price = goodTitleItem.shop_price;
                    message = goodTitleItem.sale;
                    mNewGoodcarAddcar.setVisibility(View.VISIBLE);
                    mNewGooddetailsBuynow.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(currentInfo);
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the whole content root is hidden, and the server's message is shown as a
            // toast.
            root.setVisibility(View.GONE);
            ToastUtils.showShort(toast);
        }
    });

    /**
     * Fetches the ongoing groups for collage goods; it runs only after a detail load with a
     * positive group success count.
     */
    public CollageGroupPost collageGroupPost = new CollageGroupPost(new AsyCallBack<CollageGroupPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollageGroupPost.Info info) throws Exception {
            // The group list replaces onelist in place; if the item has no collageBroItem, nothing
            // is posted on success.
            if (currentInfo.collageBroItem != null) {
                currentInfo.collageBroItem.onelist.clear();
                currentInfo.collageBroItem.onelist.addAll(info.list);
                EventBus.getDefault().post(currentInfo);
            }
        }

        // On failure the fragments still get the already loaded currentInfo, so the page does not
        // stay empty.
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            EventBus.getDefault().post(currentInfo);
        }

        // Closes the loader that was opened with Http.getInstance().show() just before this
        // request started.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    //加入购物车
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        // Request used when no login token is stored; on code 0, CarRefresh(0) asks cart views to
        // reload.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }

        }
    });

    //加入购物车
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0, cart views are told to reload; on any other code the store id string
            // itself is posted on EventBus.
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            } else
                EventBus.getDefault().post(addCarPost.store_id);
        }
    });

    //收藏
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On success the icon switches to the collected image, tinted by ChangeUtils, and
            // collect becomes non-blank so the next tap cancels.
            if (info.code == 0) {
                ((ImageView) (mNormalGoodDetailCollection).getChildAt(0)).setImageResource(R.mipmap.good_details_collect);
                ChangeUtils.setImageColor(((ImageView) (mNormalGoodDetailCollection).getChildAt(0)));
                currentInfo.collect = "0";
                setBroad(1);
            }
        }
    });
    //取消收藏
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            // On success the icon switches back, tinted with the s20 colour, and collect is
            // cleared so the next tap collects again.
            if (info.code == 0) {
                ((ImageView) (mNormalGoodDetailCollection).getChildAt(0)).setImageResource(R.mipmap.good_details_nocollect);
                ChangeUtils.setImageColor(((ImageView) (mNormalGoodDetailCollection).getChildAt(0)), getResources().getColor(R.color.s20));
                setBroad(1);
                currentInfo.collect = "";
            }
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VirtualLayoutManager lm) {
        // Keeps the layout manager from the scroll event so setTitleAlpha can read the first
        // child's offset later.
        this.layoutManager = lm;
        try {
            // Once the first visible item is past the header, the title is forced opaque and color
            // is marked as beyond 255.
            if (lm.findFirstVisibleItemPosition() >= 1) {
                color = Integer.MAX_VALUE;
                setTitleNormal();
            } else {
                // Opacity is the header's scroll distance over the scaled 360 unit, times 255; for
                // example, 90 px against 360 gives 0.25 × 255 = 63.
                color = (int) (new Float(Math.abs(lm.getChildAt(0).getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(360)) * 255);
                if (color < 255) {
                    setTitleAlpha();
                    // While the bar is fully transparent (color 0), tab clicks are removed so
                    // invisible tabs cannot be tapped; at any partial opacity they switch pages
                    // again.
                    if (color == 0) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            commonNavigator.getTitleContainer().getChildAt(i).setOnClickListener(null);
                        }
                    } else {
                        for (int i = 0; i < mDataList.size(); i++) {
                            final int index = i;
                            commonNavigator.getTitleContainer().getChildAt(index).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mNormalGoodDetailContent.setCurrentItem(index);
                                }
                            });
                        }
                    }
                } else {
                    setTitleNormal();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 是否已下架
     *
     * @return
     */
    public boolean isUpper() {
        // Reads the stored is_putaway, so it reports true for 0 even before any load has finished.
        return is_putaway == 0 ? true : false;
    }

    /**
     * Routes every button in the title bar and bottom bar; most cases first run the fast-click
     * guard from Utils.
     */
    @OnClick({R.id.normal_good_detail_back, R.id.tv_title, R.id.normal_good_detail_anim, R.id.good_new_details_car, R.id.good_details_other, R.id.normal_good_detail_kefu, R.id.normal_good_detail_shop, R.id.normal_good_detail_collection,
            R.id.new_goodcar_buynow, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow, R.id.normal_good_detail_content, R.id.collage_singlebuy, R.id.collage_wantp, R.id.cut_cutnow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_cutnow:
                if (!Utils.notFastClick()) return;
                if (isUpper())
                    return;

                if (canTbuy()) return;
                // Bargain purchase is refused with a confirm-only prompt when type_status is 2;
                // the collage buttons below repeat this check.
                if (type_status == 2) {
                    new AffirmLeftConfirmDialog(this, getString(R.string.ts), "请联系经销商开通活动", getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {
                        }
                    }.show();
                    return;
                }
                // A new attribute dialog is built on each tap, so it always shows the latest
                // currentInfo.
                goodAttributeDialog = null;
                goodAttributeDialog = new GoodAttributeDialog(this);
                goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                goodAttributeDialog.show();
                break;
            case R.id.collage_wantp:
                if (!Utils.notFastClick()) return;
                if (isUpper())
                    return;

                if (canTbuy()) return;
                if (type_status == 2) {
                    new AffirmLeftConfirmDialog(this, getString(R.string.ts), "请联系经销商开通活动", getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {
                        }
                    }.show();
                    return;
                }
                // For bound goods (is_bind 1), the goods intro is shown first, and the collage
                // dialog opens only after the user confirms.
                if (currentInfo.goodTitleItem.is_bind == 1) {
                    new AffirmLeftConfirmDialog(this, getString(R.string.ts), currentInfo.goodTitleItem.intro, getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {
                            collageBuyDialog = null;
                            collageBuyDialog = new CollageCollageBuyDialog(GoodDeatilsActivity.this);
                            collageBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                            collageBuyDialog.show();
                        }
                    }.show();
                } else {
                    collageBuyDialog = null;
                    collageBuyDialog = new CollageCollageBuyDialog(this);
                    collageBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageBuyDialog.show();
                }
                break;
            case R.id.collage_singlebuy:
                if (!Utils.notFastClick()) return;
                if (isUpper())
                    return;

                if (canTbuy()) return;
                if (type_status == 2) {
                    new AffirmLeftConfirmDialog(this, getString(R.string.ts), "请联系经销商开通活动", getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {
                        }
                    }.show();
                    return;
                }
                if (currentInfo.goodTitleItem.is_bind == 1) {
                    new AffirmLeftConfirmDialog(this, getString(R.string.ts), currentInfo.goodTitleItem.intro, getString(R.string.sure)) {
                        @Override
                        public void onAffirm() {
                            collageSingleBuyDialog = null;
                            collageSingleBuyDialog = new CollageSingleBuyDialog(GoodDeatilsActivity.this);
                            collageSingleBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                            collageSingleBuyDialog.show();
                        }
                    }.show();
                } else {
                    collageSingleBuyDialog = null;
                    collageSingleBuyDialog = new CollageSingleBuyDialog(GoodDeatilsActivity.this);
                    collageSingleBuyDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                    collageSingleBuyDialog.show();
                }
                break;
            case R.id.good_details_other:
                if (!Utils.notFastClick())
                    return;
                // The more menu goes home by posting MainItem(0), or opens the message, search,
                // help or feedback screen.
                new DetailsMoreDialog(context) {
                    @Override
                    public void goHome() {
                        EventBus.getDefault().post(new MainItem(0));
                        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                    }

                    @Override
                    public void message() {
                        GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, MessageActivity.class).putExtra("status", "0"));
                    }

                    @Override
                    public void search() {
                        GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, SearchActivity.class));
                    }

                    @Override
                    public void help() {
                        GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, HelpCenterActivity.class));
                    }

                    @Override
                    public void feedback() {
                        GoodDeatilsActivity.this.context.startActivity(new Intent(GoodDeatilsActivity.this.context, FeedBackActivity.class));
                    }
                }.show();
                break;
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.normal_good_detail_shop:
                // Starts MainActivity with FLAG_ACTIVITY_NEW_TASK; this screen is not finished.
                if (Utils.notFastClick())
                    context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.normal_good_detail_kefu:
                //客服
                if (Utils.notFastClick()) {
                    if (!TextUtil.isNull(phone)) {
                        // An explanation notification is shown before the CALL_PHONE request.
                        // Request code 103 must match @PermissionSuccess on callPhone.
                        Utils.showNotification(this, getString(R.string.str_call), Manifest.permission.CALL_PHONE);
                        PermissionGen.with(this)
                                .addRequestCode(103)
                                .permissions(
                                        Manifest.permission.CALL_PHONE
                                )
                                .request();
                    } else {
                        ToastUtils.showShort("暂无客服电话");
                    }
                }
                break;
            case R.id.normal_good_detail_collection:
                if (Utils.notFastClick()) {
                    // The collect toggle runs only through the login callback, which supplies a
                    // fresh token that is set on the request before it executes.
                    LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // Chooses cancel or collect by whether collect is blank; with no
                            // loaded currentInfo, neither request runs.
                            if (null != currentInfo && !TextUtil.isNull(currentInfo.collect)) {
                                cancelCollectGoodPost.refreshToken(token);
                                cancelCollectGoodPost.goods_id = goodDetailsPost.goods_id;
                                cancelCollectGoodPost.execute();
                            } else if (null != currentInfo && TextUtil.isNull(currentInfo.collect)) {
                                collectGoodPost.refreshToken(token);
                                collectGoodPost.goods_id = goodDetailsPost.goods_id;
                                collectGoodPost.store_id = currentInfo.store_id;
                                collectGoodPost.execute();
                            }
                        }
                    }, 200);
                }
                break;
            case R.id.new_gooddetails_buynow:
                //立即购买
                if (Utils.notFastClick()) {
                    // Buy now and add to cart check the purchase limit before the off-shelf check,
                    // while the limited-time button checks off-shelf first.
                    if (canTbuy()) return;
                    if (!isUpper())
                        PerfectUtils.getInstance().isPerfectPost(3);
                }
                break;
            case R.id.new_goodcar_addcar:
                //加入购物车
                if (Utils.notFastClick()) {
                    if (canTbuy()) return;
                    if (!isUpper())
                        PerfectUtils.getInstance().isPerfectPost(2);
                }
                break;
            case R.id.new_goodcar_buynow:
                //立即购买
                if (Utils.notFastClick()) {

                    if (isUpper())
                        return;
                    if (canTbuy()) return;
                    // Each button passes its own type (1, 2 or 3) to isPerfectPost; goPerfect gets
                    // the same type back with the check result.
                    PerfectUtils.getInstance().isPerfectPost(1);
                }
                break;
            case R.id.good_new_details_car:
                //购物车
                EventBus.getDefault().post(new MainItem(3));
                finish();
                break;
        }
    }

    /**
     * 是否不能购买，不能购买时给出提示
     * limit_number 是可购买限制数量
     *
     * @return
     */
    private boolean canTbuy() {
        //自己的店铺不允许购买商品
        if (currentInfo.is_own_shop.equals("1")) {
            // Own-shop goods are blocked for every sale type, before any limit check.
            ToastUtils.showShort(getString(R.string.own_shop_msg));
            return true;
        }
        // For good_type "2", purchase is allowed when limit_purchase is 0, or when an unlimited
        // entry still has stock left, or when the limit minus the amount used is above zero.
        if (good_type.equals("2")) {
            if (currentInfo.limit_purchase == 0)
                return false;
            // With limit_number 0, stock decides: limit_depository_num 3 allows buying, while 0
            // shows the limit toast and blocks.
            if (currentInfo.limit_number == 0) {
                if (currentInfo.limit_depository_num > 0) {//可以购买
                    return false;
                } else {//已达到限制
                    ToastUtils.showShort("已达到购买上限");
                    return true;
                }
            } else {
                // For example, limit_number 5 with limit_purchase_used 3 leaves 2, so buying is
                // allowed; with 5 used, it falls through to the limit toast.
                if (currentInfo.limit_number - currentInfo.limit_purchase_used > 0) {
                    return false;
                }
            }
            ToastUtils.showShort("已达到购买上限");
            return true;
        } else if (good_type.equals("1")) {
            // For time-limited goods, a limit_number of 0 is treated as "limit reached" and blocks
            // buying.
            if (currentInfo.limit_number == 0) {
                ToastUtils.showShort("已达到购买上限");
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the helper's activity stack and stops EventBus delivery to
        // it, pairing with the registration in onCreate.
        ActivityStack.finishActivity(GoodDeatilsActivity.this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
        // After a successful share, the server is told through ShareNotifyPost; its callback takes
        // no action on the response.
        shareNotifyPost.execute(this, false);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
        Log.e("onError: ", throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }

    public ShareNotifyPost shareNotifyPost = new ShareNotifyPost(new AsyCallBack<Info>() {
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs this call to dispatch the grant to the matching @PermissionSuccess
        // method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        // ACTION_DIAL only fills in the dialler with the store phone from the last load; the user
        // still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops any video player from the fragments when the screen is no longer visible.
        JzvdStd.releaseAllVideos();
    }


    @Override
    public void goPerfect(int type, int result) {
        // Result 0 means the check passed and the action for the type runs; result 400 sends the
        // user to complete personal info; any other result is ignored.
        if (result == 0) {
            switch (type) {
                case 1://立即购买
                case 3://立即购买
                    // Both buy types (1 and 3) open the attribute dialog, after the intro
                    // confirmation when the goods are bound.
                    if (currentInfo.goodTitleItem.is_bind == 1) {
                        new AffirmLeftConfirmDialog(this, getString(R.string.ts), currentInfo.goodTitleItem.intro, getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                goodAttributeDialog = null;
                                goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                                goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                                goodAttributeDialog.show();
                            }
                        }.show();
                    } else {
                        goodAttributeDialog = null;
                        goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                        goodAttributeDialog.show();
                    }
                    break;
                case 2://加入到购物车
                    if (currentInfo.goodTitleItem.is_bind == 1) {
                        new AffirmLeftConfirmDialog(this, getString(R.string.ts), currentInfo.goodTitleItem.intro, getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                // For bound goods without attributes, the item goes straight into
                                // the cart with the fields set at load time; the logged-in or
                                // logged-out request is chosen by whether a token is stored.
                                if (currentInfo.attrs.size() == 0) {
                                    if (TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                                        addCarNoLoginPost.execute();
                                    } else
                                        addCarPost.execute();
                                } else {
                                    goodAttributeDialog = null;
                                    goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                                    goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                                    goodAttributeDialog.show();
                                }
                            }
                        }.show();
                    } else {
                        // Unbound goods always go through the attribute dialog to add to cart,
                        // even when they have no attributes.
                        goodAttributeDialog = null;
                        goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                        goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                        goodAttributeDialog.show();
                    }
                    break;
            }
        } else if (result == 400) {
            // The info screen is opened only when a store id is known, and that id is passed as
            // "shop_id".
            if (currentInfo != null && !TextUtils.isEmpty(currentInfo.store_id)) {
                Intent intent = new Intent(GoodDeatilsActivity.this, PersonalInfoActivity.class);
                intent.putExtra("is_perfect", true).putExtra("shop_id", currentInfo.store_id);
                startActivityForResult(intent, 4096);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only defers to the superclass; nothing here reacts to the 4096 result from the info
        // screen.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
