/*
 * Builds the "my" profile page: a header with avatar, nickname, dealer details and badges,
 * order-status counters, wallet figures, and a four-column grid of shortcut tiles. Profile data
 * comes from one asynchronous request held in myPost. Its success callback stores the result in
 * current_info, saves the store id to preferences and writes the views, and its end callback stops
 * the pull-to-refresh spinner. Within this class a load starts on pull-to-refresh, when the
 * fragment is shown again, and on a UserInfo event other than states 0 and 8, which reset the
 * views to a logged-out look instead. Most click targets open from a
 * LoginActivity.CheckLoginStartActivity callback, and several read current_info, so what they do
 * depends on the last completed load.
 */
package com.lc.agricultureding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.AccountBalanceActivity;
import com.lc.agricultureding.activity.BrowseHistoryActivity;
import com.lc.agricultureding.activity.CollageActivity;
import com.lc.agricultureding.activity.ContentActivity;
import com.lc.agricultureding.activity.CouponActivity;
import com.lc.agricultureding.activity.CustomerServiceActivity;
import com.lc.agricultureding.activity.FeedBackActivity;
import com.lc.agricultureding.activity.IntegralActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.MessageActivity;
import com.lc.agricultureding.activity.MyCollectActivity;
import com.lc.agricultureding.activity.MyEvaluateActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.PrivateStoreOrderActivity;
import com.lc.agricultureding.activity.RedwardRecordActivity;
import com.lc.agricultureding.activity.RefundReturnActivity;
import com.lc.agricultureding.activity.SettingActivity;
import com.lc.agricultureding.activity.ShopAdmissionActivity;
import com.lc.agricultureding.activity.VideoRecordActivity;
import com.lc.agricultureding.adapter.basequick.MyHelpAdapter;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.httpresult.MyInfoResult;
import com.lc.agricultureding.new_activity.AssistRecordActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.ProfitActivity;
import com.lc.agricultureding.new_activity.PromotionIncomeActivity;
import com.lc.agricultureding.new_activity.TeamActivity;
import com.lc.agricultureding.new_conn.MyPost;
import com.lc.agricultureding.shops.activity.ShopMainActivity;
import com.lc.agricultureding.utils.ChangeUtils;
import com.lc.agricultureding.utils.ConverUtils;
import com.lc.agricultureding.utils.DataList;
import com.lc.agricultureding.utils.MoneyUtils;
import com.lc.agricultureding.utils.PropertyUtils;
import com.lc.agricultureding.utils.TextUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class NewMyFragment extends AppV4Fragment {
    //通过注解获取控件
    @BindView(R.id.fragment_titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.fragment_bar_high_layout)
    FrameLayout barHighLayout;
    @BindView(R.id.fragment_title_tv)
    TextView titleTv;
    @BindView(R.id.fragment_right_layout2)
    FrameLayout rightLayout2;
    //消息
    @BindView(R.id.fragment_title_right_img2)
    ImageView messageImg;
    @BindView(R.id.fragment_right_layout1)
    FrameLayout rightLayout1;
    //设置
    @BindView(R.id.fragment_title_right_img1)
    ImageView rightImg1;
    @BindView(R.id.my_nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.my_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    //用户名
    @BindView(R.id.my_username_tv)
    TextView my_username_tv;
    //加盟商
    @BindView(R.id.distributor_tv)
    TextView distributorTv;
    //地址
    @BindView(R.id.address_tv)
    TextView addressTv;
    //电话
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    //会员标识
    @BindView(R.id.vip_tv)
    TextView vipTv;
    //积分
    @BindView(R.id.pay_points_tv)
    TextView pay_points_tv;
    //优惠卷
    @BindView(R.id.member_coupon_tv)
    TextView member_coupon_tv;
    //余额
    @BindView(R.id.usable_money_tv)
    TextView usable_money_tv;
    //今日积分
    @BindView(R.id.integral_today_tv)
    TextView integral_today_tv;

    /**
     * Shows getToday_close_pro formatted by MoneyUtils.getYMoney; the logged-out reset writes the
     * same formatter's output for "0".
     */
    @BindView(R.id.today_close_pro_tv)
    TextView today_close_pro_tv;


    //  视频分润
    @BindView(R.id.ll_video_profit)
    LinearLayout ll_video_profit;
    @BindView(R.id.sf_dis_view)
    LinearLayout sf_dis_view;

    //头像
    @BindView(R.id.avatar_top_layout)
    LinearLayout avatarTopLayout;
    /**
     * Height in pixels of avatarTopLayout, captured on its first pre-draw; the scroll listener
     * compares scrollY against it to switch the title bar style. It stays 0 until measured, so any
     * scroll event before then selects the solid white style.
     */
    private int headerViewHight;
    @BindView(R.id.my_avatar_img)
    RoundedImageView avatarImg;
    /**
     * Entry to the store system: made visible when a logged-in load reports store_status "4",
     * invisible for any other status, and GONE after a logged-out reset.
     */
    @BindView(R.id.code)
    LinearLayout code;
    /**
     * Badges for the five order shortcuts in click order (unpaid, awaiting receipt, awaiting
     * pickup, awaiting review, returns), filled from the orderStat keys notPay, stayRec, stayTake,
     * stayEval and afterSale.
     */
    @BindView(R.id.my_order_number_tv1)
    TextView my_order_number_tv1;
    @BindView(R.id.my_order_number_tv2)
    TextView my_order_number_tv2;
    @BindView(R.id.my_order_number_tv3)
    TextView my_order_number_tv3;
    @BindView(R.id.my_order_number_tv4)
    TextView my_order_number_tv4;
    @BindView(R.id.my_order_number_tv5)
    TextView my_order_number_tv5;
    @BindView(R.id.fragment_title_right_num_tv)
    TextView messageNumTv;
    @BindView(R.id.help_recyclerView)
    RecyclerView help_recyclerView;
    @BindView(R.id.fragment_title_right_num_tv1)
    TextView messageNumTv1;

    /**
     * 个人信息
     **/
    public MyInfoResult current_info = new MyInfoResult();

    /**
     * One request object reused for every load. Its callbacks write straight into the bound view
     * fields, and a response whose code is not 0 leaves current_info and every view as they were.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MyInfoResult>() {
        @Override
        public void onSuccess(String toast, int type, MyInfoResult info) throws Exception {
            if (info.code == 0) {
                // current_info is replaced before any view is written, so the click handlers that
                // read the store id, store status or dealer flag see this response from now on.
                current_info = info;

                /**存储商家id**/
                BaseApplication.basePreferences.saveStore_id(info.getData().getUserInfo().getStore_id());

                //头像
                if (!TextUtils.isEmpty(info.getData().getUserInfo().getAvatar())) {
                    // A non-empty avatar URL is loaded through GlideLoader with my_default_big
                    // passed along. An empty one sets my_default_big directly, so a previous
                    // user's picture does not stay on screen.
                    GlideLoader.getInstance().load(getContext(), info.getData().getUserInfo().getAvatar(), avatarImg, R.mipmap.my_default_big);
                } else {
                    avatarImg.setImageResource(R.mipmap.my_default_big);
                }
                /**登录和未登录状态**/
                refreshUiByLoginStatus(!TextUtils.isEmpty(BaseApplication.basePreferences.getToken()));

                // Login is judged by a non-empty token in preferences, not by anything in the
                // response. Without a token, refreshUiByLoginStatus has just reset the page and
                // this whole block is skipped, so none of the response's user fields are shown.
                if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    /**是否为商家**/
                    code.setVisibility(info.getData().getUserInfo().getStore_status().equals("4") ? View.VISIBLE : View.INVISIBLE);
                    /**订单**/
                    List<MyInfoResult.DataBean.OrderStatBean> orderStat = info.getData().getOrderStat();
                    // Each count starts as an empty string. A status whose key never appears in
                    // orderStat ends up with empty badge text, and its visibility is not touched
                    // in this pass, so it keeps whatever it had before.
                    String my_order_number_tv1_txt = "";
                    String my_order_number_tv2_txt = "";
                    String my_order_number_tv3_txt = "";
                    String my_order_number_tv4_txt = "";
                    String my_order_number_tv5_txt = "";
                    if (orderStat != null) {
                        List<MyInfoResult.DataBean.OrderStatBean> orderStatBeanList = info.getData().getOrderStat();
                        Log.e("sss", orderStatBeanList.size() + "");
                        // Each entry is matched by key to one badge, and a count of 0 hides that
                        // badge with INVISIBLE, which keeps its layout space. Example:
                        // [{notPay,3},{afterSale,0}] gives badge 1 the text "3" and makes it
                        // visible, gives badge 5 the text "0" and hides it, and leaves badges 2 to
                        // 4 with empty text. Unknown keys are ignored, and a repeated key
                        // overwrites the earlier count.
                        for (int m = 0; m < orderStatBeanList.size(); m++) {
                            if (orderStatBeanList.get(m).getKey().equals("notPay")) {
                                my_order_number_tv1_txt = orderStatBeanList.get(m).getCount() + "";
                                my_order_number_tv1.setVisibility(my_order_number_tv1_txt.equals("0") ? View.INVISIBLE : View.VISIBLE);
                            } else if (orderStatBeanList.get(m).getKey().equals("stayRec")) {
                                my_order_number_tv2_txt = orderStatBeanList.get(m).getCount() + "";
                                my_order_number_tv2.setVisibility(my_order_number_tv2_txt.equals("0") ? View.INVISIBLE : View.VISIBLE);
                            } else if (orderStatBeanList.get(m).getKey().equals("stayTake")) {
                                my_order_number_tv3_txt = orderStatBeanList.get(m).getCount() + "";
                                my_order_number_tv3.setVisibility(my_order_number_tv3_txt.equals("0") ? View.INVISIBLE : View.VISIBLE);
                            } else if (orderStatBeanList.get(m).getKey().equals("stayEval")) {
                                my_order_number_tv4_txt = orderStatBeanList.get(m).getCount() + "";
                                my_order_number_tv4.setVisibility(my_order_number_tv4_txt.equals("0") ? View.INVISIBLE : View.VISIBLE);
                            } else if (orderStatBeanList.get(m).getKey().equals("afterSale")) {
                                my_order_number_tv5_txt = orderStatBeanList.get(m).getCount() + "";
                                my_order_number_tv5.setVisibility(my_order_number_tv5_txt.equals("0") ? View.INVISIBLE : View.VISIBLE);
                            }
                        }
                    }
                    // The texts are written after the loop, so each badge shows the last count
                    // matched for its key, or the empty string.
                    my_order_number_tv1.setText(my_order_number_tv1_txt);
                    my_order_number_tv2.setText(my_order_number_tv2_txt);
                    my_order_number_tv3.setText(my_order_number_tv3_txt);
                    my_order_number_tv4.setText(my_order_number_tv4_txt);
                    my_order_number_tv5.setText(my_order_number_tv5_txt);

                    //今日积分
                    integral_today_tv.setText(info.getData().getUserInfo().getIntegral_today());
                    today_close_pro_tv.setText(MoneyUtils.getYMoney(info.getData().getUserInfo().getToday_close_pro()));
                    //昵称
                    my_username_tv.setText(info.getData().getUserInfo().getNickname());
                    //加盟商
                    String shopName = "加盟商：" + TextUtil.replaceEmpty(info.getData().getDisInfo().getStore_name());
                    // Each dealer field passes through TextUtil.replaceEmpty. Area and address are
                    // joined with no separator: area "A" and address "B" display as "地址：AB".
                    String shopAdress = "地址：" + TextUtil.replaceEmpty(info.getData().getDisInfo().getArea()) + TextUtil.replaceEmpty(info.getData().getDisInfo().getAddress());
                    String shopPhone = "电话：" + TextUtil.replaceEmpty(info.getData().getDisInfo().getPhone());
                    distributorTv.setText(shopName);
                    addressTv.setText(shopAdress);
                    mobileTv.setText(shopPhone);

                    //会员标识
                    vipTv.setVisibility(info.getData().getUserInfo().getMember_vip().equals("0") ? View.GONE : View.VISIBLE);
                    //积分
                    String integral = info.getData().getUserInfo().getPay_points();
                    // Points, coupons and balance are shown exactly as the strings the response
                    // holds; the logged-out reset writes "0" into these same three views.
                    pay_points_tv.setText(integral);
                    //优惠卷
                    String memberCoupon = info.getData().getUserInfo().getMember_coupon();
                    member_coupon_tv.setText(memberCoupon);
                    //余额
                    String usableMoney = info.getData().getUserInfo().getUsable_money();
                    usable_money_tv.setText(usableMoney);

                    // The collected-goods, collected-article and goods-history counts go to the
                    // grid adapter through refreshData in that order; the logged-out reset passes
                    // "0" for all three.
                    String collect_goods = info.getData().getUserInfo().getCollect_goods();
                    String collect_article = info.getData().getUserInfo().getCollect_article();
                    String record_goods = info.getData().getUserInfo().getRecord_goods();

                    mListAdapter.refreshData(collect_goods, collect_article, record_goods);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Stops the pull-to-refresh spinner when the request ends, so a swipe-started refresh
            // does not keep spinning.
            swipeRefreshLayout.setRefreshing(false);
        }
    });

    /**
     * 帮助中心
     */
    private MyHelpAdapter mListAdapter;
    /**
     * ButterKnife binding made in onCreateView; it is released in onDestroyView together with the
     * view.
     */
    private Unbinder unbinder;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment goes from hidden to shown; becoming hidden does nothing.
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.new_my_fragment;
    }

    /**
     * ButterKnife routes taps on each listed id to this method. An id must appear both here and as
     * a case below to open anything: a case without an id here is never reached.
     */
    @OnClick({R.id.avatar_top_layout,
            R.id.fragment_right_layout1, R.id.my_order_all_tv,
            R.id.my_order_layout1, R.id.my_order_layout2, R.id.my_order_layout3,
            R.id.my_order_layout4, R.id.my_order_layout5,
            R.id.fragment_right_layout2, R.id.qianbao_linear, R.id.jifen_linear, R.id.yaoqing_linear,
            R.id.team_linear, R.id.share_profit, R.id.youhuijuan_linear,R.id.code,R.id.ll_video_profit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qianbao_linear:/**账户余额**/
                // The balance screen needs a login and the dealer flag. Inside the login callback,
                // getSf_dis() must equal 1 to open AccountBalanceActivity with an empty money
                // extra; any other value shows the bind-dealer toast.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        if (current_info != null) {
                            if (current_info.getSf_dis() == 1) {
                                startActivity(new Intent(getContext(), AccountBalanceActivity.class).putExtra("money", ""));
                            } else {
                                ToastUtils.showShort("请绑定经销商!");
                            }
                        }
                    }
                }, 200);
                break;
            case R.id.avatar_top_layout: /**个人信息**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                    }
                }, 200);
                break;
            case R.id.fragment_right_layout2:/**消息**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.fragment_right_layout1: /**设置**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        startActivity(new Intent(getContext(), SettingActivity.class));
                    }
                }, 200);
                break;
            // All orders opens PrivateStoreOrderActivity without a state extra. The next four
            // shortcuts pass state 1 to 4 in badge order, and the fifth opens RefundReturnActivity
            // instead.
            case R.id.my_order_all_tv:/**全部订单**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                    }
                }, 200);
                break;
            case R.id.my_order_layout1: /**未付款**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 1));
                    }
                }, 200);
                break;
            case R.id.my_order_layout2:/**待收货**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 2));
                    }
                }, 200);
                break;
            case R.id.my_order_layout3:/**待提货**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 3));
                    }
                }, 200);
                break;
            case R.id.my_order_layout4: /**待评价**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", 4));
                    }
                }, 200);
                break;
            case R.id.my_order_layout5:/**退货任务**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                    }
                }, 200);
                break;
            case R.id.jifen_linear:/**积分**/
                // Points opens IntegralActivity directly; it is the one case in this switch with
                // no login check.
                startActivity(new Intent(getContext(), IntegralActivity.class));
                break;
            case R.id.yaoqing_linear:/**邀请店员**/
                // Invite and team test the dealer flag before the login check, while the balance
                // entry tests it inside the callback. The value comes from current_info, which
                // before any successful load is the empty MyInfoResult the field was created with.
                if (current_info.getSf_dis() == 1) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String loginName) {
                            startActivity(new Intent(getContext(), PoliteInvitationActivity.class));
                        }
                    }, 200);
                } else {
                    ToastUtils.showShort("请绑定经销商!");
                }
                break;
            case R.id.team_linear:/**我的团队**/
                if (current_info.getSf_dis() == 1) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String loginName) {
                            // Opens the team screen through the superclass's startVerifyActivity,
                            // with type "1" in the extras.
                            startVerifyActivity(TeamActivity.class, new Intent().putExtra("type", "1"));
                        }
                    }, 200);
                } else {
                    ToastUtils.showShort("请绑定经销商!");
                }
                break;
            case R.id.share_profit:/**推广收益**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        PromotionIncomeActivity.launchActivity(getContext());
                    }
                }, 200);

                break;
            case R.id.youhuijuan_linear:/**优惠卷**/
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                }, 200);

                break;
            case R.id.code://进入店铺系统
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        // Store access is decided by the stored store id, not by store_status: an
                        // empty id or "0" shows a toast and returns before ShopMainActivity is
                        // started.
                        String state = current_info.getData().getUserInfo().getStore_id();
                        if (TextUtils.isEmpty(state) || state.equals("0")) {
                            UtilToast.show("您还不是商家用户");
                            return;
                        }
                        getContext().startActivity(new Intent(getContext(), ShopMainActivity.class));
                    }
                }, 200);
                break;
            case R.id.ll_video_profit://视频分润
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String loginName) {
                        ProfitActivity.launchActivity(getContext());
                    }
                }, 200);

                break;
        }
    }

    /**
     * Starts the profile request; every view update follows later in myPost's callbacks. It is
     * called from onHiddenChanged, the refresh listener and onRefreshDataEvent.
     */
    private void initData() {
        myPost.execute(false);
    }

    /**
     * With hasToken false, puts every header and counter view into its logged-out state; with true
     * it changes nothing and leaves filling the views to the success callback.
     */
    private void refreshUiByLoginStatus(boolean hasToken) {
        if (!hasToken) {
            // Badges use INVISIBLE, the same value the success path uses for a zero count, so the
            // order row keeps its layout.
            my_order_number_tv1.setVisibility(View.INVISIBLE);
            my_order_number_tv2.setVisibility(View.INVISIBLE);
            my_order_number_tv3.setVisibility(View.INVISIBLE);
            my_order_number_tv4.setVisibility(View.INVISIBLE);
            my_order_number_tv5.setVisibility(View.INVISIBLE);
            /**重置头像**/
            avatarImg.setImageResource(R.mipmap.my_default_big);
            my_username_tv.setText("登录");

            distributorTv.setText("");
            addressTv.setText("");
            mobileTv.setText("");

            /**重置会员标识**/
            vipTv.setVisibility(View.GONE);
            // GONE here, unlike the INVISIBLE used in the success path, so the logged-out header
            // also gives up the store entry's space.
            code.setVisibility(View.GONE);
            /**重置积分**/
            pay_points_tv.setText("0");
            /**重置优惠卷**/
            member_coupon_tv.setText("0");
            /**重置余额**/
            usable_money_tv.setText("0");
            /**重置今日积分**/
            integral_today_tv.setText("0" + "积分");
            // Goes through the same MoneyUtils.getYMoney formatting as the loaded value, so the
            // reset text matches the logged-in format.
            today_close_pro_tv.setText(MoneyUtils.getYMoney("0"));

            // Clears any icons set around the nickname, so the "登录" label shows without them.
            my_username_tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            vipTv.setVisibility(View.GONE);

            // Zeroes the three counts the grid adapter shows, the same three that a logged-in load
            // passes from the user info.
            mListAdapter.refreshData("0", "0", "0");
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registers this fragment for EventBus before the views are set up; the matching
        // unregister is in onDestroy. By this point of the lifecycle onCreateView has already run,
        // so the bound fields are usable here.
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        initTopViews();
        initOtherViews();
    }

    private void initTopViews() {
        titleTv.setTextColor(getActivity().getResources().getColor(R.color.white));
        // Sizes barHighLayout with the height from PropertyUtils.getNoticeHeight, so the title bar
        // content starts below that space.
        ConverUtils.setStatusBarHeight(barHighLayout, PropertyUtils.getNoticeHeight(getActivity()));
        swipeRefreshLayout.setColorSchemeResources(
                R.color.main_color, R.color.blue, R.color.g04, R.color.fc4);
        // A pull-down reloads the profile; the spinner is stopped by myPost's onEnd, not here.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // Measures the header after layout. The first pre-draw stores its height and removes the
        // listener, and returning false cancels that one drawing pass, so the following frame is
        // drawn without the listener.
        avatarTopLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                headerViewHight = avatarTopLayout.getHeight();
                avatarTopLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        titlebarLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        rightLayout2.setVisibility(View.VISIBLE);
        rightLayout1.setVisibility(View.VISIBLE);
        messageImg.setVisibility(View.VISIBLE);
        //消息
        messageImg.setImageResource(R.mipmap.my_message);
        //设置
        rightImg1.setImageResource(R.mipmap.my_setting);

        //滑动事件监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Crossing headerViewHight toggles the title bar. At or past it, the bar is white
                // with the title "我的" in black and main-colored icons; before it, the bar is
                // transparent with an empty title and white icons. Example with a 300 px header:
                // scrollY 299 keeps it transparent, and 300 makes it solid. The style is reapplied
                // on every scroll event, not only when the threshold is crossed.
                if (scrollY >= headerViewHight) {
                    titleTv.setText("我的");
                    titlebarLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                    titleTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    ChangeUtils.setImageColorNew(rightImg1, R.color.main_color);
                    ChangeUtils.setImageColorNew(messageImg, R.color.main_color);
                } else {
                    titleTv.setText("");
                    titlebarLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                    titleTv.setTextColor(getActivity().getResources().getColor(R.color.white));
                    ChangeUtils.setImageColorNew(rightImg1, R.color.white);
                    ChangeUtils.setImageColorNew(messageImg, R.color.white);
                }
            }
        });

    }

    private void initOtherViews() {
        // The grid has four columns. The tiles come from DataList.getMyHelpList, and the switch
        // below ties each position to a screen, so reordering that list changes which screen a
        // tile opens. Positions above 10 do nothing.
        help_recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mListAdapter = new MyHelpAdapter(DataList.getMyHelpList(getActivity()));
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0: /**商品收藏**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                // Collections open with status true, while the group-buy record
                                // below opens its own screen with status false.
                                startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                            }
                        }, 200);
                        break;
                    case 1://联系客服
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                            }
                        }, 200);
                        break;
                    case 2: /**内容管理**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                            }
                        }, 200);
                        break;

                    case 3: /**意见反馈**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                // Feedback opens through the superclass's startVerifyActivity
                                // instead of a plain Intent.
                                startVerifyActivity(FeedBackActivity.class);
                            }
                        }, 200);
                        break;
                    case 4: /**拼团记录**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                            }
                        }, 200);
                        break;
                    case 5: /**我的评价**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                            }
                        }, 200);
                        break;
                    case 6: /**浏览历史**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                            }
                        }, 200);
                        break;
                    case 7:/**加盟申请**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                // A store_status of "4" means the user is already admitted as a
                                // merchant and only shows a toast. Any other status, including an
                                // empty one, opens ShopAdmissionActivity with that status as
                                // in_state, after a second login check nested inside the first.
                                if (current_info != null) {
                                    String mInState = current_info.getData().getUserInfo().getStore_status();
                                    if (!TextUtils.isEmpty(mInState) && mInState.equals("4")) {
                                        UtilToast.show("您已入驻商家");
                                    } else {
                                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                            @Override
                                            public void login(String loginName) {
                                                getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", mInState));
                                            }
                                        }, 200);
                                    }
                                }
                            }
                        }, 200);

                        break;
                    case 8:/**视频记录**/
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), VideoRecordActivity.class));
                            }
                        }, 200);
                        break;
                    case 9://随手赚分润记录
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), RedwardRecordActivity.class));
                            }
                        }, 200);
                        break;
                    case 10:
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String loginName) {
                                getContext().startActivity(new Intent(getContext(), AssistRecordActivity.class));
                            }
                        }, 200);

                        break;
                }
            }
        });
        help_recyclerView.setAdapter(mListAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the superclass and keeps the
        // Unbinder, which onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void onRefreshDataEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "我的更新数据" + userInfo.state);
        // States 0 and 8 reset the page to logged-out without any request, and every other state
        // reloads from the server. With no threadMode given, EventBus delivers this call on the
        // thread that posted the event.
        if (userInfo.state == 0 || userInfo.state == 8) {
            refreshUiByLoginStatus(false);
        } else {
            initData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is torn down; the bound view fields must
        // not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus delivery that onActivityCreated registered.
        EventBus.getDefault().unregister(this);
    }
}
