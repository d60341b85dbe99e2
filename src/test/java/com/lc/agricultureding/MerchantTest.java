/*
 * Drives the merchant back office under Robolectric, one flow per test. Each test sets the server
 * replies for the API paths a screen will call and starts the screen. It then checks the fields of
 * the recorded requests and what the screen shows, toasts or starts next. A @Before saves a token,
 * a user id and the store id STORE into BaseApplication.basePreferences, so requests carrying
 * store_id are compared with that constant. Where one screen's result feeds another, such as a
 * form finishing and the list behind it reloading, both are started in the same test so that
 * hand-over is exercised. The helpers at the end pick dates, lay out list rows and read toasts,
 * including toasts built with their own view.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.activity.CreateStoreActivity;
import com.lc.agricultureding.activity.MainProjectActivity;
import com.lc.agricultureding.activity.ShopAdmissionActivity;
import com.lc.agricultureding.activity.ShopPointOrderActivity;
import com.lc.agricultureding.fragment.NewMyFragment;
import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.activity.ScanQRCodeActivity;
import com.lc.agricultureding.shops.activity.ShopAddClassActivity;
import com.lc.agricultureding.shops.activity.ShopAddGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopAllOrderActivity;
import com.lc.agricultureding.shops.activity.ShopAllOrderDetailsActivity;
import com.lc.agricultureding.shops.activity.ShopBalanceActivity;
import com.lc.agricultureding.shops.activity.ShopBuyingGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopChartActivity;
import com.lc.agricultureding.shops.activity.ShopCheckTakeCodeActivity;
import com.lc.agricultureding.shops.activity.ShopClassGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopCommodityManagementActivity;
import com.lc.agricultureding.shops.activity.ShopGoodsTypeActivity;
import com.lc.agricultureding.shops.activity.ShopMainActivity;
import com.lc.agricultureding.shops.activity.ShopPointOrderAfterActivity;
import com.lc.agricultureding.shops.activity.ShopReturnAuditActivity;
import com.lc.agricultureding.shops.activity.ShopSetSnapGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopSetSnapSessionActivity;
import com.lc.agricultureding.shops.activity.ShopSynchronousGoodsActivity;
import com.lc.agricultureding.shops.activity.ShopWithdrawActivity;
import com.lc.agricultureding.shops.activity.ShopWithdrawRecordActivity;
import com.lc.agricultureding.view.ScanQRCodeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/** Merchant back office (shops/), with the add-goods and goods-type screens. */
public class MerchantTest extends AppTestBase {

    /**
     * Store id saved into the preferences before each test. The screens read it back and send it
     * as store_id, so the request assertions compare against this constant rather than a literal.
     */
    private static final String STORE = "12";

    /**
     * Runs before each test and puts the logged-in state into BaseApplication.basePreferences,
     * where the screens started later read it. Values saved here carry over into any test that
     * does not overwrite them.
     */
    @Before
    public void merchantLoggedIn() {
        // ButterKnife re-enables clicks by a runnable posted to the main looper; a looper reset between
        // tests can drop it, leaving its static switch off.
        try {
            // The field is looked up on the class literal, so a library without it fails right
            // here instead of later at a click that does nothing.
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            // The field is not public, so reflection needs setAccessible before it can be written.
            enabled.setAccessible(true);
            // The field is static, so the receiver passed to setBoolean is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Rethrowing as AssertionError makes the setup fail loudly instead of the error being
            // swallowed, which would leave clicks disabled for the whole test.
            throw new AssertionError(e);
        }
        // Token, uid and store id go in together, and later tests override single keys (phone,
        // province and so on) on top of them when a screen needs more.
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.saveUid("7");
        BaseApplication.basePreferences.saveStore_id(STORE);
    }

    // entering the back office ---------------------------------------------------------------

    private static final String MY = "{\"code\":0,\"message\":\"\",\"sf_dis\":0,\"data\":{\"userInfo\":{\"avatar\":\"\",\"nickname\":\"老王\","
            + "\"member_vip\":\"0\",\"store_id\":\"%s\",\"store_status\":\"%s\",\"integral_today\":\"0\",\"today_close_pro\":\"0.00\",\"pay_points\":\"0\","
            + "\"member_coupon\":\"0\",\"usable_money\":\"0.00\"},\"disInfo\":{},\"orderStat\":[]}}";

    /**
     * Builds the "my" tab with a my/index reply formatted from the two arguments. The first %s in
     * MY becomes store_id and the second becomes store_status, so myTab("12", "4") yields an open
     * shop with store id 12. The fragment is hosted in a bare AppCompatActivity rather than the
     * app's main screen, so only the fragment's own logic runs.
     */
    private NewMyFragment myTab(String storeId, String storeStatus) {
        // The reply has to be set before the fragment's page load, which happens during the show
        // below.
        answer("my/index", String.format(MY, storeId, storeStatus));
        // setup() takes the host through create, start and resume, so the fragment transactions
        // below run against a resumed activity.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewMyFragment my = new NewMyFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists and its
        // lifecycle has run before the hide and show that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        // MainActivity switches its tabs by hide/show, which is what loads the page.
        host.getSupportFragmentManager().beginTransaction().hide(my).commitNow();
        // Only after this show does the fragment fetch its page, which is why the reply was set
        // first.
        host.getSupportFragmentManager().beginTransaction().show(my).commitNow();
        // Reading the recorded my/index request ties the helper to the page having actually asked
        // for it; quiet then lets the reply be applied before the fragment is returned.
        sent("my/index");
        quiet();
        // The fragment is returned instead of its activity, because tests reach its views through
        // getView() and its host through getActivity().
        return my;
    }

    /**
     * An open shop (store 12, status 4) shows the code entry and opens ShopMainActivity. A user
     * without a store (store 0, status 1) gets the entry hidden as INVISIBLE and a toast on click.
     * performClick still runs the listener of an invisible view, so the toast and the absence of a
     * started activity come from the fragment's own check.
     */
    @Test
    public void theShopEntryShowsForAnOpenShopAndOpensTheBackOfficeOnlyWithAStore() {
        // Status "4" is the open-shop state in this flow, the same value ShopAdmissionActivity
        // later stores when the merchant has joined.
        NewMyFragment my = myTab("12", "4");
        View entry = my.getView().findViewById(R.id.code);
        assertEquals(View.VISIBLE, entry.getVisibility());
        // The store id stays at the value the page reported, which here is also the one the
        // @Before saved.
        assertEquals("12", BaseApplication.basePreferences.readStore_id());
        entry.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call on
        // the same activity sees only newer starts.
        assertEquals(ShopMainActivity.class.getName(), shadowOf(my.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // A second fragment in a fresh host activity, so the intent queue checked below holds
        // nothing from the first fragment.
        NewMyFragment none = myTab("0", "1");
        assertEquals(View.INVISIBLE, none.getView().findViewById(R.id.code).getVisibility());
        none.getView().findViewById(R.id.code).performClick();
        // The toast is read through this class's toast(), which also handles toasts that carry
        // their own view.
        await("您还不是商家用户", () -> toast());
        // A null next intent proves the click started nothing, not even a screen that closed at
        // once.
        assertNull(shadowOf(none.getActivity()).getNextStartedActivity());
    }

    /**
     * A pending applicant (store 0, status 2) opens ShopAdmissionActivity from the help list, and
     * the status travels as the in_state extra. The screen then asks my/getInState. State 2 with
     * no store keeps it open and offers CreateStoreActivity. State 4 with store 12 makes it
     * finish, toast and save in_state "4".
     */
    @Test
    public void applyingAsAMerchantPassesTheStateAndLeavesOnceJoined() {
        NewMyFragment my = myTab("0", "2");
        // Position 7 of help_recyclerView is the entry that starts the admission screen in this
        // tab's list; the row helper lays out enough height for it to be bound.
        View apply = row(my.getView().findViewById(R.id.help_recyclerView), 7);
        apply.performClick();
        Intent admission = shadowOf(my.getActivity()).getNextStartedActivity();
        assertEquals(ShopAdmissionActivity.class.getName(), admission.getComponent().getClassName());
        // The extra is the store_status string from my/index, "2" here, not a number.
        assertEquals("2", admission.getStringExtra("in_state"));

        // Pending state and no store: the admission screen is expected to stay open.
        answer("my/getInState", "{\"code\":0,\"data\":{\"in_state\":\"2\",\"store_id\":\"0\"}}");
        // Started with the exact intent the fragment built, so the in_state extra the screen reads
        // is the one the tab produced.
        ShopAdmissionActivity screen = start(ShopAdmissionActivity.class, admission);
        sent("my/getInState");
        quiet();
        // isFinishing stays false, since the pending state leaves the applicant on this screen.
        assertFalse(screen.isFinishing());
        // info_button is the way from a pending application to the store form.
        click(screen, R.id.info_button);
        assertEquals(CreateStoreActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // The joined reply: in_state 4 together with a real store id, which drives the screen to
        // close itself.
        answer("my/getInState", "{\"code\":0,\"data\":{\"in_state\":\"4\",\"store_id\":\"12\"}}");
        // A fresh intent that still says "2", so the only thing that makes this screen leave is
        // the server reply.
        ShopAdmissionActivity joined = start(ShopAdmissionActivity.class, new Intent().putExtra("in_state", "2"));
        sent("my/getInState");
        // finish() is driven by the reply, so the test waits for it rather than checking once.
        waitUntil(joined::isFinishing);
        await("您已入驻商家", () -> toast());
        // The state from the reply, not the one in the intent, is what ends up in the preferences.
        assertEquals("4", BaseApplication.basePreferences.readInState());
    }

    // creating a store -----------------------------------------------------------------------

    @Test
    public void creatingAStoreFiltersTheNameNeedsEveryFieldAndSendsTheForm() throws Exception {
        // Phone and region are read from the preferences by the store form. Province, city and
        // district show joined with no separator in the area row. Province and district are sent
        // as province and area, and the phone as phone.
        BaseApplication.basePreferences.savePhone("13800000000");
        BaseApplication.basePreferences.saveProvince("山东");
        BaseApplication.basePreferences.saveCity("济南");
        BaseApplication.basePreferences.saveDistrict("历下");
        // password_state "1" makes the form hide its password row, which the GONE check below
        // confirms.
        answer("setting/safety", "{\"code\":0,\"result\":{\"password_state\":\"1\"}}");
        CreateStoreActivity form = start(CreateStoreActivity.class);
        sent("setting/safety");
        quiet();
        assertEquals(View.GONE, form.findViewById(R.id.create_store_password).getVisibility());
        // The area row's second child holds the joined region text; the first child is not
        // checked.
        RelativeLayout area = form.findViewById(R.id.create_store_area);
        assertEquals("山东济南历下", ((TextView) area.getChildAt(1)).getText().toString());

        EditText name = form.findViewById(R.id.create_store_name);
        // The name field filters what is typed: the spaces and the '#' are removed while letters
        // and the digit stay, so the filtered text is what gets sent as store_name.
        name.setText("老王 #1 农资店");
        assertEquals("老王1农资店", name.getText().toString());
        ((EditText) form.findViewById(R.id.create_store_address)).setText("解放路8号");
        // Name and address are filled but no main project is picked, so the create click must not
        // send anything.
        click(form, R.id.create_store_create);
        assertFalse("no main project picked yet", wasSent("my/create_store"));

        // The main-project row starts MainProjectActivity for the pick.
        click(form, R.id.create_store_mainproject);
        assertEquals(MainProjectActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Id "3" of this item is what the form later sends as category; the title is set too
        // because the form shows it.
        ClassilyItem item = new ClassilyItem();
        item.id = "3";
        item.title = "农资";
        // companyCallBack is a static field that holds the form's callback after the form opened
        // MainProjectActivity. Reading it with get(null) and calling onAddress delivers the pick
        // without running that screen.
        Field callBack = MainProjectActivity.class.getDeclaredField("companyCallBack");
        callBack.setAccessible(true);
        ((MainProjectActivity.CompanyCallBack) callBack.get(null)).onAddress(item);

        // The success reply is set before the second click, so this is the request that gets it.
        answer("my/create_store", "{\"code\":0,\"message\":\"创建成功\"}");
        // With every field now set, the same button sends the form.
        click(form, R.id.create_store_create);
        // expectSent waits for the latest create_store request to carry the filtered name.
        expectSent("my/create_store", "store_name", "老王1农资店");
        RecordedRequest create = sent("my/create_store");
        // category comes from the picked item, province and area from the saved region, and phone
        // from the preferences.
        assertEquals("3", field(create, "category"));
        assertEquals("山东", field(create, "province"));
        assertEquals("历下", field(create, "area"));
        assertEquals("解放路8号", field(create, "address"));
        assertEquals("13800000000", field(create, "phone"));
        // The form closes on a code-0 reply.
        waitUntil(form::isFinishing);
    }

    // dashboard ------------------------------------------------------------------------------

    @Test
    public void theDashboardShowsTheFiguresMasksTheBalanceAndOpensEachTile() {
        // Summary figures for the top of the dashboard. The balance shows behind a currency sign,
        // order_count and goods_count show as sent, and refund_goods_order fills tv_num.
        answer("store_interfaces/index/top_index", "{\"code\":0,\"data\":{\"balance\":\"100.50\",\"should_be_price\":\"20\",\"order_count\":\"7\","
                + "\"refund_goods_order\":\"1\",\"integral_order\":\"2\",\"refund_integral_order\":\"0\",\"goods_count\":\"30\",\"limit_count\":\"4\",\"goods_sales_sum\":\"99\"}}");
        // One collection order, so the dashboard list should hold one row.
        answer("store_interfaces/index/down_index", COLLECTIONS);
        // Both index requests go out when the screen starts, so both replies are set first.
        ShopMainActivity main = start(ShopMainActivity.class);
        // Each of the two dashboard requests carries the store id from the preferences.
        expectSent("store_interfaces/index/top_index", "store_id", STORE);
        expectSent("store_interfaces/index/down_index", "store_id", STORE);
        RecordedRequest down = sent("store_interfaces/index/down_index");
        // The list request starts at page 1.
        assertEquals("1", field(down, "page"));
        View root = main.getWindow().getDecorView();
        // The figures arrive after the reply, so the test waits on the balance text before
        // checking the others.
        waitUntil(() -> "￥100.50".equals(text(root, R.id.tv_money)));
        assertEquals("7", text(root, R.id.tv_order_count));
        assertEquals("30", text(root, R.id.tv_goods_count));
        // tv_num matches refund_goods_order (1), not integral_order (2), in this reply.
        assertEquals("1", text(root, R.id.tv_num));
        // One row, matching the single order in COLLECTIONS.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The row must also have a real height when laid out at phone size, not just be counted by
        // the adapter.
        assertRowsShow(main);
        // tiles[i] pairs with labels[i]. Two labels repeat because the goods-order and
        // points-order groups each have an all-orders tile and an after-sales tile.
        int[] tiles = {R.id.tv_yue, R.id.ll_withdraw, R.id.ll_1, R.id.ll_spsh, R.id.ll_jfdd, R.id.ll_jfsh, R.id.ll_commodity_management, R.id.ll_buy_good, R.id.ll_4};
        String[] labels = {"余额", "提现", "全部订单", "售后", "全部订单", "售后", "商品管理", "抢购商品", "销量排行"};
        // firstText reads the first text inside each tile, so a tile whose label sits after
        // another text would fail here.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(labels[i], firstText(main.findViewById(tiles[i])));
        }

        // iv_yan masks the balance with asterisks and a second click shows the figure again; the
        // currency sign stays in both states.
        click(main, R.id.iv_yan);
        assertEquals("￥******", text(root, R.id.tv_money));
        click(main, R.id.iv_yan);
        assertEquals("￥100.50", text(root, R.id.tv_money));

        // ll_1 opens all orders on type 1 and ll_spsh on type 4. getIntExtra defaults to 0, so a
        // missing extra fails these asserts.
        assertEquals(1, assertTile(main, R.id.ll_1, ShopAllOrderActivity.class).getIntExtra("type", 0));
        assertEquals(4, assertTile(main, R.id.ll_spsh, ShopAllOrderActivity.class).getIntExtra("type", 0));
        assertTile(main, R.id.ll_4, ShopChartActivity.class);
        assertTile(main, R.id.tv_yue, ShopBalanceActivity.class);
        // The withdraw intent carries the balance without the currency sign.
        assertEquals("100.50", assertTile(main, R.id.ll_withdraw, ShopWithdrawActivity.class).getStringExtra("balance"));
        assertTile(main, R.id.ll_buy_good, ShopBuyingGoodsActivity.class);
        assertTile(main, R.id.ll_commodity_management, ShopCommodityManagementActivity.class);
        // ll_jfdd opens points orders on type 1, while ll_jfsh opens the points after-sales screen
        // with no extra checked.
        assertEquals(1, assertTile(main, R.id.ll_jfdd, ShopPointOrderActivity.class).getIntExtra("type", 0));
        assertTile(main, R.id.ll_jfsh, ShopPointOrderAfterActivity.class);
    }

    /**
     * Clicks a view, takes the next started intent, checks its target class and returns the intent
     * so callers can check extras. getNextStartedActivity pops the intent, so each tile is checked
     * against its own start; a click that starts nothing makes getComponent fail on null.
     */
    private static Intent assertTile(Activity activity, int id, Class<?> target) {
        click(activity, id);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    // orders, pickup codes and refunds -------------------------------------------------------

    private static final String ORDERS = "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":2,\"data\":["
            + "{\"order_attach_id\":5,\"order_attach_number\":\"N5\",\"nickname\":\"张三\",\"consignee_phone\":\"13900000000\",\"create_time\":\"2021-10-09\","
            + "\"subtotal_price\":\"8\",\"subtotal_original_price\":\"9\",\"status\":1,\"distribution_type\":2,"
            + "\"order_goods\":[{\"goods_name\":\"化肥\",\"status\":\"5.1\",\"single_price\":\"8\",\"quantity\":1,\"order_goods_id\":51}]},"
            + "{\"order_attach_id\":6,\"order_attach_number\":\"N6\",\"nickname\":\"李四\",\"consignee_phone\":\"\",\"create_time\":\"2021-10-10\","
            + "\"subtotal_price\":\"3\",\"subtotal_original_price\":\"3\",\"status\":3,\"distribution_type\":1,\"order_goods\":[]}]}}";

    /**
     * The after-sales tab (type 4) loads orders with status 5. ORDERS holds order 5, status 1 for
     * delivery with one goods line in refund state "5.1", and order 6, status 3, with no goods and
     * an empty phone. Later steps switch tabs, search, and follow a row's links to details,
     * pickup, refund and dialling.
     */
    @Test
    public void ordersOpenOnTheirTabFilterByStatusSearchAndLeadToDetailsPickupAndRefund() {
        answer("store_interfaces/order/index", ORDERS);
        // The type extra picks the starting tab; type 4 maps to the status "5" asserted next.
        ShopAllOrderActivity orders = start(ShopAllOrderActivity.class, new Intent().putExtra("type", 4));
        expectSent("store_interfaces/order/index", "status", "5");
        RecordedRequest first = sent("store_interfaces/order/index");
        assertEquals(STORE, field(first, "store_id"));
        // await(2, ...) waits until the adapter holds both orders from the reply.
        await(2, () -> ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(orders);
        View row = row(orders.findViewById(R.id.recyclerView), 0);
        // Status 1 shows with a trailing space in the list.
        assertEquals("待配送 ", text(row, R.id.tv_status));
        // create_time is shown with slashes in place of its dashes.
        assertEquals("2021/10/09", text(row, R.id.tv_time));
        // The confirm button shows for order 5, status 1 with distribution_type 2, and is
        // INVISIBLE for order 6, status 3.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_confirm).getVisibility());
        View done = row(orders.findViewById(R.id.recyclerView), 1);
        assertEquals("已完成", text(done, R.id.tv_status));
        assertEquals(View.INVISIBLE, done.findViewById(R.id.tv_confirm).getVisibility());

        ((LinearLayout) orders.findViewById(R.id.express_mile_order_ordertab)).getChildAt(1).performClick();
        // settle lets the tab click's reload go out before the request is read.
        settle();
        // Tab 1 asks for statuses "1,2" together and adds distribution_type "2".
        expectSent("store_interfaces/order/index", "status", "1,2");
        RecordedRequest toShip = sent("store_interfaces/order/index");
        assertEquals("2", field(toShip, "distribution_type"));

        EditText keyword = orders.findViewById(R.id.title_keyword);
        // Leading and trailing spaces are trimmed before sending, so " N5 " goes out as "N5".
        keyword.setText(" N5 ");
        // The search runs from the keyboard's search action, not from a button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        expectSent("store_interfaces/order/index", "keywords", "N5");

        // The row is fetched again because the search reloaded the list and the old row view may
        // have been rebound.
        row = row(orders.findViewById(R.id.recyclerView), 0);
        // ll opens the detail, and the numeric order_attach_id 5 travels as the string "5".
        row.findViewById(R.id.ll).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShopAllOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("id"));
        // tv_confirm opens the pickup check with type "1" and the order id.
        row.findViewById(R.id.tv_confirm).performClick();
        Intent pickup = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShopCheckTakeCodeActivity.class.getName(), pickup.getComponent().getClassName());
        assertEquals("1", pickup.getStringExtra("type"));
        assertEquals("5", pickup.getStringExtra("id"));
        // Each order row holds its own goods list; its first goods line, in state "5.1", offers
        // the refund button.
        View goods = row((RecyclerView) row.findViewById(R.id.recyclerView), 0);
        assertEquals("退款", text(goods, R.id.tv_tui));
        // The refund link carries the goods line's order_goods_id 51, not the order id.
        goods.findViewById(R.id.tv_tui).performClick();
        Intent refund = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShopReturnAuditActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("51", refund.getStringExtra("id"));

        // CALL_PHONE is granted first, so the phone click can go on to the dial intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.ll_phone).performClick();
        Intent dial = shadowOf(orders).getNextStartedActivity();
        // An ACTION_DIAL intent whose data is "tel:" followed by the consignee phone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        // Order 6 has an empty consignee_phone, so its phone click toasts instead of dialling.
        row(orders.findViewById(R.id.recyclerView), 1).findViewById(R.id.ll_phone).performClick();
        await("暂无电话", () -> toast());
    }

    /**
     * The detail for status 1 with distribution_type 2 is titled differently from the list's
     * status text. It shows take_code and a fallback text for the null address, shows the code
     * block, and shows quantity 2 as "X2".
     */
    @Test
    public void anOrdersDetailTitlesItsStatusAndOffersPickupForDelivery() {
        // address_province is JSON null, the case that makes the screen show its fallback text in
        // tv_address.
        answer("store_interfaces/order/order_detail", "{\"code\":0,\"data\":{\"order_attach_id\":5,\"status\":1,\"distribution_type\":2,"
                + "\"take_code\":\"8888\",\"order_attach_number\":\"N5\",\"nickname\":\"张三\",\"subtotal_price\":\"8\",\"address_province\":null,"
                + "\"order_goods\":[{\"goods_name\":\"化肥\",\"status\":\"1\",\"single_price\":\"8\",\"quantity\":2,\"order_goods_id\":51}]}}");
        ShopAllOrderDetailsActivity detail = start(ShopAllOrderDetailsActivity.class, new Intent().putExtra("id", "5"));
        expectSent("store_interfaces/order/order_detail", "order_attach_id", "5");
        View root = detail.getWindow().getDecorView();
        // The title changes when the reply lands, so the test waits on it before reading the other
        // fields.
        waitUntil(() -> "待发货".equals(text(root, R.id.title_name)));
        assertEquals("8888", text(root, R.id.tv_take_code));
        assertEquals("无", text(root, R.id.tv_address));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.wo_code_layout).getVisibility());
        assertEquals("X2", text(row(detail.findViewById(R.id.recyclerView), 0), R.id.tv_number));
        // The detail's confirm opens the pickup check for the same order id.
        click(detail, R.id.tv_confirm);
        Intent pickup = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopCheckTakeCodeActivity.class.getName(), pickup.getComponent().getClassName());
        assertEquals("5", pickup.getStringExtra("id"));
    }

    /**
     * The order list is started first and left open, and its next reply is swapped for an empty
     * page. After a successful check the list dropping to zero rows proves the check screen made
     * it reload. A failing reply is tried first and must leave the check screen open.
     */
    @Test
    public void aPickupCodeIsCheckedAndOnSuccessRefreshesTheOrdersAndClosesTheDetail() {
        answer("store_interfaces/order/index", ORDERS);
        ShopAllOrderActivity orders = start(ShopAllOrderActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The swap happens after the first load has landed, so only a later reload can receive the
        // empty page.
        answer("store_interfaces/order/index", "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":0,\"data\":[]}}");

        // The check screen is started on its own with the order's type and id extras, as the
        // list's confirm button builds them.
        ShopCheckTakeCodeActivity check = start(ShopCheckTakeCodeActivity.class, new Intent().putExtra("type", "1").putExtra("id", "5"));
        assertEquals("请输入核销码", ((EditText) check.findViewById(R.id.et_name)).getHint().toString());
        ((EditText) check.findViewById(R.id.et_name)).setText(" 8888 ");
        // code 1 is a failure; its message is what the screen toasts.
        answer("store_interfaces/order/checkTakeCode", "{\"code\":1,\"message\":\"核销码错误\"}");
        click(check, R.id.edit_nickname_save);
        // The typed code is trimmed before it is sent.
        expectSent("store_interfaces/order/checkTakeCode", "take_code", "8888");
        RecordedRequest request = sent("store_interfaces/order/checkTakeCode");
        assertEquals("5", field(request, "order_attach_id"));
        assertEquals(STORE, field(request, "store_id"));
        // settle lets the failure reply be handled before the toast is read.
        settle();
        await("核销码错误", () -> toast());
        assertFalse(check.isFinishing());

        // code 0 closes the check screen, toasts the message and reloads the list behind it.
        answer("store_interfaces/order/checkTakeCode", "{\"code\":0,\"message\":\"核销成功\"}");
        click(check, R.id.edit_nickname_save);
        waitUntil(check::isFinishing);
        await("核销成功", () -> toast());
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /**
     * With the default choice (agree) the typed reason is not sent: refuse_reason goes out empty
     * with status "1". ll_5 switches to refusing, shows the reason row ll_16, and then status "2"
     * goes out with the typed reason. A code-1 reply only toasts; code 0 closes the screen.
     */
    @Test
    public void aRefundIsAgreedWithoutAReasonOrRefusedWithOne() {
        ShopReturnAuditActivity audit = start(ShopReturnAuditActivity.class, new Intent().putExtra("id", "51"));
        ((EditText) audit.findViewById(R.id.et_refuse_reason)).setText("已发货");
        // The agree attempt is answered with a failure, so the screen stays open for the refusal.
        answer("store_interfaces/order/refunds_details", "{\"code\":1,\"message\":\"不可操作\"}");
        click(audit, R.id.edit_nickname_save);
        expectSent("store_interfaces/order/refunds_details", "status", "1");
        RecordedRequest agree = sent("store_interfaces/order/refunds_details");
        assertEquals("", field(agree, "refuse_reason"));
        assertEquals("51", field(agree, "order_goods_id"));
        settle();
        await("不可操作", () -> toast());

        // ll_5 turns refusing on and makes the reason row visible.
        click(audit, R.id.ll_5);
        assertEquals(View.VISIBLE, audit.findViewById(R.id.ll_16).getVisibility());
        answer("store_interfaces/order/refunds_details", "{\"code\":0,\"message\":\"已拒绝\"}");
        click(audit, R.id.edit_nickname_save);
        expectSent("store_interfaces/order/refunds_details", "status", "2");
        RecordedRequest refuse = sent("store_interfaces/order/refunds_details");
        assertEquals("已发货", field(refuse, "refuse_reason"));
        waitUntil(audit::isFinishing);
    }

    // sales, balance and withdrawal ----------------------------------------------------------

    @Test
    public void salesRankingFiltersByTypeCategoryAndKeyword() {
        // code and current_page are JSON strings here, and the list still fills, so the parsing
        // accepts them as strings. The first request sends type 1 with a default start_time before
        // any date is picked.
        answer("store_interfaces/goods/xiaoliang", "{\"code\":\"0\",\"data\":{\"current_page\":\"1\",\"per_page\":10,\"total\":1,"
                + "\"data\":[{\"goods_id\":\"1\",\"goods_name\":\"化肥\",\"shop_price\":\"8\",\"sales_volume\":\"3\",\"total_xiaoshou\":\"24\"}]}}");
        // One shop category, id 21, for the category dialog.
        answer("store_interfaces/goods/pages", "{\"code\":0,\"data\":{\"storeGoodsClassify\":[{\"store_goods_classify_id\":\"21\",\"title\":\"肥料\"}]}}");
        ShopChartActivity chart = start(ShopChartActivity.class);
        expectSent("store_interfaces/goods/xiaoliang", "type", "1");
        RecordedRequest first = sent("store_interfaces/goods/xiaoliang");
        assertEquals("2000-01-01", field(first, "start_time"));
        assertEquals(STORE, field(first, "store_id"));
        sent("store_interfaces/goods/pages");
        quiet();
        // await(1, ...) waits for the single ranking row.
        await(1, () -> ((RecyclerView) chart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(chart);

        // ll_2 switches to type 2, which also shows the ll_time row with the date fields.
        click(chart, R.id.ll_2);
        expectSent("store_interfaces/goods/xiaoliang", "type", "2");
        assertEquals(View.VISIBLE, chart.findViewById(R.id.ll_time).getVisibility());

        // In the category dialog, item 1 is the first category from the reply: picking it shows
        // its title and sends id 21.
        click(chart, R.id.tv_class);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        assertEquals("肥料", text(chart.getWindow().getDecorView(), R.id.tv_class));
        expectSent("store_interfaces/goods/xiaoliang", "store_goods_classify_id", "21");
        // Item 0 clears the filter: store_goods_classify_id goes out as an empty string, not
        // absent.
        click(chart, R.id.tv_class);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        expectSent("store_interfaces/goods/xiaoliang", "store_goods_classify_id", "");

        // pickDate passes month 0, and DatePicker months count from zero, so the date shows and is
        // sent with month 01.
        click(chart, R.id.tv_start_time);
        pickDate(2021, 0, 5);
        assertEquals("2021-01-05", text(chart.getWindow().getDecorView(), R.id.tv_start_time));
        expectSent("store_interfaces/goods/xiaoliang", "start_time", "2021-01-05");

        EditText keyword = chart.findViewById(R.id.title_keyword);
        // The keyword is sent as keywords without trimming.
        keyword.setText("肥");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        expectSent("store_interfaces/goods/xiaoliang", "keywords", "肥");
    }

    /**
     * Capital page: total 25 with per_page 10 means there are more pages after this one, which is
     * why the balance test expects load-more on. It holds one row and a balance of "100.50".
     */
    private static final String CAPITAL = "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":25,\"balance\":\"100.50\","
            + "\"data\":[{\"capital_id\":\"1\",\"rtn_price\":\"8\",\"rtn_type\":\"1\",\"rtn_order_type\":\"1\",\"create_time\":\"2021-10-09\"}]}}";
    /**
     * One order for the dashboard's down_index list.
     */
    private static final String COLLECTIONS = "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":1,"
            + "\"data\":[{\"order_attach_id\":5,\"order_attach_number\":\"N5\",\"subtotal_price\":\"8\",\"order_goods\":[{\"goods_name\":\"化肥\"}]}]}}";

    /**
     * The capital list loads page 1 for the store and shows the balance from the same reply. One
     * row fills the list, load-more stays on, and tv_withdraw opens the withdrawal with the
     * balance as an extra.
     */
    @Test
    public void theBalanceListsTheCapitalDetailsAndLeadsToWithdrawWithTheBalance() {
        answer("store_interfaces/index/store_capital_detail", CAPITAL);
        ShopBalanceActivity balance = start(ShopBalanceActivity.class);
        expectSent("store_interfaces/index/store_capital_detail", "page", "1");
        RecordedRequest request = sent("store_interfaces/index/store_capital_detail");
        assertEquals(STORE, field(request, "store_id"));
        waitUntil(() -> "100.50".equals(text(balance.getWindow().getDecorView(), R.id.tv_balance)));
        assertEquals(1, ((RecyclerView) balance.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(balance);
        // loadMoreOn reads the refresh layout, which is left able to load more while total exceeds
        // what is shown.
        assertTrue(loadMoreOn(balance.findViewById(R.id.profit_recoverd_refreshLayout)));
        assertEquals("100.50", assertTile(balance, R.id.tv_withdraw, ShopWithdrawActivity.class).getStringExtra("balance"));
    }

    /**
     * Saved bank details with wx_switch 1, used to prefill the withdrawal form.
     */
    private static final String BANK = "{\"code\":0,\"data\":{\"account_name\":\"王五\",\"account_bank_name\":\"农行\",\"bank_number\":\"6228\","
            + "\"bank_province\":\"山东\",\"bank_city\":\"济南\",\"bank_area\":\"历下\",\"wx_switch\":1,\"balance\":\"100.5\"}}";

    /**
     * The dashboard and the balance screen are opened first and left running. The withdrawal form
     * checks the amount against its balance extra, sends the bank details with the region picked
     * from dialogs, and closes on success. The balance screen then shows the balance from the
     * swapped reply, and both lists still hold one row.
     */
    @Test
    public void withdrawingChecksTheAmountAgainstTheBalanceSendsTheBankDetailsAndReloadsTheBalance() {
        answer("store_interfaces/index/store_capital_detail", CAPITAL);
        answer("store_interfaces/index/down_index", COLLECTIONS);
        ShopMainActivity main = start(ShopMainActivity.class);
        ShopBalanceActivity balance = start(ShopBalanceActivity.class);
        RecyclerView capital = balance.findViewById(R.id.recyclerView);
        RecyclerView collections = main.findViewById(R.id.recyclerView);
        // Both lists must have loaded before the replies are swapped, or the first load could
        // receive the new reply.
        waitUntil(() -> capital.getAdapter().getItemCount() == 1 && collections.getAdapter().getItemCount() == 1);
        // The later capital reply carries a lower balance, so the figure changing shows the
        // balance screen reloaded.
        answer("store_interfaces/index/store_capital_detail", CAPITAL.replace("100.50", "50.50"));
        answer("store_interfaces/withdraw/bank_index", BANK);
        // The balance extra, "100.5", is the upper limit the amount checks below compare against.
        ShopWithdrawActivity withdraw = start(ShopWithdrawActivity.class, new Intent().putExtra("balance", "100.5"));
        sent("store_interfaces/withdraw/bank_index");
        // The bank name filled in means the bank_index reply has been applied.
        waitUntil(() -> "农行".equals(((EditText) withdraw.findViewById(R.id.et_account_bank_name)).getText().toString()));
        // The ll_1 row's first child joins the saved province, city and area with no separator.
        assertEquals("山东济南历下", ((TextView) ((LinearLayout) withdraw.findViewById(R.id.ll_1)).getChildAt(0)).getText().toString());
        // wx_switch 1 in the reply shows the ll_wx option.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_wx).getVisibility());

        EditText price = withdraw.findViewById(R.id.et_price);
        // The amount checks in order: empty gives the enter-amount toast.
        click(withdraw, R.id.tv_confirm);
        await("请输入提现金额", () -> toast());
        // "." alone is not an amount and gets the same toast as empty.
        price.setText(".");
        click(withdraw, R.id.tv_confirm);
        await("请输入提现金额", () -> toast());
        // "0.00" parses as zero and gets its own toast.
        price.setText("0.00");
        click(withdraw, R.id.tv_confirm);
        await("提现金额不能为0", () -> toast());
        // 120 exceeds the 100.5 balance, so the not-enough toast shows.
        price.setText("120");
        click(withdraw, R.id.tv_confirm);
        await("可提现金额不足", () -> toast());
        // None of the four bad amounts reached post_withdraw.
        assertFalse(wasSent("store_interfaces/withdraw/post_withdraw"));

        // ll_1 opens province, city and district list dialogs one after another; each pick opens
        // the next, so the latest dialog is read again for each click.
        click(withdraw, R.id.ll_1);
        for (int picked : new int[]{0, 1, 0}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(picked);
        // The picked region replaces the saved one in the row, and its city is what goes out as
        // city below.
        assertEquals("山东省潍坊市寿光市", ((TextView) ((LinearLayout) withdraw.findViewById(R.id.ll_1)).getChildAt(0)).getText().toString());
        price.setText("50");
        answer("store_interfaces/withdraw/post_withdraw", "{\"code\":0,\"message\":\"ok\"}");
        click(withdraw, R.id.tv_confirm);
        // A bank card withdrawal goes out as bank_type "2".
        expectSent("store_interfaces/withdraw/post_withdraw", "bank_type", "2");
        // Price, bank number and the newly picked city are all taken from the form at send time.
        RecordedRequest sentForm = sent("store_interfaces/withdraw/post_withdraw");
        assertEquals("50", field(sentForm, "price"));
        assertEquals("6228", field(sentForm, "bank_number"));
        assertEquals("潍坊市", field(sentForm, "city"));
        waitUntil(withdraw::isFinishing);
        // The balance screen left open reloads and shows the swapped balance.
        waitUntil(() -> "50.50".equals(text(balance.getWindow().getDecorView(), R.id.tv_balance)));
        // After the reloads settle, neither list has gained rows; the count stays at the single
        // entry of each reply.
        settle();
        assertEquals(1, capital.getAdapter().getItemCount());
        assertEquals(1, collections.getAdapter().getItemCount());
    }

    /**
     * With WeChat chosen the withdrawal goes out as bank_type "4", both when no card is saved and
     * when one is. With a saved card the WeChat choice hides the bank block ll_yhk_info. A failure
     * reply keeps the form open with its message. The title's right text opens the withdrawal
     * records, whose tabs filter by status.
     */
    @Test
    public void withdrawingToWeChatHidesTheBankAndRecordsOpenFromTheTitle() {
        // A reply with no bank fields at all, only the WeChat switch and the balance.
        answer("store_interfaces/withdraw/bank_index", "{\"code\":0,\"data\":{\"wx_switch\":1,\"balance\":\"100.5\"}}");
        ShopWithdrawActivity noCard = start(ShopWithdrawActivity.class, new Intent().putExtra("balance", "100.5"));
        sent("store_interfaces/withdraw/bank_index");
        quiet();
        click(noCard, R.id.ll_wx);
        ((EditText) noCard.findViewById(R.id.et_price)).setText("10");
        answer("store_interfaces/withdraw/post_withdraw", "{\"code\":0,\"message\":\"ok\"}");
        click(noCard, R.id.tv_confirm);
        expectSent("store_interfaces/withdraw/post_withdraw", "bank_type", "4");
        waitUntil(noCard::isFinishing);

        answer("store_interfaces/withdraw/bank_index", BANK);
        ShopWithdrawActivity withdraw = start(ShopWithdrawActivity.class, new Intent().putExtra("balance", "100.5"));
        sent("store_interfaces/withdraw/bank_index");
        quiet();
        click(withdraw, R.id.ll_wx);
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_yhk_info).getVisibility());
        ((EditText) withdraw.findViewById(R.id.et_price)).setText("10");
        // A code-1 reply: toast and stay, unlike the first form, which closed.
        answer("store_interfaces/withdraw/post_withdraw", "{\"code\":1,\"message\":\"今日已提现\"}");
        click(withdraw, R.id.tv_confirm);
        expectSent("store_interfaces/withdraw/post_withdraw", "bank_type", "4");
        settle();
        await("今日已提现", () -> toast());
        assertFalse(withdraw.isFinishing());

        // The title's right text is what leads to the records.
        assertTile(withdraw, R.id.title_right_name, ShopWithdrawRecordActivity.class);
        answer("store_interfaces/withdraw/withdraw_records", "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":1,"
                + "\"data\":[{\"account_name\":\"王五\",\"price\":\"50\",\"status\":\"1.4\",\"type\":2}]}}");
        ShopWithdrawRecordActivity records = start(ShopWithdrawRecordActivity.class);
        // The records screen first asks for status "0".
        expectSent("store_interfaces/withdraw/withdraw_records", "status", "0");
        await(1, () -> ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(records);
        // Record status "1.4" shows its own text in tv_status.
        assertEquals("审核通过转账中", text(records, R.id.tv_status));
        ((LinearLayout) records.findViewById(R.id.express_mile_order_ordertab)).getChildAt(3).performClick();
        // Tab 3 of the record tabs sends status "3".
        expectSent("store_interfaces/withdraw/withdraw_records", "status", "3");
    }

    // flash sales ----------------------------------------------------------------------------

    @Test
    public void flashSaleGoodsShowBySessionAndOpenTheirEditor() {
        // Two sessions, the first with one goods item and the second empty. The session tabs show
        // the first as running and the second as upcoming. The goods row shows exchange_num behind
        // a stock label, and its edit link carries limit_id "31". Tapping the second tab swaps in
        // that session's empty list.
        answer("store_interfaces/limit/index", "{\"code\":0,\"data\":[{\"limit_interval_id\":1,\"interval_name\":\"10:00\",\"list\":["
                + "{\"goods_id\":1,\"goods_name\":\"化肥\",\"shop_price\":\"8\",\"available_sale\":3,\"exchange_num\":9,\"limit_id\":\"31\"}]},"
                + "{\"limit_interval_id\":2,\"interval_name\":\"14:00\",\"list\":[]}]}");
        ShopBuyingGoodsActivity sale = start(ShopBuyingGoodsActivity.class);
        expectSent("store_interfaces/limit/index", "store_id", STORE);
        RecyclerView tabs = sale.findViewById(R.id.limit_time_recyclerview);
        assertEquals("抢购中", text(row(tabs, 0), R.id.tv_status));
        assertEquals("即将开始", text(row(tabs, 1), R.id.tv_status));
        View goods = row(sale.findViewById(R.id.recyclerView), 0);
        // exchange_num 9 is shown, not available_sale 3.
        assertEquals("抢购库存：9", text(goods, R.id.tv_exchange_num));
        goods.findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(sale).getNextStartedActivity();
        assertEquals(ShopSetSnapGoodsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("31", edit.getStringExtra("limit_id"));

        // The tab click rebuilds the goods list from that session's own list.
        row(tabs, 1).performClick();
        settle();
        assertEquals(0, ((RecyclerView) sale.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * The flash-sale list is left open while its next reply is swapped for one with a goods item.
     * The editor loads detail 31, whose interval_id "3,5" becomes the extra of the session picker.
     * In the picker sessions 3 and 5 start selected; tapping row 0 (id 3) unselects it, leaving 5.
     * The summary then shows session 5's name with a suffix, and the save sends interval_id "5,"
     * with a trailing comma. Saving closes the editor and the list reloads to one row.
     */
    @Test
    public void aFlashSaleIsEditedWithItsSessionsAndTheListReloads() {
        answer("store_interfaces/limit/index", "{\"code\":0,\"data\":[{\"limit_interval_id\":1,\"interval_name\":\"10:00\",\"list\":[]}]}");
        ShopBuyingGoodsActivity sale = start(ShopBuyingGoodsActivity.class);
        sent("store_interfaces/limit/index");
        // Set after the first load, so only a reload of the list gets this reply.
        answer("store_interfaces/limit/index", "{\"code\":0,\"data\":[{\"limit_interval_id\":1,\"interval_name\":\"10:00\",\"list\":["
                + "{\"goods_id\":1,\"goods_name\":\"化肥\",\"limit_id\":\"31\"}]}]}");

        // The price comes from the nested Goods object, not from item, while the shelf times come
        // from item itself.
        answer("store_interfaces/limit/detail", "{\"code\":0,\"data\":{\"item\":{\"limit_id\":\"31\",\"goods_id\":\"1\",\"available_sale\":\"9\","
                + "\"limit_purchase\":\"2\",\"interval_id\":\"3,5\",\"interval_time\":\"10:00等场次\",\"up_shelf_time\":\"2021-10-01\","
                + "\"down_shelf_time\":\"2021-10-31\",\"Goods\":{\"goods_id\":1,\"time_limit_price\":\"6.5\"}}}}");
        // A non-empty limit_id makes the editor load the existing sale and title itself as an
        // edit.
        ShopSetSnapGoodsActivity edit = start(ShopSetSnapGoodsActivity.class, new Intent().putExtra("limit_id", "31"));
        expectSent("store_interfaces/limit/detail", "limit_id", "31");
        waitUntil(() -> "6.5".equals(((EditText) edit.findViewById(R.id.et_limit_price)).getText().toString()));
        assertEquals("修改抢购", text(edit.getWindow().getDecorView(), R.id.title_name));
        assertEquals("2021-10-01", text(edit.getWindow().getDecorView(), R.id.tv_up_shelf_time));

        click(edit, R.id.limit_interval);
        Intent sessions = shadowOf(edit).getNextStartedActivity();
        assertEquals(ShopSetSnapSessionActivity.class.getName(), sessions.getComponent().getClassName());
        // The picker is handed the saved session ids as one comma-joined string.
        assertEquals("3,5", sessions.getStringExtra("interval_id"));

        answer("store_interfaces/limit/get_create", "{\"code\":0,\"data\":{\"limitInterval\":[{\"limit_interval_id\":3,\"interval_name\":\"10:00\"},"
                + "{\"limit_interval_id\":4,\"interval_name\":\"12:00\"},{\"limit_interval_id\":5,\"interval_name\":\"14:00\"}]}}");
        // Started with the editor's own intent, so the preselection comes from that interval_id
        // extra.
        ShopSetSnapSessionActivity pick = start(ShopSetSnapSessionActivity.class, sessions);
        sent("store_interfaces/limit/get_create");
        RecyclerView rows = pick.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Row 0 is session 3, which starts selected, so this tap unselects it.
        row(rows, 0).findViewById(R.id.ll).performClick();
        // The title's right text confirms the picks and closes the picker at once.
        click(pick, R.id.title_right_name);
        assertTrue(pick.isFinishing());
        // The editor shows the remaining session's name followed by a suffix, without re-reading
        // the server.
        assertEquals("14:00等场次", text(edit.getWindow().getDecorView(), R.id.limit_interval));

        ((EditText) edit.findViewById(R.id.et_exchange_num)).setText("20");
        answer("store_interfaces/limit/edit", "{\"code\":0,\"message\":\"ok\"}");
        click(edit, R.id.tv_confirm);
        expectSent("store_interfaces/limit/edit", "limit_id", "31");
        RecordedRequest save = sent("store_interfaces/limit/edit");
        // Session ids are joined with a trailing comma: one remaining session, 5, becomes "5,".
        assertEquals("5,", field(save, "interval_id"));
        // The stock typed into et_exchange_num is sent as available_sale.
        assertEquals("20", field(save, "available_sale"));
        assertEquals("1", field(save, "goods_id"));
        // The end date from the loaded detail is sent back unchanged.
        assertEquals("2021-10-31", field(save, "down_shelf_time"));
        waitUntil(edit::isFinishing);
        // Saving reloads the list left open, which now gets the one-goods reply.
        waitUntil(() -> ((RecyclerView) sale.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
    }

    /**
     * An empty limit_id with a goods_id opens the editor for a new sale. The session picker
     * refuses to confirm with nothing selected and closes once row 0 (id 3) is picked, giving
     * interval_id "3,". The start date comes from the date dialog, the unpicked end date is sent
     * as zeros, and status "2" goes out. A code-1 reply only toasts.
     */
    @Test
    public void aNewFlashSaleNeedsASessionAndIsCreatedForItsGoods() {
        // Without a limit_id to load, the title says "set" rather than "edit".
        ShopSetSnapGoodsActivity create = start(ShopSetSnapGoodsActivity.class, new Intent().putExtra("limit_id", "").putExtra("goods_id", "1"));
        assertEquals("设置抢购", text(create.getWindow().getDecorView(), R.id.title_name));
        answer("store_interfaces/limit/get_create", "{\"code\":0,\"data\":{\"limitInterval\":[{\"limit_interval_id\":3,\"interval_name\":\"10:00\"}]}}");
        ShopSetSnapSessionActivity pick = start(ShopSetSnapSessionActivity.class, new Intent().putExtra("limit_id", ""));
        RecyclerView rows = pick.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Confirming with nothing picked toasts and keeps the picker open.
        click(pick, R.id.title_right_name);
        await("请选择场次", () -> toast());
        assertFalse(pick.isFinishing());
        row(rows, 0).findViewById(R.id.ll).performClick();
        click(pick, R.id.title_right_name);
        assertTrue(pick.isFinishing());

        ((EditText) create.findViewById(R.id.et_limit_price)).setText("6");
        click(create, R.id.ll_yxrq);
        // Month 5 counts from zero, so the date is shown and sent with month 06.
        pickDate(2031, 5, 1);
        assertEquals("2031-06-01", text(create.getWindow().getDecorView(), R.id.tv_up_shelf_time));
        answer("store_interfaces/limit/create", "{\"code\":1,\"message\":\"价格不可低于成本\"}");
        click(create, R.id.tv_confirm);
        expectSent("store_interfaces/limit/create", "goods_id", "1");
        RecordedRequest sentForm = sent("store_interfaces/limit/create");
        assertEquals("3,", field(sentForm, "interval_id"));
        assertEquals("6", field(sentForm, "limit_price"));
        assertEquals("2", field(sentForm, "status"));
        assertEquals("2031-06-01", field(sentForm, "up_shelf_time"));
        // With no end date picked, the field still goes out, as an all-zero date text.
        assertEquals("0000-00-00", field(sentForm, "down_shelf_time"));
        settle();
        // The toast text is read straight from ShadowToast here, since it is a plain text toast.
        await("价格不可低于成本", ShadowToast::getTextOfLatestToast);
        assertFalse(create.isFinishing());
    }

    // goods, categories and sync, and the add-goods screens ----------------------------------

    private static final String GOODS = "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":1,\"data\":["
            + "{\"goods_id\":\"1\",\"goods_name\":\"化肥\",\"goods_number\":9,\"sales_volume\":3,\"shop_price\":\"8\",\"is_putaway\":1}]}}";
    /**
     * Two shop categories, 21 with a child 22 and 23 with none, plus one platform category, 2,
     * under goodsClassify, used by the sync screen.
     */
    private static final String CLASSES = "{\"code\":0,\"data\":{\"storeGoodsClassify\":[{\"store_goods_classify_id\":21,\"title\":\"肥料\","
            + "\"son_arr\":[{\"store_goods_classify_id\":22,\"title\":\"复合肥\"}]},{\"store_goods_classify_id\":23,\"title\":\"种子\",\"son_arr\":[]}],"
            + "\"goodsClassify\":[{\"goods_classify_id\":2,\"title\":\"农资\"}]}}";

    /**
     * Goods management loads page 1 of the store's goods and its categories. Picking category item
     * 1 refilters by id 22 and shows its title. Tapping the listed state unlists the goods (up
     * "2"), and the row shows it. Delete waits for a confirmation dialog, and the row and header
     * links open their editors.
     */
    @Test
    public void goodsManagementFiltersListsUnlistsDeletesAndOpensTheEditors() {
        answer("store_interfaces/goods/index", GOODS);
        answer("store_interfaces/goods/pages", CLASSES);
        ShopCommodityManagementActivity goods = start(ShopCommodityManagementActivity.class);
        expectSent("store_interfaces/goods/index", "store_id", STORE);
        RecordedRequest first = sent("store_interfaces/goods/index");
        assertEquals("1", field(first, "page"));
        sent("store_interfaces/goods/pages");
        quiet();
        assertRowsShow(goods);
        View row = row(goods.findViewById(R.id.recyclerView), 0);
        // is_putaway 1 shows the listed text.
        assertEquals("已上架", text(row, R.id.tv_is_putaway));

        click(goods, R.id.ll_class);
        // Item 1 of this dialog is the child category 22, so the list is refiltered by it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        expectSent("store_interfaces/goods/index", "store_goods_classify_id", "22");
        assertEquals("复合肥", text(goods.getWindow().getDecorView(), R.id.tv_class));

        answer("store_interfaces/goods/put_away", "{\"code\":0,\"message\":\"ok\"}");
        row = row(goods.findViewById(R.id.recyclerView), 0);
        row.findViewById(R.id.tv_is_putaway).performClick();
        // put_away sends the goods id with up "2" because the goods is currently listed.
        expectSent("store_interfaces/goods/put_away", "goods_id", "1");
        RecordedRequest unlist = sent("store_interfaces/goods/put_away");
        assertEquals("2", field(unlist, "up"));
        // The row flips to unlisted after the reply, so the test waits for the text.
        waitUntil(() -> "未上架".equals(text(row(goods.findViewById(R.id.recyclerView), 0), R.id.tv_is_putaway)));

        answer("store_interfaces/goods/destroy", "{\"code\":0,\"message\":\"已删除\"}");
        row(goods.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_del).performClick();
        // The delete icon alone sends nothing; the request waits for the dialog.
        assertFalse(wasSent("store_interfaces/goods/destroy"));
        // affirm_confirm in the latest dialog is the confirmation that sends destroy.
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        expectSent("store_interfaces/goods/destroy", "goods_id", "1");
        settle();
        await("已删除", () -> toast());

        // The row body opens the goods editor with the goods id.
        Intent edit = clickRow(goods, R.id.ll_item, ShopAddGoodsActivity.class);
        assertEquals("1", edit.getStringExtra("goods_id"));
        // The flash-sale link from a goods row passes an empty limit_id, which makes the sale
        // editor create rather than load.
        assertEquals("", clickRow(goods, R.id.tv_edit, ShopSetSnapGoodsActivity.class).getStringExtra("limit_id"));
        assertTile(goods, R.id.iv_edit, ShopClassGoodsActivity.class);
        assertTile(goods, R.id.tv_tongbu, ShopSynchronousGoodsActivity.class);
    }

    /**
     * Like assertTile, but clicks a view inside the first row of the screen's recyclerView.
     */
    private static Intent clickRow(Activity activity, int id, Class<?> target) {
        row(activity.findViewById(R.id.recyclerView), 0).findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Adding a goods opens ShopAddGoodsActivity for a result with an empty goods_id. The form
     * needs a category, picked in ShopGoodsTypeActivity's tree by expanding node 0 and confirming
     * its child. It then needs a name, and it sends the category id 22 with name, price, listing
     * and express fields. It finishes with result code 10010, and handing that result back makes
     * the list reload to two rows.
     */
    @Test
    public void aNewGoodsIsAddedWithItsCategoryAndTheListReloadsOnItsResult() {
        answer("store_interfaces/goods/index", GOODS);
        ShopCommodityManagementActivity goods = start(ShopCommodityManagementActivity.class);
        sent("store_interfaces/goods/index");
        click(goods, R.id.tv_add);
        // Started for a result, so the intent is read from the for-result queue.
        Intent add = shadowOf(goods).getNextStartedActivityForResult().intent;
        assertEquals(ShopAddGoodsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("", add.getStringExtra("goods_id"));

        ShopAddGoodsActivity form = start(ShopAddGoodsActivity.class, add);
        assertEquals("添加商品", text(form.getWindow().getDecorView(), R.id.title_name));
        // The first missing field checked is the category.
        click(form, R.id.tv_confirm);
        await("请选择商品分类", () -> toast());

        click(form, R.id.ll_1);
        assertEquals(ShopGoodsTypeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        answer("store_interfaces/goods/pages", CLASSES);
        // The types screen is started on its own, not from the form's intent, yet the pick below
        // still shows on the form.
        ShopGoodsTypeActivity types = start(ShopGoodsTypeActivity.class);
        sent("store_interfaces/goods/pages");
        ListView tree = types.findViewById(R.id.id_tree);
        // The adapter is set when the reply lands; two top-level nodes are the two shop
        // categories.
        waitUntil(() -> tree.getAdapter() != null && tree.getAdapter().getCount() == 2);
        // Clicking node 0 expands it, adding its one child, so the count goes from 2 to 3.
        tree.performItemClick(tree.getAdapter().getView(0, null, tree), 0, 0);
        assertEquals(3, tree.getAdapter().getCount());
        // Position 1 is now the child category, directly under its parent.
        View leaf = tree.getAdapter().getView(1, null, tree);
        assertEquals("复合肥", text(leaf, R.id.id_treenode_label));
        // id_confirm on the child picks it and closes the types screen.
        leaf.findViewById(R.id.id_confirm).performClick();
        assertTrue(types.isFinishing());
        assertEquals("复合肥", ((TextView) ((LinearLayout) form.findViewById(R.id.ll_1)).getChildAt(1)).getText().toString());

        // With a category picked, the next missing field reported is the name.
        click(form, R.id.tv_confirm);
        await("请输入商品名称", () -> toast());
        ((EditText) form.findViewById(R.id.et_goods_name)).setText("尿素");
        ((EditText) form.findViewById(R.id.et_shop_price)).setText("80");
        // ll_16 is clicked before sending, and with it is_putaway goes out as "0".
        click(form, R.id.ll_16);
        answer("store_interfaces/goods/createAct", "{\"code\":0,\"message\":\"添加成功\"}");
        click(form, R.id.tv_confirm);
        expectSent("store_interfaces/goods/createAct", "store_goods_classify_id", "22");
        RecordedRequest save = sent("store_interfaces/goods/createAct");
        assertEquals("尿素", field(save, "goods_name"));
        assertEquals("80", field(save, "shop_price"));
        assertEquals("0", field(save, "is_putaway"));
        assertEquals("1", field(save, "express"));
        assertEquals(STORE, field(save, "store_id"));
        waitUntil(form::isFinishing);
        // The form's result code is what tells the list screen to reload.
        assertEquals(10010, shadowOf(form).getResultCode());

        // The replace inserts a second goods and raises total to 2, so the reloaded list holds two
        // rows.
        answer("store_interfaces/goods/index", GOODS.replace("\"total\":1,\"data\":[", "\"total\":2,\"data\":[{\"goods_id\":\"2\",\"is_putaway\":1},"));
        // receiveResult delivers the form's result to the list screen as the answer to the add
        // intent.
        shadowOf(goods).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        RecyclerView list = goods.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    /**
     * A goods_id of 1 loads the goods through goods/create and titles the form as an edit. express
     * "0" hides ll_kdyj. Saving sends the loaded category, the image list as file, the express
     * flags and freight_status unchanged, with default_express_type "2" for this express and
     * self-lifting pair.
     */
    @Test
    public void anExistingGoodsIsLoadedIntoTheFormAndSavedUnderItsId() {
        answer("store_interfaces/goods/create", "{\"code\":0,\"data\":{\"goods_id\":\"1\",\"goods_name\":\"化肥\",\"shop_price\":\"8\","
                + "\"store_goods_classify_id\":\"22\",\"store_goods_classify_title\":\"复合肥\",\"express\":\"0\",\"express_self_lifting\":\"1\","
                + "\"is_putaway\":\"1\",\"freight_status\":\"1\",\"multiple_file\":[\"http://127.0.0.1/a.jpg\"]}}");
        ShopAddGoodsActivity form = start(ShopAddGoodsActivity.class, new Intent().putExtra("goods_id", "1"));
        expectSent("store_interfaces/goods/create", "goods_id", "1");
        waitUntil(() -> "化肥".equals(((EditText) form.findViewById(R.id.et_goods_name)).getText().toString()));
        assertEquals("编辑商品", text(form.getWindow().getDecorView(), R.id.title_name));
        // The express flag from the reply, "0", hides the ll_kdyj row.
        assertEquals(View.GONE, form.findViewById(R.id.ll_kdyj).getVisibility());

        answer("store_interfaces/goods/createAct", "{\"code\":0,\"message\":\"保存成功\"}");
        click(form, R.id.tv_confirm);
        expectSent("store_interfaces/goods/createAct", "goods_id", "1");
        RecordedRequest save = sent("store_interfaces/goods/createAct");
        assertEquals("22", field(save, "store_goods_classify_id"));
        // The single image in multiple_file is sent as file.
        assertEquals("http://127.0.0.1/a.jpg", field(save, "file"));
        assertEquals("0", field(save, "express"));
        assertEquals("1", field(save, "express_self_lifting"));
        // Self-lifting only (express 0, express_self_lifting 1) goes out with default_express_type
        // "2".
        assertEquals("2", field(save, "default_express_type"));
        assertEquals("1", field(save, "freight_status"));
        waitUntil(form::isFinishing);
    }

    /**
     * Deleting a category needs one selected: with none, a toast shows. Tapping row 1 selects
     * category 23, and destroy is sent for it before the screen closes. A fresh category screen's
     * add link opens ShopAddClassActivity. There, title and sort are typed, parent item 0 (id 21)
     * is picked, and ll_3 and ll_5 are clicked before create sends status "0" and is_hot "0".
     */
    @Test
    public void categoriesAreDeletedOneAtATimeAndAddedUnderAParent() {
        answer("store_interfaces/goods/pages", CLASSES);
        ShopClassGoodsActivity classes = start(ShopClassGoodsActivity.class);
        sent("store_interfaces/goods/pages");
        quiet();
        click(classes, R.id.tv_deleted);
        await("请选择删除分类", () -> toast());
        // Row 1 is the second top category, id 23, which is the id destroy then carries.
        row(classes.findViewById(R.id.recyclerView), 1).performClick();
        answer("store_interfaces/goods_classify/destroy", "{\"code\":0,\"message\":\"已删除\"}");
        click(classes, R.id.tv_deleted);
        expectSent("store_interfaces/goods_classify/destroy", "id", "23");
        waitUntil(classes::isFinishing);
        // The first category screen has finished, so a new one is started to reach the add link.
        assertTile(start(ShopClassGoodsActivity.class), R.id.tv_add, ShopAddClassActivity.class);

        ShopAddClassActivity add = start(ShopAddClassActivity.class);
        sent("store_interfaces/goods/pages");
        quiet();
        ((EditText) add.findViewById(R.id.et_title)).setText("钾肥");
        ((EditText) add.findViewById(R.id.et_sort)).setText("3");
        click(add, R.id.tv_class);
        // Item 0 of the parent dialog is category 21, sent as parent_id.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // ll_3 and ll_5 are clicked before sending, and with them status and is_hot go out as "0".
        click(add, R.id.ll_3);
        click(add, R.id.ll_5);
        answer("store_interfaces/goods_classify/create", "{\"code\":0,\"message\":\"添加成功\"}");
        click(add, R.id.tv_confirm);
        expectSent("store_interfaces/goods_classify/create", "title", "钾肥");
        RecordedRequest create = sent("store_interfaces/goods_classify/create");
        assertEquals("3", field(create, "sort"));
        assertEquals("21", field(create, "parent_id"));
        assertEquals("0", field(create, "status"));
        assertEquals("0", field(create, "is_hot"));
        assertEquals(STORE, field(create, "store_id"));
        waitUntil(add::isFinishing);
    }

    /**
     * The sync list loads without a classify field at all (null, not empty). A row with has_add 0
     * shows as not added. Type item 1 filters by platform category 2, and the keyword is sent as
     * goods_name. The row's link syncs goods 4, after which the row shows as added and the message
     * is toasted.
     */
    @Test
    public void platformGoodsAreFilteredAndSyncedRowByRow() {
        answer("store_interfaces/tongbu/index", "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":1,"
                + "\"data\":[{\"goods_id\":4,\"goods_name\":\"尿素\",\"goods_number\":100,\"sales_volume\":5,\"shop_price\":\"80\",\"has_add\":0}]}}");
        answer("store_interfaces/goods/pages", CLASSES);
        ShopSynchronousGoodsActivity sync = start(ShopSynchronousGoodsActivity.class);
        expectSent("store_interfaces/tongbu/index", "store_id", STORE);
        RecordedRequest first = sent("store_interfaces/tongbu/index");
        // field returns null for a field the request does not carry.
        assertNull(field(first, "classify"));
        sent("store_interfaces/goods/pages");
        quiet();
        await(1, () -> ((RecyclerView) sync.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(sync);
        assertEquals("未添加", text(row(sync.findViewById(R.id.recyclerView), 0), R.id.tv_tongbu));

        click(sync, R.id.tv_keywords_type);
        // Item 1 maps to the single goodsClassify entry, id 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        expectSent("store_interfaces/tongbu/index", "classify", "2");
        EditText keyword = sync.findViewById(R.id.title_keyword);
        keyword.setText("尿");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        expectSent("store_interfaces/tongbu/index", "goods_name", "尿");

        answer("store_interfaces/tongbu/goods_create", "{\"code\":0,\"message\":\"同步成功\"}");
        // The row's own tv_tongbu sends the sync for that row's goods id.
        row(sync.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_tongbu).performClick();
        expectSent("store_interfaces/tongbu/goods_create", "id", "4");
        // The row text changes after the reply, so the test waits for it.
        waitUntil(() -> "已添加".equals(text(row(sync.findViewById(R.id.recyclerView), 0), R.id.tv_tongbu)));
        await("同步成功", () -> toast());
    }

    // points orders --------------------------------------------------------------------------

    private static final String POINT_ORDERS = "{\"code\":0,\"data\":{\"current_page\":1,\"per_page\":10,\"total\":1,\"data\":["
            + "{\"integral_order_id\":\"12\",\"order_number\":\"J12\",\"name\":\"张三\",\"phone\":\"13900000000\",\"status\":0,\"integral\":100,\"number\":1}]}}";

    /**
     * Points orders opened on type 1 ask for status "all". The row shows status 0 with its status
     * text and the buyer's name behind a label. Tab 4 asks for status "5", and the phone link
     * dials the buyer once CALL_PHONE is granted.
     */
    @Test
    public void pointsOrdersFilterByTabAndCallTheBuyer() {
        answer("store_interfaces/index/integral_order", POINT_ORDERS);
        ShopPointOrderActivity orders = start(ShopPointOrderActivity.class, new Intent().putExtra("type", 1));
        expectSent("store_interfaces/index/integral_order", "status", "all");
        RecordedRequest first = sent("store_interfaces/index/integral_order");
        assertEquals(STORE, field(first, "store_id"));
        await(1, () -> ((RecyclerView) orders.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertRowsShow(orders);
        View row = row(orders.findViewById(R.id.recyclerView), 0);
        assertEquals("待发货", text(row, R.id.tv_status));
        assertEquals("用户名：张三", text(row, R.id.tv_name));

        ((LinearLayout) orders.findViewById(R.id.express_mile_order_ordertab)).getChildAt(4).performClick();
        settle();
        expectSent("store_interfaces/index/integral_order", "status", "5");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(orders.findViewById(R.id.recyclerView), 0).findViewById(R.id.ll_phone).performClick();
        Intent dial = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /**
     * The after-sales reply's data is a plain array, not a page. The bottom bar shows, and
     * approving or rejecting with nothing selected toasts. ll_all selects both rows, and the
     * approval goes out only after the dialog confirm, with the ids joined with trailing commas.
     * The rows then reload, and a tapped row 1 is rejected alone.
     */
    @Test
    public void pointsAfterSalesApproveOrRejectTheSelectedOrdersAfterConfirming() {
        // Both orders are in status 4, the status this screen asks for.
        answer("store_interfaces/index/integral_order", "{\"code\":0,\"data\":[{\"integral_order_id\":\"12\",\"status\":4},{\"integral_order_id\":\"15\",\"status\":4}]}");
        ShopPointOrderAfterActivity after = start(ShopPointOrderAfterActivity.class);
        expectSent("store_interfaces/index/integral_order", "status", "4");
        RecyclerView rows = after.findViewById(R.id.recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, after.findViewById(R.id.btm_layout).getVisibility());
        click(after, R.id.tv_shenpi);
        await("请选择退货订单", () -> toast());

        // ll_all selects every loaded row before approving.
        click(after, R.id.ll_all);
        answer("store_interfaces/index/change_status_agree", "{\"code\":0,\"message\":\"已通过\"}");
        // The reply after approval brings new ids, 18 and 19, so a stale selection would show up
        // as wrong ids.
        answer("store_interfaces/index/integral_order", "{\"code\":0,\"data\":[{\"integral_order_id\":\"18\",\"status\":4},{\"integral_order_id\":\"19\",\"status\":4}]}");
        click(after, R.id.tv_shenpi);
        // The approve click opens the dialog; nothing is sent before its confirm.
        assertFalse(wasSent("store_interfaces/index/change_status_agree"));
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        // Ids 12 and 15 are joined as "12,15," with a comma after each.
        expectSent("store_interfaces/index/change_status_agree", "integral_order_id", "12,15,");
        // The approval toast is the sign that the reply has been handled and the rows reloaded.
        waitUntil(() -> "已通过".equals(toast()));
        settle();

        // The reloaded rows start unselected, and a tap selects the row it is on.
        click(after, R.id.tv_bohui);
        // With the rows reloaded and nothing selected, reject gives the same select-first toast.
        await("请选择退货订单", () -> toast());
        // Row 1 holds order 19 after the reload, so the reject below sends "19,".
        row(rows, 1).performClick();
        answer("store_interfaces/index/change_status_refund", "{\"code\":0,\"message\":\"已驳回\"}");
        click(after, R.id.tv_bohui);
        ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm).performClick();
        // Only the one selected id is sent, with its trailing comma.
        expectSent("store_interfaces/index/change_status_refund", "integral_order_id", "19,");
    }

    /**
     * A scanned points-order code is checked with integral/verification_order, and only the code
     * at the end of the scanned text is sent as integral_code. The scan view's private onResult is
     * called by reflection, so no camera is involved.
     */
    @Test
    public void aScannedPointsOrderCodeIsVerifiedWithTheServer() throws Exception {
        answer("integral/verification_order", "{\"code\":0,\"message\":\"核销成功\"}");
        // qrCode is a static hook read by the scan flow; it is given a lambda that does nothing so
        // the result path has a callback to call.
        ScanQRCodeActivity.qrCode = text -> { };
        // The view is built with the application context and no attributes; only its result
        // handling is used.
        ScanQRCodeView view = new ScanQRCodeView(RuntimeEnvironment.getApplication(), null);
        Method onResult = ScanQRCodeView.class.getDeclaredMethod("onResult", String.class);
        onResult.setAccessible(true);
        // The scanned text ends in the order code, and only that code, J12, should reach the
        // server.
        onResult.invoke(view, "https://shop.example/ShopIntegral/J12");
        expectSent("integral/verification_order", "integral_code", "J12");
    }

    // helpers --------------------------------------------------------------------------------

    /** Picks a date in the date dialog the screen opened. */
    private static void pickDate(int year, int month, int day) {
        // The latest dialog is cast, so the click that opened the date dialog must be the last
        // dialog shown, or this throws ClassCastException.
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, the same as the callers pass.
        dates.updateDate(year, month, day);
        // The positive button is what delivers the date to the screen's listener.
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // settle lets the request the new date triggers go out before callers read it.
        settle();
    }


    /** Lays the screen out on a 360x640dp phone, where its list's first row must take room. */
    private static void assertRowsShow(Activity activity) {
        // Sizes are converted from dp with the screen's density and rounded; at density 3,
        // 360x640dp becomes 1080x1920 pixels.
        float dp = activity.getResources().getDisplayMetrics().density;
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * dp), View.MeasureSpec.EXACTLY));
        // The decor is laid out at its measured size, so the list gets the room a phone gives it.
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        // The holder for position 0 is null when the row was not laid out, so both a missing row
        // and an empty one fail the check.
        RecyclerView.ViewHolder first = ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        assertTrue("the first row is drawn", first != null && first.itemView.getHeight() > 0);
    }

    /** Waits for the latest request to that path to carry that value. */
    void expectSent(String path, String name, String value) {
        // sent(path) is read again on each try, so a request made after this call can still
        // satisfy the wait; the value is compared as a string.
        await(value, () -> field(sent(path), name));
    }


    /**
     * Text of the latest toast, or null when no toast has been shown. A toast built with its own
     * view has no shadow text, so the message TextView inside that view is read instead; a view
     * without android.R.id.message gives null.
     */
    static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        // Plain text toasts are answered here without looking at any view.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && latest.getView() != null) {
            TextView message = latest.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }



    /**
     * Binds and returns the row view at a position. scrollToPosition then an exact 1080x4000
     * measure and layout make the RecyclerView create holders, and the 4000 height lets positions
     * such as 7 be bound. The assert names the position when no holder exists.
     */
    private static View row(RecyclerView list, int position) {
        // The scroll moves the position into the window the next layout pass binds.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Lists nested in a row are passed in directly, so the same lookup serves both top-level
        // and inner lists.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

}
