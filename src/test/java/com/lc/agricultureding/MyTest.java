/*
 * Robolectric tests for the my tab of MainActivity and the account screens it leads to: balance
 * and records, recharge and payment, collections, history, customer service, red packets, reward
 * records, messages and the store code image. Each test sets JSON server replies, starts a screen,
 * presses views and checks the requests sent, the texts shown, toasts, dialogs and started
 * intents. The my() builder varies the distributor flag, store id and store status, which decide
 * whether a shortcut opens a screen or only toasts. Before and after each test, the event bus is
 * replaced and the click time is cleared. Helpers lay screens out tall so every list row is bound
 * before it is read or pressed.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.flyco.tablayout.CommonTabLayout;
import com.lc.agricultureding.activity.AccountBalanceActivity;
import com.lc.agricultureding.activity.AccountDetailsActivity;
import com.lc.agricultureding.activity.BrowseHistoryActivity;
import com.lc.agricultureding.activity.CouponActivity;
import com.lc.agricultureding.activity.CustomerServiceActivity;
import com.lc.agricultureding.activity.IntegralActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.MessageActivity;
import com.lc.agricultureding.activity.MyCollectActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.RechargeActivity;
import com.lc.agricultureding.activity.RedPocketActivity;
import com.lc.agricultureding.activity.RedwardRecordActivity;
import com.lc.agricultureding.activity.ScanningCodeActivity;
import com.lc.agricultureding.activity.SettingActivity;
import com.lc.agricultureding.activity.ShopAdmissionActivity;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.fragment.NewMyFragment;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.ProfitActivity;
import com.lc.agricultureding.new_activity.PromotionIncomeActivity;
import com.lc.agricultureding.new_activity.TeamActivity;
import com.lc.agricultureding.shops.activity.ShopMainActivity;
import com.lc.agricultureding.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

public class MyTest extends AppTestBase {

    /**
     * A navigation reply holding only the my tab, so MainActivity adds NewMyFragment.
     */
    private static final String MY_TAB = "{\"code\":0,\"data\":[{\"id\":\"5\",\"title\":\"我的\"}]}";

    /**
     * Builds a my/index reply. sfDis becomes the top-level sf_dis flag, and storeId and
     * storeStatus fill userInfo; every other value is fixed, such as today_close_pro 1.5 and order
     * counts of 2, 0 and 1. my(1, "11", "4") is a distributor with a store, which unlocks invites,
     * the wallet and the store code. my(0, "0", "1") has neither.
     */
    private static String my(int sfDis, String storeId, String storeStatus) {
        return "{\"code\":0,\"sf_dis\":" + sfDis + ",\"data\":{\"userInfo\":{\"avatar\":\"\",\"nickname\":\"老王\",\"member_vip\":\"1\",\"store_id\":\"" + storeId
                + "\",\"store_status\":\"" + storeStatus + "\",\"integral_today\":\"5积分\",\"today_close_pro\":\"1.5\",\"pay_points\":\"120\",\"member_coupon\":\"3\","
                + "\"usable_money\":\"88.00\",\"collect_goods\":\"7\",\"collect_article\":\"2\",\"record_goods\":\"9\"},"
                + "\"disInfo\":{\"store_name\":\"绿源果蔬店\",\"area\":\"山东寿光\",\"address\":\"农圣街88号\",\"phone\":\"0536-5201234\"},"
                + "\"orderStat\":[{\"key\":\"notPay\",\"count\":\"2\"},{\"key\":\"stayRec\",\"count\":\"0\"},{\"key\":\"afterSale\",\"count\":\"1\"}]}}";
    }

    /**
     * Two balance records: a type 1 entry of 10.00 and a type 2 entry of 5.00. The screens show
     * them as +¥10.00 and -¥5.00.
     */
    private static final String RECORDS = "{\"code\":0,\"result\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":["
            + "{\"describe\":\"充值\",\"create_time\":\"2024-05-01\",\"type\":\"1\",\"integral\":\"10.00\"},"
            + "{\"describe\":\"购物\",\"create_time\":\"2024-05-02\",\"type\":\"2\",\"integral\":\"5.00\"}]}}";

    /** Screens of other tests stay alive: keep them off this test's event bus, and this test's off the next. */
    @Before
    @After
    public void isolate() throws Exception {
        // Nulling the static field makes EventBus.getDefault() create a new bus, so subscribers
        // from other tests neither receive nor send this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        allowClick();
    }

    private static void allowClick() throws Exception {
        // Zeroes the static Utils.lastClickTime, so the next click is not measured against one
        // made moments earlier in this or another test.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private View myTab(MainActivity main) {
        // The fragment is looked up by its class name used as tag, once the tab has been added.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(NewMyFragment.class.getName()) != null);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(NewMyFragment.class.getName());
        return tab.getView();
    }

    // ---- my tab

    @Test
    public void myTabShowsTheAccountSummaryAndResetsOnLogout() {
        BaseApplication.basePreferences.saveToken("t");
        answer("applet_my/navigation", MY_TAB);
        answer("my/index", my(1, "11", "4"));
        MainActivity main = start(MainActivity.class);
        // The my/index request must carry the saved token in its token header.
        assertEquals("t", sent("my/index").getHeader("token"));
        View tab = myTab(main);
        settle();
        assertEquals("老王", text(tab, R.id.my_username_tv));
        assertEquals("加盟商：绿源果蔬店", text(tab, R.id.distributor_tv));
        assertEquals("地址：山东寿光农圣街88号", text(tab, R.id.address_tv));
        assertEquals("电话：0536-5201234", text(tab, R.id.mobile_tv));
        assertEquals("120", text(tab, R.id.pay_points_tv));
        assertEquals("3", text(tab, R.id.member_coupon_tv));
        assertEquals("88.00", text(tab, R.id.usable_money_tv));
        // today_close_pro 1.5 is shown with two decimals and a ¥ sign.
        assertEquals("¥1.50", text(tab, R.id.today_close_pro_tv));
        // Order counts go by key. notPay 2 shows in tv1; stayRec 0 leaves tv2 invisible instead of
        // showing zero; afterSale 1 lands in tv5.
        assertEquals("2", text(tab, R.id.my_order_number_tv1));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.my_order_number_tv1).getVisibility());
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.my_order_number_tv2).getVisibility());
        assertEquals("1", text(tab, R.id.my_order_number_tv5));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vip_tv).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.code).getVisibility());
        // Loading the tab saves the store id 11 into preferences.
        assertEquals("11", BaseApplication.basePreferences.readStore_id());
        List<String> help = texts(main, tab.findViewById(R.id.help_recyclerView));
        // Besides tile titles, the help grid shows the collect, article and record counts 7, 2 and
        // 9. texts() lays the screen out first so all tiles are bound.
        assertTrue(help.toString(), help.containsAll(List.of("商品收藏", "7", "2", "9", "加盟申请")));

        UserInfo loggedOut = new UserInfo();
        // A UserInfo with state 8 posted on the bus resets the tab to its logged-out look: the
        // login label, zero points, an empty distributor and no store code.
        loggedOut.state = 8;
        EventBus.getDefault().post(loggedOut);
        settle();
        assertEquals("登录", text(tab, R.id.my_username_tv));
        assertEquals("0", text(tab, R.id.pay_points_tv));
        assertEquals("", text(tab, R.id.distributor_tv));
        assertEquals(View.GONE, tab.findViewById(R.id.code).getVisibility());
    }

    // ---- shortcuts, MessageActivity

    @Test
    public void myTabShortcutsOpenTheirScreensOnlyWhenAllowed() throws Exception {
        answer("applet_my/navigation", MY_TAB);
        MainActivity guest = start(MainActivity.class);
        View guestTab = myTab(guest);
        // Without a token, the avatar opens LoginActivity, while the points entry still opens
        // IntegralActivity.
        assertEquals(LoginActivity.class.getName(), clickFor(guest, guestTab, R.id.avatar_top_layout).getComponent().getClassName());
        assertEquals(IntegralActivity.class.getName(), clickFor(guest, guestTab, R.id.jifen_linear).getComponent().getClassName());

        BaseApplication.basePreferences.saveToken("t");
        // my(0, "0", "1") is a logged-in member with no distributor and no store.
        answer("my/index", my(0, "0", "1"));
        MainActivity main = start(MainActivity.class);
        sent("my/index");
        View tab = myTab(main);
        settle();
        assertEquals(PersonalInfoActivity.class.getName(), clickFor(main, tab, R.id.avatar_top_layout).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), clickFor(main, tab, R.id.fragment_right_layout1).getComponent().getClassName());
        assertEquals(CouponActivity.class.getName(), clickFor(main, tab, R.id.youhuijuan_linear).getComponent().getClassName());
        assertEquals(PromotionIncomeActivity.class.getName(), clickFor(main, tab, R.id.share_profit).getComponent().getClassName());
        assertEquals(ProfitActivity.class.getName(), clickFor(main, tab, R.id.ll_video_profit).getComponent().getClassName());
        Intent message = clickFor(main, tab, R.id.fragment_right_layout2);
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        // The message screen is given status "0". It later sends that same value as the status
        // field of message/index.
        assertEquals("0", message.getStringExtra("status"));

        // Invite and wallet only toast a request to bind a distributor, and the store code toasts
        // that the member is not a merchant. None of the three starts a screen.
        press(tab.findViewById(R.id.yaoqing_linear));
        assertEquals("请绑定经销商!", toast());
        // Resetting the toasts means the next toast() fails unless the wallet press shows a toast
        // of its own.
        ShadowToast.reset();
        press(tab.findViewById(R.id.qianbao_linear));
        assertEquals("请绑定经销商!", toast());
        press(tab.findViewById(R.id.code));
        assertEquals("您还不是商家用户", toast());
        assertEquals(null, next(main));

        // Posting a UserInfo with state 1 makes the tab request my/index again. With the
        // distributor flag and store 11 in status 4, the same entries now open their screens.
        answer("my/index", my(1, "11", "4"));
        EventBus.getDefault().post(loggedIn());
        sent("my/index");
        settle();
        assertEquals(PoliteInvitationActivity.class.getName(), clickFor(main, tab, R.id.yaoqing_linear).getComponent().getClassName());
        Intent team = clickFor(main, tab, R.id.team_linear);
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        // The team screen is opened with type "1".
        assertEquals("1", team.getStringExtra("type"));
        Intent wallet = clickFor(main, tab, R.id.qianbao_linear);
        assertEquals(AccountBalanceActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(ShopMainActivity.class.getName(), clickFor(main, tab, R.id.code).getComponent().getClassName());

        answer("message/index", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"title\":\"发货通知\",\"content\":\"您的订单已发货\",\"create_time\":\"2024-05-01\"}]}}");
        // Starting MessageActivity with the intent from the tab confirms that the status extra
        // reaches the list request.
        MessageActivity messages = start(MessageActivity.class, message);
        assertEquals("0", field(sent("message/index"), "status"));
        assertTrue(texts(messages, messages.findViewById(R.id.recyclerView)).contains("发货通知"));
    }

    // ---- help grid, BrowseHistoryActivity

    @Test
    public void helpGridOpensCollectionsServiceHistoryAndShopAdmission() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("applet_my/navigation", MY_TAB);
        // Store id 0 with store status 2 leaves the admission tile open, and it passes that status
        // on as in_state.
        answer("my/index", my(1, "0", "2"));
        MainActivity main = start(MainActivity.class);
        sent("my/index");
        View tab = myTab(main);
        RecyclerView grid = tab.findViewById(R.id.help_recyclerView);
        // Laid out once so tiles exist before tile() presses them. Positions 0, 1, 6 and 7 are
        // collections, service, history and admission.
        texts(main, grid);
        Intent collect = tile(main, grid, 0);
        assertEquals(MyCollectActivity.class.getName(), collect.getComponent().getClassName());
        // The collections tile passes status true, which selects the goods list.
        assertTrue(collect.getBooleanExtra("status", false));
        assertEquals(CustomerServiceActivity.class.getName(), tile(main, grid, 1).getComponent().getClassName());
        Intent history = tile(main, grid, 6);
        assertEquals(BrowseHistoryActivity.class.getName(), history.getComponent().getClassName());
        Intent admission = tile(main, grid, 7);
        assertEquals(ShopAdmissionActivity.class.getName(), admission.getComponent().getClassName());
        assertEquals("2", admission.getStringExtra("in_state"));

        answer("my/index", my(1, "11", "4"));
        EventBus.getDefault().post(loggedIn());
        sent("my/index");
        settle();
        texts(main, grid);
        // After the reload with store 11 in status 4, the admission tile only toasts that the
        // member has already joined as a merchant.
        press(grid.findViewHolderForAdapterPosition(7).itemView);
        assertEquals("您已入驻商家", toast());

        answer("record_goods/index", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿\",\"shop_price\":\"12.80\",\"sales_volume\":\"5\"}]}}");
        BrowseHistoryActivity viewed = start(BrowseHistoryActivity.class, history);
        // History requests start at page 1.
        assertEquals("1", field(sent("record_goods/index"), "page"));
        View rows = viewed.findViewById(R.id.recyclerView);
        assertTrue(texts(viewed, rows).contains("寿光西红柿"));
        // Pressing the row's goods layout starts a screen for that goods, passing goods_id 101 as
        // integral_order_id.
        press(((RecyclerView) rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_list_goods_layout));
        assertEquals("101", next(viewed).getStringExtra("integral_order_id"));
    }

    // ---- balance, AccountDetailsActivity

    @Test
    public void balanceShowsMoneyAndRecordsFilteredByTab() throws Exception {
        answer("my/myWallet", "{\"code\":0,\"data\":{\"usable_money\":\"88.00\"}}");
        answer("recharge/balance_record", RECORDS);
        // With an empty money extra, the amount shown is the 88.00 from the my/myWallet reply.
        AccountBalanceActivity balance = start(AccountBalanceActivity.class, new Intent().putExtra("money", ""));
        RecordedRequest first = sent("recharge/balance_record");
        // The first records request is unfiltered: an empty type and page 1.
        assertEquals("", field(first, "type"));
        assertEquals("1", field(first, "page"));
        settle();
        assertEquals("88.00", text(balance, R.id.account_money));
        List<String> rows = texts(balance, balance.findViewById(R.id.account_details_rec));
        assertTrue(rows.toString(), rows.containsAll(List.of("充值", "+¥10.00", "购物", "-¥5.00")));

        // Requests so far are drained, so each await below matches the tap made just before it.
        drain();
        click(balance, R.id.account_details_income);
        // Tab filters map to types: income 0,1, expenditure 2, refund 3 and all empty. Tapping
        // income a second time, while it is already selected, sends no request.
        assertEquals("0,1", field(await("recharge/balance_record"), "type"));
        click(balance, R.id.account_details_income);
        noneTo("recharge/balance_record");
        click(balance, R.id.account_details_expenditure);
        assertEquals("2", field(await("recharge/balance_record"), "type"));
        click(balance, R.id.account_details_refund);
        assertEquals("3", field(await("recharge/balance_record"), "type"));
        click(balance, R.id.account_details_all);
        assertEquals("", field(await("recharge/balance_record"), "type"));

        // The title's right text opens AccountDetailsActivity, whose list shows the same two
        // records.
        click(balance, R.id.title_right_name);
        Intent details = next(balance);
        assertEquals(AccountDetailsActivity.class.getName(), details.getComponent().getClassName());
        AccountDetailsActivity all = start(AccountDetailsActivity.class, details);
        sent("recharge/balance_record");
        List<String> records = texts(all, all.findViewById(R.id.recyclerView));
        assertTrue(records.toString(), records.containsAll(List.of("购物", "+¥10.00", "-¥5.00")));
    }

    @Test
    public void rechargeEntryOpensTheRechargeScreenOrShowsWhyNot() {
        // A code 1 reply shows its message in a dialog and starts nothing. Once code 0 comes back,
        // the same button opens RechargeActivity.
        answer("recharge/index", "{\"code\":1,\"message\":\"请先绑定经销商\"}");
        AccountBalanceActivity balance = start(AccountBalanceActivity.class, new Intent().putExtra("money", ""));
        click(balance, R.id.account_recharge);
        sent("recharge/index");
        settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertTrue(texts(balance, refused.getWindow().getDecorView()).contains("请先绑定经销商"));
        assertEquals(null, next(balance));

        answer("recharge/index", "{\"code\":0,\"result\":{\"distribution_superior\":\"5\",\"list1\":[{\"recharge_id\":\"7\"}]}}");
        click(balance, R.id.account_recharge);
        // The screen starts only after the reply arrives asynchronously, so the test waits for the
        // started intent.
        waitUntil(() -> shadowOf(balance).peekNextStartedActivity() != null);
        assertEquals(RechargeActivity.class.getName(), next(balance).getComponent().getClassName());
    }

    // ---- recharge

    @Test
    public void rechargeChecksTheAmountAndPaysThroughTheChosenService() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        // distribution_superior 5 stands for a bound distributor. The pay/recharge reply lists
        // WeChat as chosen and Alipay as not chosen.
        answer("recharge/index", "{\"code\":0,\"result\":{\"distribution_superior\":\"5\",\"list1\":[{\"recharge_id\":\"7\"}]}}");
        answer("pay/recharge", "{\"code\":0,\"result\":[{\"name\":\"微信支付\",\"isChoose\":true},{\"name\":\"支付宝支付\",\"isChoose\":false}]}");
        answer("common_order/number", "{\"code\":0,\"result\":\"R2024050100001\"}");
        RechargeActivity recharge = start(RechargeActivity.class);
        // The payment method list is requested with type 1.
        assertEquals("1", field(sent("pay/recharge"), "type"));
        settle();
        View methods = recharge.findViewById(R.id.recharge_rec);
        assertTrue(texts(recharge, methods).containsAll(List.of("微信支付", "支付宝支付")));

        click(recharge, R.id.recharge_rechargedes);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        drain();
        // Amount checks run before any order number is requested. Empty input, 0 and a lone dot
        // are each refused with a toast, and noneTo confirms that common_order/number was never
        // called.
        click(recharge, R.id.recharge_paymoney);
        assertEquals("请输入充值金额", toast());
        ((TextView) recharge.findViewById(R.id.et_price)).setText("0");
        click(recharge, R.id.recharge_paymoney);
        assertEquals("输入错误", toast());
        ((TextView) recharge.findViewById(R.id.et_price)).setText(".");
        click(recharge, R.id.recharge_paymoney);
        assertEquals("输入错误", toast());
        noneTo("common_order/number");

        ((TextView) recharge.findViewById(R.id.et_price)).setText("1 00");
        // "1 00" passes the checks, and the order below carries total_amount 100, so the space is
        // dropped. With WeChat chosen, the order number request carries the token, and the payment
        // then stops at the missing-client toast.
        click(recharge, R.id.recharge_paymoney);
        assertEquals("t", await("common_order/number").getHeader("token"));
        assertEquals("您还未安装微信客户端", toast());

        texts(recharge, methods);
        // Alipay is chosen through its label's clickable ancestor. The subscriber from AccountTest
        // records the state of the event posted after paying.
        tap(withText(methods, "支付宝支付"));
        AccountTest.Posted posted = new AccountTest.Posted();
        EventBus.getDefault().register(posted);
        // PayTask.order is cleared, so the wait below ends only when this payment hands over its
        // order string.
        PayTask.order = null;
        click(recharge, R.id.recharge_paymoney);
        await("common_order/number");
        waitUntil(() -> PayTask.order != null);
        // The order string is URL-decoded before matching. It holds the notify URL, the number
        // from common_order/number and the amount 100.
        String order = URLDecoder.decode(PayTask.order, StandardCharsets.UTF_8);
        assertTrue(order, order.contains("notify_url=https://shop.example/v2.0/ali/notifyurl"));
        assertTrue(order, order.contains("\"out_trade_no\":\"R2024050100001\"") && order.contains("\"total_amount\":\"100\""));
        // The payment call must not run on the main thread.
        assertFalse(PayTask.onMainThread);
        settle();
        // Once the looper settles, the subscriber has recorded state -99.
        assertEquals(-99, posted.state());
    }

    @Test
    public void rechargeNeedsABoundDistributor() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        // distribution_superior 0 with an empty list means no distributor. Paying with a valid
        // amount then only toasts and never asks for an order number.
        answer("recharge/index", "{\"code\":0,\"result\":{\"distribution_superior\":\"0\",\"list1\":[]}}");
        answer("pay/recharge", "{\"code\":0,\"result\":[{\"name\":\"微信支付\",\"isChoose\":true}]}");
        RechargeActivity recharge = start(RechargeActivity.class);
        sent("pay/recharge");
        settle();
        ((TextView) recharge.findViewById(R.id.et_price)).setText("100");
        drain();
        click(recharge, R.id.recharge_paymoney);
        assertEquals("请先绑定经销商再充值", toast());
        noneTo("common_order/number");

        // A code 1 reply to recharge/index shows its message in a notice dialog as soon as the
        // screen opens.
        answer("recharge/index", "{\"code\":1,\"message\":\"充值暂停\"}");
        RechargeActivity closed = start(RechargeActivity.class);
        sent("recharge/index");
        settle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(closed, notice.getWindow().getDecorView()).contains("充值暂停"));
    }

    // ---- collections

    @Test
    public void collectionsShowTheGoodsOrTheShopsTab() throws Exception {
        answer("goods/collect_goods_list", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿\",\"shop_price\":\"12.80\",\"sales_volume\":\"5\"}]}}");
        // status true shows the goods section and hides the shops one; the first request asks for
        // page 1.
        MyCollectActivity goods = start(MyCollectActivity.class, new Intent().putExtra("status", true));
        assertEquals("1", field(sent("goods/collect_goods_list"), "page"));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.my_collect_good).getVisibility());
        assertEquals(View.GONE, goods.findViewById(R.id.my_collect_shop).getVisibility());
        assertTrue(texts(goods, goods.findViewById(R.id.my_collect_content)).contains("寿光西红柿"));

        // Store collections arrive under a store_list key instead of result.
        answer("store/collect_store_list", "{\"code\":0,\"store_list\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"store_id\":\"11\",\"type\":\"0\",\"store_name\":\"绿源果蔬店\",\"distance\":\"1\",\"shop_goods\":[]}]}}");
        drain();
        // status false shows the shops section instead.
        MyCollectActivity shops = start(MyCollectActivity.class, new Intent().putExtra("status", false));
        await("store/collect_store_list");
        assertEquals(View.VISIBLE, shops.findViewById(R.id.my_collect_shop).getVisibility());
        assertTrue(texts(shops, shops.findViewById(R.id.my_collect_content)).contains("绿源果蔬店"));
    }

    // ---- customer service

    @Test
    public void customerServiceShowsTheHotlineAndDialsIt() {
        answer("setting/hotline", "{\"code\":0,\"result\":{\"phone\":\"400-800-1234\"}}");
        CustomerServiceActivity service = start(CustomerServiceActivity.class);
        sent("setting/hotline");
        settle();
        assertEquals("400-800-1234", text(service, R.id.tv_phone));
        WebView help = service.findViewById(R.id.webView);
        // The help text is a web page whose URL ends in article_id=93.
        assertTrue(shadowOf(help).getLastLoadedUrl().endsWith("article_id=93"));
        // With CALL_PHONE granted, tapping the phone row starts ACTION_DIAL with a tel: URI of the
        // hotline shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(service, R.id.khfu_rl_phone);
        Intent dial = next(service);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    // ---- red packets

    @Test
    public void redPacketsLoadByStatusTabAndToggleDeleteMode() throws Exception {
        // The reply's counts label the three tabs. The tabs send status 0, 1 and 2 in the order of
        // the unused, been_used and have_expired counts, starting at page 1.
        answer("member_packet/index", "{\"code\":0,\"result\":{\"unused\":\"2\",\"been_used\":\"1\",\"have_expired\":\"0\",\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        RedPocketActivity packets = start(RedPocketActivity.class);
        RecordedRequest first = sent("member_packet/index");
        assertEquals("0", field(first, "status"));
        assertEquals("1", field(first, "page"));
        settle();
        View tabs = packets.findViewById(R.id.redpocket_tab);
        assertTrue(texts(packets, tabs).containsAll(List.of("未使用(2)", "已使用(1)", "已过期(0)")));
        drain();
        tap(withText(tabs, "已使用(1)"));
        assertEquals("1", field(await("member_packet/index"), "status"));
        tap(withText(tabs, "已过期(0)"));
        assertEquals("2", field(await("member_packet/index"), "status"));

        // The title's right image opens a menu dialog. Its delete entry shows the select-all bar,
        // and its message entry opens MessageActivity.
        click(packets, R.id.title_right_image);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        press(more.findViewById(R.id.more_delete));
        assertEquals(View.VISIBLE, packets.findViewById(R.id.redpocket_alllbar).getVisibility());
        click(packets, R.id.title_right_image);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.more_message));
        Intent message = next(packets);
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
    }

    // ---- reward records

    @Test
    public void rewardRecordsLoadTheMonthAndTheChosenTab() throws Exception {
        answer("distribution_my/reward_record", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"title\":\"看视频奖励\",\"price\":\"0.50\",\"create_time\":\"2024-05-01\"}]}}");
        RedwardRecordActivity records = start(RedwardRecordActivity.class);
        RecordedRequest first = sent("distribution_my/reward_record");
        // The first request uses status 5 and the current month as two digits, such as 05. The
        // title shows that same text followed by 月.
        String month = new SimpleDateFormat("MM").format(new Date());
        assertEquals("5", field(first, "status"));
        assertEquals(month, field(first, "keywords_date"));
        settle();
        assertEquals(month + "月", text(records, R.id.title_right_name));
        assertTrue(texts(records, records.findViewById(R.id.redward_record_rec)).containsAll(List.of("看视频奖励", "+¥0.50")));

        drain();
        answer("distribution_my/reward_record", "{\"code\":0,\"result\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        // Tabs 1 and 2 send status 3 and 4 and keep the month. An empty reply shows the no-records
        // text.
        tapTab(records, 1);
        RecordedRequest pending = await("distribution_my/reward_record");
        assertEquals("3", field(pending, "status"));
        assertEquals(month, field(pending, "keywords_date"));
        assertTrue(texts(records, records.findViewById(R.id.redward_record_rec)).contains("暂无记录"));
        tapTab(records, 2);
        assertEquals("4", field(await("distribution_my/reward_record"), "status"));
    }

    // ---- store code

    @Test
    public void storeCodeScreenLoadsTheGivenImage() {
        // The qr extra points at the test server, so a request for that image path shows that the
        // screen loads the image it was given.
        start(ScanningCodeActivity.class, new Intent().putExtra("qr", server.url("/v2.0/img/store_qr.png").toString()));
        assertNotNull(sent("img/store_qr.png"));
    }

    // ---- helpers

    private static UserInfo loggedIn() {
        // State 1 is the event on which the tab reloads my/index, which the tests above rely on.
        UserInfo info = new UserInfo();
        info.state = 1;
        return info;
    }

    private void tapTab(Activity activity, int position) {
        // The CommonTabLayout's first child is the strip holding one view per tab, in order.
        // Clicking that view switches tabs as a user tap would.
        CommonTabLayout tabs = activity.findViewById(R.id.reward_tab_layout);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        strip.getChildAt(position).performClick();
        settle();
    }

    /** Clicks a tile of the help grid and returns the screen it starts. */
    private static Intent tile(MainActivity main, RecyclerView grid, int position) throws Exception {
        // Clears the click time and lays the grid out again first, since a holder exists only for
        // a bound tile. Returns the next started intent, or null.
        allowClick();
        texts(main, grid);
        press(grid.findViewHolderForAdapterPosition(position).itemView);
        return next(main);
    }

    private static Intent clickFor(Activity activity, View root, int id) throws Exception {
        // When the press starts nothing, fails with the view's resource entry name, which tells
        // which shortcut broke.
        allowClick();
        press(root.findViewById(id));
        Intent next = next(activity);
        assertNotNull("nothing started by " + activity.getResources().getResourceEntryName(id), next);
        return next;
    }


    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    private static void tap(View view) {
        View target = view;
        // Climbs from a label to the first ancestor with a click listener, as taps on tab or list
        // labels need.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        press(target);
    }





    /** The texts shown under root, after laying the screen out tall enough for every row. */
    private static List<String> texts(Activity activity, View root) {
        // Settles first so pending replies are bound. Only a root inside the activity window is
        // laid out at 1080 by 20000, tall enough for RecyclerView to bind every row. A dialog's
        // tree is read as it stands.
        settle();
        View decor = activity.getWindow().getDecorView();
        if (root.getRootView() == decor) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 20000);
        }
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so only shown text is collected, in
        // depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static View withText(View root, String text) {
        // Returns the first view in depth-first order whose text equals text exactly. Visibility
        // is not checked here.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the latest toast's text and fails when no toast was shown. A toast with its own view
     * yields all its visible texts joined without separators.
     */
    private static String toast() {
        settle();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        assertNotNull("no toast", latest);
        if (latest.getView() != null) {
            List<String> out = new ArrayList<>();
            collect(latest.getView(), out);
            return String.join("", out);
        }
        return ShadowToast.getTextOfLatestToast();
    }

}
