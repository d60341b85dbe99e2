/*
 * Robolectric tests drive the goods detail screen, the search and result screens, the nearby store
 * search and the poster screen against a mock HTTP server. They check the requests each screen
 * sends and what it then shows: texts, toasts, dialogs and started intents. A test queues server
 * replies with answer, opens a screen through open or detail, taps views, and reads the recorded
 * request fields. Every screen opened through open is kept in opened and torn down after the test.
 * The static click-guard state is reset before each test so the first tap is not swallowed. The
 * shared helpers walk view trees to find, read and click text, and advance the main looper clock
 * before taps.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.activity.CutDetailsActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.PosterActivity;
import com.lc.agricultureding.activity.PriceReductionActivity;
import com.lc.agricultureding.activity.SearchActivity;
import com.lc.agricultureding.activity.SearchNearbyActivity;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.SingleOrderActivity;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.fragment.GoodsInfoFragment;
import com.lc.agricultureding.new_activity.DiscoverNewProductsActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Goods detail (its three tabs, collect, cart, buy, group buy, bargain, share, extras), search and the goods lists. */
public class GoodsTest extends AppTestBase {

    /**
     * A one-page list reply holding a single goods, id 102 in store 11. Tests build variants with
     * String.replace on "last_page":1, "current_page":1 and the goods name, so those substrings
     * must stay exactly as written.
     */
    private static final String GOODS = "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"last_page\":1,\"per_page\":10,\"total\":1,\"data\":["
            + "{\"goods_id\":\"102\",\"goods_name\":\"烟台红富士苹果 10斤装\",\"file\":\"\",\"shop_price\":\"39.90\",\"sales_volume\":\"3520\",\"store_id\":\"11\"}]}}";
    /**
     * A generic success reply; its message is the toast text the tests expect after a successful
     * action.
     */
    private static final String OK = "{\"code\":0,\"message\":\"操作成功\"}";

    /**
     * Controllers started through open, in start order, for closeTheScreens to tear down. Screens
     * that the app starts itself are only seen as intents and are never added here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before every test, so a click time or a disabled debouncer left by an earlier test
     * cannot drop this test's first tap.
     */
    @Before
    public void clickGuardsStartFresh() throws Exception {
        freshClickGuards();
    }

    /** The app's two click guards keep statics that would outlive a test. */
    static void freshClickGuards() throws Exception {
        // Utils.notFastClick keeps the last click time; the clock restarts with every test.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        // The field is private, so reflection must open it; the null target works because the
        // field is static.
        last.setAccessible(true);
        // A last click time of zero makes the next click count as not fast, whatever the looper
        // clock reads.
        last.setLong(null, 0L);
        // ButterKnife's click debouncer is re-enabled by a post that a test's end may leave unrun.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // While this static flag is false, every ButterKnife-bound click is ignored until the
        // posted re-enable runs, so it is forced back on.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void closeTheScreens() {
        // Screens left open would go on receiving the app's EventBus posts in later tests.
        for (ActivityController<?> screen : opened) {
            try {
                // The calls follow the lifecycle order from resume downwards; catching the
                // exception lets the remaining screens still be closed when one has already gone.
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** Starts a screen as AppTestBase.start does and closes it after the test. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume before the test sees it, and
        // the controller is kept for teardown.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        // settle runs before the screen is returned, so work queued during startup has had its
        // turn before the test reads the screen.
        settle();
        return screen.get();
    }

    /**
     * Same as above with an empty intent, for screens that need no extras.
     */
    private <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    // ---- goods detail ----

    @Test
    public void detailLoadsTheGoodsIntoItsThreeTabsAndReloadsOnLogin() {
        // Queued before the screen opens because the detail asks for its evaluation list while
        // loading; is_anonymous "1" is what later makes the reviewer's name hidden.
        answer("goods/evaluate_list", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"nickname\":\"李**\",\"content\":\"口感很好\",\"create_time\":\"2024-05-01\",\"attr\":\"5斤装\",\"star_num\":4,\"is_anonymous\":\"1\"}]}}");
        GoodDeatilsActivity detail = detail(view());
        // The id 101 comes from the integral_order_id extra that detail() puts on the intent.
        assertEquals("101", field(sent("goods/view"), "goods_id"));
        View pages = detail.findViewById(R.id.normal_good_detail_content);
        assertTrue(texts(pages).toString(), shows(pages, "寿光西红柿 5斤装") && shows(pages, "¥12.80"));
        // An ordinary goods shows only the cart and buy-now buttons; the group, bargain,
        // time-limited and off-shelf views stay gone.
        assertVisible(detail, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow);
        assertGone(detail, R.id.collage_wantp, R.id.cut_cutnow, R.id.new_goodcar_buynow, R.id.normal_good_upper);

        assertEquals("101", field(sent("goods/evaluate_list"), "goods_id"));
        // Index 2 is the evaluation tab; later() gives the pager time to bind and lay out that
        // page.
        detail.mNormalGoodDetailContent.setCurrentItem(2);
        later();
        // The anonymous review is shown as an anonymous user with its star count, and the nickname
        // never appears.
        assertTrue(texts(pages).toString(), shows(pages, "匿名用户  4星\n口感很好") && !shows(pages, "李**"));
        WebView web = detail.findViewById(R.id.goods_detail_web);
        // The web tab loads a page URL ending in the goods id; the URL is also the failure
        // message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("goods_view?goods_id=101"));

        // reload posts UserInfo, which makes the detail fetch goods/view again; the changed name
        // proves the new answer was applied.
        reload(detail, view("goods_name", "寿光西红柿 10斤装"));
        detail.mNormalGoodDetailContent.setCurrentItem(0);
        later();
        assertTrue(texts(pages).toString(), shows(pages, "寿光西红柿 10斤装"));
    }

    @Test
    public void anOffShelfGoodsCannotBeBoughtAndAFailedLoadHidesThePage() {
        // is_putaway 0 marks the goods off the shelf, which shows the normal_good_upper notice.
        GoodDeatilsActivity offShelf = detail(view("is_putaway", 0));
        assertVisible(offShelf, R.id.normal_good_upper);
        tap(offShelf, R.id.new_goodcar_addcar);
        tap(offShelf, R.id.new_gooddetails_buynow);
        // Cart and buy-now otherwise start with a my/my_wan request, so its absence shows that
        // both taps were refused.
        assertFalse(wasSent("my/my_wan"));

        // The next goods/view answer is a server error, to check how a failed reload is handled.
        answer("goods/view", new MockResponse().setResponseCode(500));
        EventBus.getDefault().post(new UserInfo());
        sent("goods/view");
        settle();
        // A failed load hides the whole root view and toasts the network failure message.
        assertEquals(View.GONE, offShelf.findViewById(R.id.root).getVisibility());
        assertEquals("网络连接失败，请稍后重试", toast());
        // A later successful load brings the root view back.
        reload(offShelf, view("is_putaway", 0));
        assertEquals(View.VISIBLE, offShelf.findViewById(R.id.root).getVisibility());
    }

    @Test
    public void collectingAsksForLoginThenTogglesTheCollection() {
        GoodDeatilsActivity detail = detail(view());
        tap(detail, R.id.normal_good_detail_collection);
        // Without a saved token, collecting opens the login screen instead of calling the server.
        assertStarted(detail, LoginActivity.class);

        BaseApplication.basePreferences.saveToken("t");
        answer("goods/collect_goods", OK);
        answer("goods/view_collect_goods_delete", OK);
        // After collecting, the detail reloads and now sees collect "1", so the second tap below
        // sends the delete request instead.
        answer("goods/view", view("collect", "1"));
        tap(detail, R.id.normal_good_detail_collection);
        RecordedRequest collect = sent("goods/collect_goods");
        assertEquals("101", field(collect, "goods_id"));
        // store_id 11 comes from the stored goods/view stub.
        assertEquals("11", field(collect, "store_id"));
        settle();
        assertEquals("操作成功", toast());
        tap(detail, R.id.normal_good_detail_collection);
        assertEquals("101", field(sent("goods/view_collect_goods_delete"), "goods_id"));
    }

    @Test
    public void addToCartOfAGoodsWithoutSpecsConfirmsTheIntroThenAddsOneToTheGuestCart() throws Exception {
        JSONObject goods = new JSONObject(view());
        // is_bind_arr is put at the top level of the answer, not inside result, and its intro text
        // becomes the confirm dialog's message.
        goods.put("is_bind_arr", new JSONObject().put("is_bind", 1).put("intro", "本商品需先绑定经销商"));
        answer("my/my_wan", "{\"code\":0,\"message\":\"\"}");
        // No token is saved in this test, so the add is expected on the guest cart path
        // login_cart/create.
        answer("login_cart/create", OK);
        GoodDeatilsActivity detail = detail(goods.toString());
        tap(detail, R.id.new_goodcar_addcar);
        sent("my/my_wan");
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString(), shows(confirm.getWindow().getDecorView(), "本商品需先绑定经销商"));
        // Confirming adds straight away with number 1, as a goods without specs has no picker to
        // choose a quantity.
        confirm.findViewById(R.id.affirm_confirm).performClick();
        RecordedRequest add = sent("login_cart/create");
        assertEquals("101", field(add, "goods_id"));
        assertEquals("11", field(add, "store_id"));
        assertEquals("1", field(add, "number"));
        settle();
        assertEquals("操作成功", toast());
    }

    @Test
    public void buyNowConfirmsTheOrderAndOpensItWithTheChosenGoods() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        JSONObject goods = new JSONObject(view());
        goods.put("vip_price", "12.80");
        answer("my/my_wan", "{\"code\":0}");
        // The confirm-order reply supplies the store fields; the test then checks only the extras
        // handed to the order screen.
        answer("cart/common_confirm_order", "{\"code\":0,\"message\":\"\",\"is_bind_arr\":{\"is_bind\":\"2\",\"intro\":\"\"},"
                + "\"result\":{\"store_id\":\"11\",\"store_name\":\"绿源果蔬店\",\"is_vip\":\"0\",\"products_id\":0,\"is_pay_delivery\":\"0\"},"
                + "\"discount_price\":\"0\",\"coupon_price\":\"0\"}");
        GoodDeatilsActivity detail = detail(goods.toString());
        tap(detail, R.id.new_gooddetails_buynow);
        sent("my/my_wan");
        settle();
        // The extra looper second lets the sheet settle and the fast-click guard pass before its
        // buy button is clicked.
        later();
        ShadowDialog.getLatestDialog().findViewById(R.id.good_attribute_buy).performClick();
        RecordedRequest confirm = sent("cart/common_confirm_order");
        assertEquals("101", field(confirm, "goods_id"));
        assertEquals("1", field(confirm, "number"));
        assertEquals("12.80", field(confirm, "price"));
        // order_type 1 is what the buy-now path sends with the confirm request.
        assertEquals("1", field(confirm, "order_type"));
        settle();
        // The order screen receives goods id, quantity and store id as string extras.
        Intent order = assertStarted(detail, SingleOrderActivity.class);
        assertEquals("101", order.getStringExtra("goods_id"));
        assertEquals("1", order.getStringExtra("number"));
        assertEquals("11", order.getStringExtra("store_id"));
    }

    @Test
    public void buyingIsRefusedForOnesOwnShopAndAtTheLimitAndAnIncompleteProfileIsSentToBeCompleted() {
        // is_own_shop "1" makes buy-now refuse with a toast.
        GoodDeatilsActivity detail = detail(view("is_own_shop", "1"));
        tap(detail, R.id.new_gooddetails_buynow);
        assertEquals("不能购买自己店铺的商品", toast());

        // is_limit "1" with limit_number 0 means the limit is already used up; time_limit_price
        // makes the time-limited buy button appear in place of the normal one.
        reload(detail, view("is_limit", "1", "limit_number", 0, "time_limit_price", "9.90"));
        assertVisible(detail, R.id.new_goodcar_buynow);
        tap(detail, R.id.new_goodcar_buynow);
        assertEquals("已达到购买上限", toast());
        // The limit is checked locally, before any my/my_wan request.
        assertFalse(wasSent("my/my_wan"));

        // A code 400 from my/my_wan sends the user to complete their profile, with is_perfect true
        // and the store id as shop_id.
        answer("my/my_wan", "{\"code\":400,\"message\":\"请完善资料\"}");
        reload(detail, view());
        tap(detail, R.id.new_gooddetails_buynow);
        sent("my/my_wan");
        settle();
        Intent perfect = assertStarted(detail, PersonalInfoActivity.class);
        assertTrue(perfect.getBooleanExtra("is_perfect", false));
        assertEquals("11", perfect.getStringExtra("shop_id"));
    }

    @Test
    public void theSpecPickerPricesTheChosenSpecAndAddsTheChosenQuantity() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("my/my_wan", "{\"code\":0}");
        // The price reply for the chosen spec: product 9001, stock 8 and a price of 22.50.
        answer("goods/attr_find", "{\"code\":0,\"result\":{\"products_id\":\"9001\",\"file\":\"\",\"cart_file\":\"\",\"goods_number\":8,"
                + "\"is_vip\":\"0\",\"vip_price\":0,\"shop_price\":\"22.50\"}}");
        answer("cart/create", OK);
        // One spec group with two values; it is placed inside result so the detail builds the
        // picker from it.
        String specs = "[{\"attr_id\":\"1\",\"attr_name\":\"规格\",\"goods_attr\":[{\"attr_id\":\"1\",\"attr_value\":\"5斤装\",\"goods_attr_id\":\"11\"},"
                + "{\"attr_id\":\"1\",\"attr_value\":\"10斤装\",\"goods_attr_id\":\"12\"}]}]";
        JSONObject goods = new JSONObject(view());
        goods.getJSONObject("result").put("attr", new org.json.JSONArray(specs));
        GoodDeatilsActivity detail = detail(goods.toString());
        tap(detail, R.id.new_gooddetails_buynow);
        sent("my/my_wan");
        settle();
        Dialog spec = ShadowDialog.getLatestDialog();
        View sheet = spec.getWindow().getDecorView();
        assertTrue(spec.isShowing());
        later();
        // Adding before any value is chosen is refused with a prompt toast.
        spec.findViewById(R.id.good_attribute_add_car).performClick();
        settle();
        assertEquals("请选择属性", toast());

        // Choosing a value asks the server for that spec's price with goods_attr set to the value
        // and type 1.
        clickText(sheet, "10斤装");
        RecordedRequest price = sent("goods/attr_find");
        assertEquals("10斤装", field(price, "goods_attr"));
        assertEquals("1", field(price, "type"));
        settle();
        later();
        // The sheet then shows the stock 8 and the price 22.50 from the reply.
        assertTrue(texts(sheet).toString(), shows(sheet, "(库存8)") && shows(sheet, "22.50"));
        // The plus button raises the quantity from 1 to 2, which the add request must carry.
        clickText(sheet, "＋");
        later();
        spec.findViewById(R.id.good_attribute_add_car).performClick();
        RecordedRequest add = sent("cart/create");
        assertEquals("2", field(add, "number"));
        assertEquals("9001", field(add, "products_id"));
        assertEquals("10斤装", field(add, "goods_attr"));
        settle();
        assertEquals("操作成功", toast());
        // A successful add closes the picker.
        assertFalse(spec.isShowing());
    }

    @Test
    public void aGroupGoodsOffersBothPricesAndAnUnopenedActivityPointsToTheDistributor() {
        // is_group "1" swaps the bottom bar for the single-buy and group-buy buttons.
        GoodDeatilsActivity group = detail(view("is_group", "1", "group_price", "9.90", "group_num", "3"));
        assertVisible(group, R.id.collage_singlebuy, R.id.collage_wantp);
        assertGone(group, R.id.new_goodcar_addcar, R.id.new_gooddetails_buynow);
        // The first child of each button holds its price: the shop price on single buy and
        // group_price on group buy.
        assertEquals("¥12.80", ((TextView) ((ViewGroup) group.findViewById(R.id.collage_singlebuy)).getChildAt(0)).getText().toString());
        assertEquals("¥9.90", ((TextView) ((ViewGroup) group.findViewById(R.id.collage_wantp)).getChildAt(0)).getText().toString());
        tap(group, R.id.collage_wantp);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), shows(sheet, "发起拼团") && shows(sheet, "9.90"));
        // Dismissing the sheet lets getLatestDialog return the next sheet that opens.
        ShadowDialog.getLatestDialog().dismiss();
        tap(group, R.id.collage_singlebuy);
        View alone = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(alone).toString(), shows(alone, "单独购买"));

        ShadowDialog.getLatestDialog().dismiss();
        // type_status 2 makes the group button show a notice to contact the distributor instead of
        // the buy sheet.
        reload(group, view("is_group", "1", "group_price", "9.90", "group_num", "3", "type_status", 2));
        tap(group, R.id.collage_wantp);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(notice).toString(), shows(notice, "请联系经销商开通活动"));
    }

    @Test
    public void aGroupGoodsShowsHowManyJoinedAndTheGroupsInProgress() {
        // continue_time is in seconds: 3600 shows as 01:00:00 and 90 as 00:01:30.
        answer("order/groupMsgList", "{\"code\":0,\"result\":[{\"nickname\":\"张三\",\"surplus_num\":\"2\",\"continue_time\":3600,\"owner\":\"1\"},"
                + "{\"nickname\":\"李四\",\"surplus_num\":\"1\",\"continue_time\":90,\"owner\":\"2\"}]}");
        GoodDeatilsActivity group = detail(view("is_group", "1", "group_price", "9.90", "group_num", "3", "group_success_num", "5"));
        assertEquals("101", field(sent("order/groupMsgList"), "goods_id"));
        later();
        // The tall layout makes the list bind every row, so the groups further down can be read.
        View pages = tall(group.getWindow().getDecorView()).findViewById(R.id.normal_good_detail_content);
        // group_success_num 5 gives the joined count, and each group line shows its surplus_num
        // and remaining time.
        assertTrue(texts(pages).toString(), shows(pages, "已拼5件") && shows(pages, "张三\n还差2人成团  剩余 01:00:00")
                && shows(pages, "李四\n还差1人成团  剩余 00:01:30"));
    }

    @Test
    public void aBargainStartsAfterLoginAtTheCutPriceAndOpensTheBargain() {
        BaseApplication.basePreferences.saveToken("t");
        // The reply's cut_activity_id 77 is what the bargain screen receives as order_id.
        answer("bargain/immediately", "{\"code\":0,\"message\":\"\",\"cut_activity_id\":\"77\"}");
        GoodDeatilsActivity detail = detail(view("is_bargain", "1", "cut_price", "8.00", "cut_success_num", "5"));
        assertVisible(detail, R.id.cut_cutnow);
        tap(detail, R.id.cut_cutnow);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The bargain path opens the spec sheet with its cut-confirm button shown.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.good_attribute_cutconfirm).getVisibility());
        later();
        sheet.findViewById(R.id.good_attribute_cutconfirm).performClick();
        RecordedRequest cut = sent("bargain/immediately");
        assertEquals("101", field(cut, "goods_id"));
        // The price sent is the cut_price 8.00, not the shop price.
        assertEquals("8.00", field(cut, "price"));
        settle();
        Intent bargain = assertStarted(detail, CutDetailsActivity.class);
        assertEquals("77", bargain.getStringExtra("order_id"));
    }

    @Test
    public void sharingShowsTheGoodsPosterAndAMissingWeChatIsReportedWithoutNotifyingTheServer() {
        GoodDeatilsActivity detail = detail(view());
        // The share entry lives in the first tab's content, so it is found by its text.
        clickText(detail.findViewById(R.id.normal_good_detail_content), "分享");
        Dialog share = ShadowDialog.getLatestDialog();
        View poster = share.getWindow().getDecorView();
        // The poster sheet shows the name and the sold count taken from the stored stub.
        assertTrue(texts(poster).toString(), shows(poster, "分享商品") && shows(poster, "寿光西红柿 5斤装") && shows(poster, "已售1268件"));
        // No WeChat app is present in the test environment, so sharing to friends fails with a
        // toast.
        share.findViewById(R.id.good_dis_share_friend).performClick();
        settle();
        assertEquals("分享失败", toast());
        // After a failed share, share/notify is never requested.
        assertFalse(wasSent("share/notify"));
    }

    @Test
    public void theDetailsExtrasOpenSearchTheDialerThePriceAlertAndTheCart() {
        GoodDeatilsActivity detail = detail(view());
        // The more menu is a dialog; its search entry opens the search screen.
        tap(detail, R.id.good_details_other);
        ShadowDialog.getLatestDialog().findViewById(R.id.more_search).performClick();
        assertStarted(detail, SearchActivity.class);

        Application app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted so the service tap goes on to start a dial intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail, R.id.normal_good_detail_kefu);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone number comes from the stored stub.
        assertEquals("tel:0536-5201234", dial.getDataString());

        BaseApplication.basePreferences.saveToken("t");
        // The price alert needs a login, hence the token saved first.
        clickText(detail.findViewById(R.id.normal_good_detail_content), "降价通知");
        Intent alert = assertStarted(detail, PriceReductionActivity.class);
        assertEquals("101", alert.getStringExtra("goods_id"));
        // The extra carries "12.8" while the page shows ¥12.80.
        assertEquals("12.8", alert.getStringExtra("price"));

        // The info tab's list belongs to the GoodsInfoFragment; it is looked up there because
        // several pages may contain a recyclerView.
        View pages = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsInfoFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        // Laid out tall so the store and evaluation rows further down are bound and clickable.
        tall(pages);
        // The store row opens the shop, passing store id 11 as integral_order_id.
        clickText(pages, "绿源果蔬店\n在售商品 3 件  进店逛逛");
        assertEquals("11", assertStarted(detail, ShopDetailsActivity2.class).getStringExtra("integral_order_id"));
        // The evaluation preview does not open a screen; it switches the pager to the evaluation
        // tab at index 2.
        clickText(pages, "评价(2)\n王**：很新鲜，沙瓤的，家里人都爱吃");
        assertEquals(2, detail.mNormalGoodDetailContent.getCurrentItem());
        tap(detail, R.id.normal_good_detail_shop);
        assertStarted(detail, MainActivity.class);

        tap(detail, R.id.good_new_details_car);
        // The cart button finishes the detail instead of starting a screen.
        assertTrue(detail.isFinishing());
    }

    // ---- search and goods lists ----

    @Test
    public void searchKeepsHistoryAndOpensTheResultsOrThePlatformWhenNothingMatches() {
        // Hot words; the search screen asks for them when it opens.
        answer("search/hot", "{\"code\":0,\"result\":[\"苹果\",\"大米\"]}");
        answer("goods/index", GOODS);
        SearchActivity search = open(SearchActivity.class, new Intent().putExtra("type", 0));
        sent("search/hot");
        settle();
        View hot = search.findViewById(R.id.search_hot_list);
        assertTrue(texts(hot).toString(), shows(hot, "大米"));
        // The history delete button stays hidden while the history is empty.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_delete).getVisibility());

        // Tapping a hot word searches page 1 with it; a non-empty result opens the results screen
        // and stores the word in history.
        clickText(hot, "苹果");
        RecordedRequest byTag = sent("goods/index");
        assertEquals("苹果", field(byTag, "keyword"));
        assertEquals("1", field(byTag, "page"));
        settle();
        Intent results = assertStarted(search, SearchResultActivity.class);
        assertEquals("苹果", results.getStringExtra("goods_name"));
        assertTrue(shows(search.findViewById(R.id.search_history_list), "苹果"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_history_delete).getVisibility());

        // An empty result list makes the search open the supply and demand platform instead.
        answer("goods/index", "{\"code\":0,\"result\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        ((EditText) search.findViewById(R.id.title_keyword)).setText(" 玉米 ");
        click(search, R.id.title_right_name);
        assertEquals("玉米", field(sent("goods/index"), "keyword"));
        settle();
        assertStarted(search, SupplyAndDemandPlatformActivity.class);
        // History keeps the newest keyword first.
        assertEquals(List.of("玉米", "苹果"), BaseApplication.basePreferences.getHistory());

        click(search, R.id.search_history_delete);
        assertTrue(BaseApplication.basePreferences.getHistory().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.search_history_delete).getVisibility());
    }

    @Test
    public void searchResultsListTheMatchingGoodsPageByPageAndOpenOne() {
        // last_page 2 allows one more page to be loaded.
        answer("goods/index", GOODS.replace("\"last_page\":1", "\"last_page\":2"));
        SearchResultActivity results = open(SearchResultActivity.class, new Intent().putExtra("status", 0).putExtra("goods_name", "苹果"));
        RecordedRequest first = sent("goods/index");
        assertEquals("苹果", field(first, "keyword"));
        assertEquals("1", field(first, "page"));
        later();
        assertEquals("苹果", ((TextView) results.findViewById(R.id.title_name)).getText().toString());
        View list = results.findViewById(R.id.recyclerView);
        assertTrue(texts(list).toString(), shows(list, "烟台红富士苹果 10斤装"));

        // The page-2 load fails with a server error.
        answer("goods/index", new MockResponse().setResponseCode(500));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) results.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        later();
        assertEquals("2", field(sent("goods/index"), "page"));
        later();
        answer("goods/index", GOODS.replace("烟台红富士苹果 10斤装", "栖霞苹果 5斤装").replace("\"current_page\":1", "\"current_page\":2"));
        // autoLoadMore returns true again, so the failed load leaves more pages to load.
        assertTrue(((com.scwang.smartrefresh.layout.SmartRefreshLayout) results.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        later();
        later();
        // The retry asks for page 2 again, so the failed page is not skipped.
        assertEquals("2", field(sent("goods/index"), "page"));
        // One row from each page makes two items.
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());

        ((ViewGroup) list).getChildAt(0).findViewById(R.id.item_list_goods_layout).performClick();
        // The goods id 102 of the tapped row is passed as integral_order_id.
        assertEquals("102", assertStarted(results, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));

        answer("goods/index", GOODS);
        DiscoverNewProductsActivity discover = open(DiscoverNewProductsActivity.class);
        RecordedRequest news = sent("goods/index");
        // The new-products screen uses the same list request with is_new 1 and an empty keyword.
        assertEquals("1", field(news, "is_new"));
        assertEquals("", field(news, "keyword"));
        assertEquals("发现新品", ((TextView) discover.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void nearbyShopSearchNeedsAKeywordAndSaysWhenNothingIsFound() {
        SearchNearbyActivity search = open(SearchNearbyActivity.class);
        // An empty keyword is refused with a toast and no request is sent.
        click(search, R.id.search_nearby_btn);
        assertEquals("请输入搜索内容", toast());
        assertFalse(wasSent("store/nearby_list"));

        ((EditText) search.findViewById(R.id.search_nearby_et)).setText("绿源");
        click(search, R.id.search_nearby_btn);
        assertEquals("绿源", field(sent("store/nearby_list"), "keyword"));
        later();
        // The store name shown here comes from the server's reply to the request checked just
        // above.
        assertTrue(shows(search.findViewById(R.id.recyclerView), "绿源果蔬店"));

        // An empty store_list makes the screen toast that no store was found.
        answer("store/nearby_list", "{\"code\":0,\"store_list\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        ((EditText) search.findViewById(R.id.search_nearby_et)).setText("无此店");
        click(search, R.id.search_nearby_btn);
        assertEquals("无此店", field(sent("store/nearby_list"), "keyword"));
        settle();
        assertEquals("没有找到相关门店", toast());
    }

    @Test
    public void thePosterShowsTheGoodsWithItsGroupLineAndACode() {
        // With good_type "2", message "12-3" is read as two numbers: 12 becomes the sold count and
        // 3 the group size.
        PosterActivity poster = open(PosterActivity.class, new Intent().putExtra("imagePath", "").putExtra("name", "寿光西红柿 5斤装")
                .putExtra("price", "9.90").putExtra("good_type", "2").putExtra("message", "12-3").putExtra("file", "https://shop.example/GoodDetail?goods_id=101"));
        assertEquals("寿光西红柿 5斤装", ((TextView) poster.findViewById(R.id.poster_good_title)).getText().toString());
        assertTrue(((TextView) poster.findViewById(R.id.poster_good_price)).getText().toString().contains("9.90"));
        assertEquals("已拼12件", ((TextView) poster.findViewById(R.id.poster_good_sales)).getText().toString());
        assertTrue(texts(poster.findViewById(R.id.poster_good_group)).contains("3人拼"));
        // The file URL is turned into a code image, so the view must end up with a drawable.
        assertNotNull(((ImageView) poster.findViewById(R.id.poster_good_qr)).getDrawable());
    }

    // ---- helpers ----

    private GoodDeatilsActivity detail(String json) {
        // Queued before the screen opens, because the detail fetches goods/view during startup.
        answer("goods/view", json);
        GoodDeatilsActivity detail = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        // currentInfo is set once the reply has been read; waiting for it keeps tests from reading
        // an empty screen.
        waitUntil(() -> detail.currentInfo != null);
        later();
        return detail;
    }

    /** Reloads the open detail with a new answer, as a change of login does. */
    private void reload(GoodDeatilsActivity detail, String json) {
        // The same answer-then-event order as the first load, with UserInfo standing in for a
        // change of login.
        answer("goods/view", json);
        EventBus.getDefault().post(new UserInfo());
        // The reload's request is read before later() gives its reply time to be applied.
        sent("goods/view");
        later();
    }

    /** The stored goods/view answer with the given result fields replaced. */
    private static String view(Object... fields) {
        try {
            // The stub is read relative to the working directory, so tests must run from the
            // module root.
            JSONObject answer = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/goods/view.json")), StandardCharsets.UTF_8));
            // Arguments come in name-value pairs; values keep their Java type, so 0 is put as a
            // number and "1" as a string. For example, view("is_putaway", 0) sets one field, and
            // with no arguments the stub is returned unchanged.
            for (int i = 0; i < fields.length; i += 2) {
                answer.getJSONObject("result").put((String) fields[i], fields[i + 1]);
            }
            return answer.toString();
        } catch (Exception e) {
            // Any failure, including an odd argument count or a missing stub file, becomes an
            // unchecked exception that fails the test.
            throw new RuntimeException(e);
        }
    }

    /** Lets the clock run on (past the app's fast-click guard) and the views be laid out. */
    static void later() {
        // One second of main-looper time is longer than the app's fast-click interval, so the next
        // click is accepted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
    }

    /** Lays the view out on a tall screen, so its lists show all their rows. */
    static View tall(View root) {
        // Exact specs of 1080 by 60000 pixels leave room for every row, so lists bind them all.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 60000);
        return root;
    }

    static void tap(Activity activity, int id) {
        // Every tap first advances the clock, so two taps in a row are never treated as a fast
        // click.
        later();
        click(activity, id);
    }


    /**
     * Collects the texts of visible TextViews in tree order; tests print the list as their failure
     * message.
     */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible or gone views are skipped together with their children, so hidden text never
        // counts as shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static boolean shows(View root, String text) {
        for (String shown : texts(root)) {
            // A substring match, so one multi-line TextView can be matched on its joined text,
            // including "\n".
            if (shown.contains(text)) return true;
        }
        return false;
    }

    /**
     * Depth-first search for an exact text match; it returns the first visible match, or null.
     */
    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown text, or the nearest clickable view holding it. */
    static void clickText(View root, String text) {
        View view = withText(root, text);
        // On failure the message lists every visible text under the root.
        assertNotNull("no text " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    static String toast() {
        // Returns null when no toast was shown; for a toast with a custom view, the last visible
        // text in it is returned.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            List<String> shown = texts(toast.getView());
            return shown.isEmpty() ? null : shown.get(shown.size() - 1);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent assertStarted(Activity from, Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls check the
        // started screens in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, wanted " + type.getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static void assertVisible(Activity activity, int... ids) {
        // The resource entry name is the failure message, so a failing check names the view.
        for (int id : ids) assertEquals(activity.getResources().getResourceEntryName(id), View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    static void assertGone(Activity activity, int... ids) {
        for (int id : ids) assertEquals(activity.getResources().getResourceEntryName(id), View.GONE, activity.findViewById(id).getVisibility());
    }
}
