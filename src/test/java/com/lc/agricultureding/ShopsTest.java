/*
 * Drives the shop screens end to end under Robolectric against a MockWebServer. Each test queues
 * JSON replies per path with answer(), starts a screen, reads back the recorded request fields,
 * and then checks the rendered texts, toasts, dialogs, popups and started intents. Screens covered
 * are the nearby tab, the home tab's nearby section, nearby search, the storefront with its cart
 * bar and hot categories, shop info, a shop page variant and in-shop search. The helpers at the
 * end lay the window out very tall and walk the view tree, so that rows of every list can be found
 * by their text and clicked through the nearest listening ancestor. isolate() runs around every
 * test and clears the shared static state the screens depend on.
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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.IdentificationActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.SearchActivity;
import com.lc.agricultureding.activity.SearchNearbyActivity;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.ShopDetailsActivity3;
import com.lc.agricultureding.activity.ShopGoodActivity;
import com.lc.agricultureding.activity.ShopSearchActivity;
import com.lc.agricultureding.activity.StoreAMapActivity;
import com.lc.agricultureding.deleadapter.ShopAllGoodView;
import com.lc.agricultureding.dialog.PerfectUtils;
import com.lc.agricultureding.eventbus.ShopCarGood;
import com.lc.agricultureding.fragment.HomeFragment;
import com.lc.agricultureding.fragment.NearbyBusinessesFragment;
import com.lc.agricultureding.new_activity.RegionalFranchiseActivity;
import com.lc.agricultureding.recycler.item.ShopAllGoodItem;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

public class ShopsTest extends AppTestBase {

    /**
     * Navigation reply whose only tab is the nearby one, so MainActivity opens
     * NearbyBusinessesFragment.
     */
    private static final String NEARBY_TAB = "{\"code\":0,\"data\":[{\"id\":\"3\",\"title\":\"附近门店\"}]}";
    private static final String HOME_TAB = "{\"code\":0,\"data\":[{\"id\":\"1\",\"title\":\"首页\"}]}";
    /**
     * Page 1 holds two of three shops (total 3, per_page 2), so load-more stays possible. Shop 12
     * has distance 0.35, which is rendered as 350.00m. Goods 101 has is_limit 1, so its time-limit
     * price 9.90 is shown. Goods 102 has is_group 1, so its group price 29.90 is shown.
     */
    private static final String SHOPS = "{\"code\":0,\"store_list\":{\"total\":3,\"per_page\":2,\"current_page\":1,\"data\":["
            + "{\"store_id\":\"11\",\"type\":\"0\",\"store_name\":\"绿源果蔬店\",\"phone\":\"0536-5201234\",\"address\":\"寿光市农圣街88号\",\"collect\":\"326\",\"distance\":\"1.25\",\"lat\":36.85,\"lng\":118.79,"
            + "\"shop_goods\":[{\"goods_id\":\"101\",\"shop_price\":\"12.80\",\"is_bargain\":\"0\",\"is_group\":\"0\",\"is_limit\":\"1\",\"time_limit_price\":\"9.90\"},"
            + "{\"goods_id\":\"102\",\"shop_price\":\"39.90\",\"is_bargain\":\"0\",\"is_group\":\"1\",\"group_price\":\"29.90\",\"is_limit\":\"0\"}]},"
            + "{\"store_id\":\"12\",\"type\":\"1\",\"store_name\":\"北大荒粮油店\",\"phone\":\"0451-8236677\",\"address\":\"香坊区三合路16号\",\"collect\":\"88\",\"distance\":\"0.35\",\"lat\":45.73,\"lng\":126.68,\"shop_goods\":[]}]},"
            + "\"result\":[]}";
    /**
     * Page 2 carries the third shop. Its distance "2" must be rendered as 2.00km, with two
     * decimals.
     */
    private static final String PAGE_2 = "{\"code\":0,\"store_list\":{\"total\":3,\"per_page\":2,\"current_page\":2,\"data\":["
            + "{\"store_id\":\"13\",\"type\":\"3\",\"store_name\":\"丰收农资直营店\",\"phone\":\"0531-8891234\",\"address\":\"工业北路199号\",\"collect\":\"157\",\"distance\":\"2\",\"shop_goods\":[]}]},\"result\":[]}";
    /**
     * One goods row of shop 11. Its goods_id 101 is what a tap on the row must carry to the detail
     * screen.
     */
    private static final String GOODS = "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":["
            + "{\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿\",\"shop_price\":\"12.80\",\"sales_volume\":\"1268\",\"store_id\":\"11\"}]}}";

    /** Screens of other tests stay alive: keep them off this test's event bus, and this test's off the next. */
    @Before
    @After
    public void isolate() throws Exception {
        // Nulling the cached default instance makes the next EventBus.getDefault() build a fresh
        // bus, with no subscribers from earlier screens.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Resets the static click timestamp to 0, so a value left by an earlier test's clicks does
        // not carry over into this one.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    // ---- nearby tab

    @Test
    public void nearbyTabSendsTheStoredPlaceShowsShopsAndPages() throws Exception {
        // Saves the location and city that the request is expected to echo back as lat, lng and
        // city.
        BaseApplication.basePreferences.saveLat("36.85");
        BaseApplication.basePreferences.saveLng("118.79");
        BaseApplication.basePreferences.saveCity("潍坊市");
        answer("applet_my/navigation", NEARBY_TAB);
        answer("store/nearby_list", SHOPS);
        MainActivity main = start(MainActivity.class);
        RecordedRequest request = sent("store/nearby_list");
        assertEquals("36.85", field(request, "lat"));
        assertEquals("118.79", field(request, "lng"));
        assertEquals("潍坊市", field(request, "city"));
        assertEquals("1", field(request, "page"));
        // nearbyTab waits until the fragment is attached before its view is read.
        View tab = nearbyTab(main).getView();
        List<String> shown = texts(main, tab);
        assertTrue(shown.toString(), shown.containsAll(List.of("绿源果蔬店", "326人关注", "1.25km", "350.00m", "¥9.90", "¥29.90")));
        // No permission is granted in this test, and the notice view is expected to be visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.permission_notice_dialog).getVisibility());

        // Earlier recorded requests are drained first, so the await after load-more observes the
        // page 2 request.
        drain();
        answer("store/nearby_list", PAGE_2);
        loadMore(tab.findViewById(R.id.fjmd_refreshLayout));
        assertEquals("2", field(await("store/nearby_list"), "page"));
        shown = texts(main, tab);
        // Page 1 rows must remain after the append, and the third shop must join them.
        assertTrue(shown.toString(), shown.containsAll(List.of("绿源果蔬店", "丰收农资直营店", "2.00km")));
    }

    @Test
    public void nearbySortCategoryAndFilterSendTheirFields() throws Exception {
        answer("applet_my/navigation", NEARBY_TAB);
        answer("store/nearby_list", SHOPS);
        MainActivity main = start(MainActivity.class);
        View tab = nearbyTab(main).getView();
        sent("store/nearby_list");
        texts(main, tab);
        drain();

        // Distance sort sends distance=1 and clears sales_volume. The sales sort below does the
        // reverse, so only one sort field is ever set at a time.
        clickText(main, tab, "距离最近");
        RecordedRequest byDistance = await("store/nearby_list");
        assertEquals("1", field(byDistance, "distance"));
        assertEquals("", field(byDistance, "sales_volume"));
        clickText(main, tab, "销量最高");
        RecordedRequest bySales = await("store/nearby_list");
        assertEquals("", field(bySales, "distance"));
        assertEquals("1", field(bySales, "sales_volume"));

        clickText(main, tab, "全部分类");
        await("store/platform_classify");
        // Gives the category popup 300 ms of main-looper time to show before the latest popup is
        // read.
        idleFor(300);
        PopupWindow categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(categories);
        withText(categories.getContentView(), "粮油副食").performClick();
        RecordedRequest byCategory = await("store/nearby_list");
        // The chosen category is sent as category=2. Choosing a category also clears the sales
        // sort.
        assertEquals("2", field(byCategory, "category"));
        assertEquals("", field(byCategory, "sales_volume"));

        clickText(main, tab, "筛选");
        View filters = tab.findViewById(R.id.fjmd_right_rl);
        // Two store-type options plus same-city delivery. After confirm, the two types are sent
        // joined as "0,2", is_city becomes 1, and paging restarts at page 1.
        clickText(main, filters, "平台自营");
        clickText(main, filters, "企业店铺");
        clickText(main, filters, "同城配送");
        tab.findViewById(R.id.fjmd_right_confirm).performClick();
        RecordedRequest filtered = await("store/nearby_list");
        assertEquals("0,2", field(filtered, "shop"));
        assertEquals("1", field(filtered, "is_city"));
        assertEquals("", field(filtered, "is_shop"));
        assertEquals("1", field(filtered, "page"));
        // Reset sends a new request with shop and is_city back to empty.
        tab.findViewById(R.id.fjmd_right_reset).performClick();
        RecordedRequest reset = await("store/nearby_list");
        assertEquals("", field(reset, "shop"));
        assertEquals("", field(reset, "is_city"));
    }

    // ---- shop row, StoreAMapActivity

    @Test
    public void shopRowOpensTheShopItsGoodsAndTheMap() {
        answer("applet_my/navigation", NEARBY_TAB);
        answer("store/nearby_list", SHOPS);
        MainActivity main = start(MainActivity.class);
        View tab = nearbyTab(main).getView();
        sent("store/nearby_list");
        List<String> shown = texts(main, tab);
        // No location is saved in this test, so the distance text stays at its placeholder.
        assertTrue("not located: " + shown, shown.contains("计算中.."));
        View row = rowOf(withText(tab, "绿源果蔬店"));
        row.findViewById(R.id.shop_search_goshop).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivity2.class.getName(), shop.getComponent().getClassName());
        // The storefront receives the store id through the extra named integral_order_id.
        assertEquals("11", shop.getStringExtra("integral_order_id"));
        // The second goods slot opens goods 102, the second entry of shop_goods.
        row.findViewById(R.id.shop_search_good2).performClick();
        Intent good = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("102", good.getStringExtra("integral_order_id"));
        row.findViewById(R.id.shop_search_navigation).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreAMapActivity.class.getName(), map.getComponent().getClassName());
        // The map receives the shop's lat and lng from the list data, compared as doubles within
        // 0.0001.
        assertEquals(36.85, map.getDoubleExtra("lat", 0), 0.0001);
        assertEquals(118.79, map.getDoubleExtra("lng", 0), 0.0001);

        StoreAMapActivity mapScreen = start(StoreAMapActivity.class, map);
        assertEquals("绿源果蔬店", text(mapScreen, R.id.map_shop_name_tv));
        assertEquals("寿光市农圣街88号", text(mapScreen, R.id.map_address_tv));
        click(mapScreen, R.id.map_btn);
        // Robolectric resolves no map app, so the button falls back to this toast.
        assertEquals("未安装地图应用", toast());
    }

    // ---- nearby section of the home tab

    @Test
    public void homeShowsTheNearbySectionWhenNoDistributorShopAndPagesIt() throws Exception {
        // Only a home tab is served, and SHOPS carries no distribution_store_id, so the home
        // fragment is expected to show the nearby section.
        answer("applet_my/navigation", HOME_TAB);
        answer("store/nearby_list", SHOPS);
        MainActivity main = start(MainActivity.class);
        sent("store/nearby_list");
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()) != null);
        View home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
        List<String> shown = texts(main, home.findViewById(R.id.fjmd_rec_rec));
        assertTrue(shown.toString(), shown.containsAll(List.of("绿源果蔬店", "北大荒粮油店")));

        drain();
        answer("store/nearby_list", PAGE_2);
        loadMore(home.findViewById(R.id.smartRefreshLayout));
        assertEquals("2", field(await("store/nearby_list"), "page"));
        RecyclerView shops = home.findViewById(R.id.fjmd_rec_rec);
        // Five adapter items are expected once page 2 has been appended after the three shops.
        assertEquals(5, shops.getAdapter().getItemCount());
        // Scrolls so that the last item is bound and laid out before its texts are collected.
        shops.scrollToPosition(4);
        assertTrue(texts(main, shops).contains("丰收农资直营店"));
    }

    // ---- nearby search

    @Test
    public void nearbySearchSendsTheKeywordAndSaysWhenNothingIsFound() throws Exception {
        answer("applet_my/navigation", NEARBY_TAB);
        MainActivity main = start(MainActivity.class);
        nearbyTab(main).getView().findViewById(R.id.fjmd_rl_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchNearbyActivity.class.getName(), next.getComponent().getClassName());

        SearchNearbyActivity search = start(SearchNearbyActivity.class, next);
        drain();
        // With empty input the button only shows a toast, and noneTo checks that no list request
        // was made.
        click(search, R.id.search_nearby_btn);
        assertEquals("请输入搜索内容", toast());
        noneTo("store/nearby_list");

        answer("store/nearby_list", SHOPS);
        ((TextView) search.findViewById(R.id.search_nearby_et)).setText(" 果蔬 ");
        click(search, R.id.search_nearby_btn);
        // The keyword is trimmed: " 果蔬 " is sent as 果蔬.
        assertEquals("果蔬", field(await("store/nearby_list"), "keyword"));
        assertTrue(texts(search, search.findViewById(R.id.recyclerView)).contains("绿源果蔬店"));

        // An empty data array must produce the not-found toast instead of a list.
        answer("store/nearby_list", "{\"code\":0,\"store_list\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        ((TextView) search.findViewById(R.id.search_nearby_et)).setText("没有的店");
        click(search, R.id.search_nearby_btn);
        await("store/nearby_list");
        assertEquals("没有找到相关门店", toast());
    }

    // ---- storefront

    @Test
    public void closedShopSaysSoAndClosesThePage() {
        // status "0" marks the shop as closed, so a dialog opens instead of the storefront.
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"0\",\"goods_style\":\"0\"}}");
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        assertEquals("11", field(sent("store/head"), "store_id"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog closed = ShadowDialog.getLatestDialog();
        assertEquals("该店铺已打样，请去别家店铺逛逛吧!", ((TextView) closed.findViewById(R.id.affirm_content)).getText().toString());
        closed.findViewById(R.id.affirm_confirm).performClick();
        // Confirming the closed-shop dialog finishes the storefront.
        assertTrue(shop.isFinishing());
    }

    @Test
    public void storefrontListsTheShopsGoodsAndSortsThem() throws Exception {
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"1\",\"goods_style\":\"0\"}}");
        answer("store/goods_list", GOODS);
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        RecordedRequest first = sent("store/goods_list");
        assertEquals("11", field(first, "store_id"));
        // The first goods load sorts by sales_volume.
        assertEquals("sales_volume", field(first, "parameter"));
        sent("store/head");
        settle();
        assertTrue(texts(shop, shop.findViewById(R.id.newshop_details_layout)).contains("寿光西红柿"));
        drain();

        // The first click on the price header sorts by shop_price asc; a second click flips it to
        // desc.
        click(shop, R.id.newshop_allgood_layout);
        RecordedRequest cheapFirst = await("store/goods_list");
        assertEquals("shop_price", field(cheapFirst, "parameter"));
        assertEquals("asc", field(cheapFirst, "rank"));
        click(shop, R.id.newshop_allgood_layout);
        assertEquals("desc", field(await("store/goods_list"), "rank"));
        click(shop, R.id.newshop_allgood_multiple);
        RecordedRequest recommended = await("store/goods_list");
        // The multiple tab switches to recommend=1 with no sort parameter, and keeps the store id.
        assertEquals("1", field(recommended, "recommend"));
        assertEquals("", field(recommended, "parameter"));
        assertEquals("11", field(recommended, "store_id"));

        assertEquals("11", field(sent("store/new_product_list"), "store_id"));
        assertEquals("11", field(sent("store/article_list"), "store_id"));
        click(shop, R.id.search);
        Intent search = shadowOf(shop).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen opens with type 0.
        assertEquals(0, search.getIntExtra("type", -1));
        click(shop, R.id.follow);
        // No token has been saved, so following the shop sends the user to login first.
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());

        // a cart change reloads the cart; this shop has no goods grid to reload
        drain();
        // A posted cart event triggers the guest cart request. goods_style is 0 here, so no
        // goods_list reload follows.
        EventBus.getDefault().post(new ShopCarGood(null, "0"));
        sent("login_cart/index");
        noneTo("store/goods_list");
    }

    @Test
    public void salesStyleCategoriesReloadTheGoodsFromTheirFirstPage() throws Exception {
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"1\",\"goods_style\":\"1\"}}");
        answer("store/classify_list", "{\"code\":0,\"result\":[{\"classify_id\":\"5\",\"title\":\"叶菜\",\"list\":[{\"classify_id\":\"51\",\"title\":\"菠菜\"}]}]}");
        // A total of 30 leaves more pages after the first, which keeps load-more enabled for the
        // paging check.
        answer("store/goods_list", GOODS.replace("\"total\":1,", "\"total\":30,"));
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        sent("store/classify_list");
        drain();
        View categories = shop.findViewById(R.id.newshop_allgood_one_rec);
        clickText(shop, categories, "叶菜");
        // Tapping a top category reloads goods with its classify_id 5.
        assertEquals("5", field(await("store/goods_list"), "classify_id"));
        loadMore(shop.findViewById(R.id.new_shop_refreshLayout_new));
        assertEquals("2", field(await("store/goods_list"), "page"));
        // The subcategory is matched by its displayed text, which carries two leading spaces.
        // Selecting it sends classify_id 51 and restarts at page 1.
        clickText(shop, categories, "  菠菜");
        RecordedRequest sub = await("store/goods_list");
        assertEquals("51", field(sub, "classify_id"));
        assertEquals("1", field(sub, "page"));
    }

    // ---- cart bar

    @Test
    public void salesStyleShopShowsItsCartAndSaysWhenItIsEmpty() throws Exception {
        // With a token saved, the cart is read from cart/index; the guest part below clears the
        // token and reads login_cart/index instead.
        BaseApplication.basePreferences.saveToken("t");
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"1\",\"goods_style\":\"1\"}}");
        answer("cart/index", "{\"code\":0,\"result\":[{\"list\":[{\"cart_id\":\"9\",\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿\",\"price\":\"12.80\",\"number\":2}]}]}");
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        assertEquals("11", field(sent("store/classify_list"), "store_id"));
        assertEquals("11", field(sent("cart/index"), "store_id"));
        settle();
        assertEquals("2", text(shop, R.id.newshop_detail_shop_bottom_number));
        // The total is price times number: 12.80 × 2 = 25.60.
        assertEquals("¥25.60", text(shop, R.id.newshop_detail_shop_bottom_price));
        click(shop, R.id.newshop_detail_shop_bottom);
        // A non-empty cart opens a dialog when the bar is tapped.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Code 400 from my/my_wan makes PerfectUtils start a screen with is_perfect=true and this
        // shop's id 11.
        answer("my/my_wan", "{\"code\":400,\"message\":\"\"}");
        PerfectUtils.getInstance().isPerfectPost(2);
        sent("my/my_wan");
        settle();
        Intent perfect = shadowOf(shop).getNextStartedActivity();
        assertTrue(perfect.getBooleanExtra("is_perfect", false));
        assertEquals("11", perfect.getStringExtra("shop_id"));

        answer("cart/index", "{\"code\":0,\"result\":[]}");
        BaseApplication.basePreferences.saveToken("");
        answer("login_cart/index", "{\"code\":0,\"result\":[]}");
        ShopDetailsActivity2 guest = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "12"));
        assertEquals("12", field(sent("login_cart/index"), "store_id"));
        settle();
        assertEquals("0", text(guest, R.id.newshop_detail_shop_bottom_number));
        click(guest, R.id.newshop_detail_shop_bottom);
        // A cart with zero goods answers the tap with a toast and opens no dialog.
        assertEquals("购物车暂无商品", toast());
    }

    // ---- hot categories, ShopGoodActivity

    @Test
    public void hotCategoryOpensThatCategorysGoodsOfTheShop() throws Exception {
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"1\",\"goods_style\":\"0\"}}");
        // Two hot categories. Item position 1 is the second one, classify_id 6, titled 根茎.
        answer("store/hot_classify_list", "{\"code\":0,\"result\":[{\"classify_id\":5,\"title\":\"叶菜\"},{\"classify_id\":6,\"title\":\"根茎\"}]}");
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        sent("store/head");
        drain();
        click(shop, R.id.newshop_detail_shop_hotclassfy);
        assertEquals("11", field(await("store/hot_classify_list"), "store_id"));
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A second storefront is started before the item is clicked. The popup's intent must still
        // carry shop 11, on the first screen.
        start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "12"));
        ListView list = popup.getContentView().findViewById(R.id.shop_classfy_list);
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ShopGoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("11", next.getStringExtra("store_id"));
        assertEquals("6", next.getStringExtra("classify_id"));
        assertEquals("根茎", next.getStringExtra("goods_name"));

        answer("store/goods_list", GOODS);
        ShopGoodActivity goods = start(ShopGoodActivity.class, next);
        RecordedRequest request = sent("store/goods_list");
        assertEquals("11", field(request, "store_id"));
        assertEquals("6", field(request, "classify_id"));
        assertEquals("", field(request, "keyword"));
        // The goods screen takes its title from the goods_name extra.
        assertEquals("根茎", text(goods, R.id.title_name));
        texts(goods, goods.findViewById(R.id.recyclerView));
        // The row is found by text prefix, and its goods id 101 is passed on as integral_order_id.
        tap(startingWith(goods.findViewById(R.id.recyclerView), "寿光西红柿"));
        assertEquals("101", shadowOf(goods).getNextStartedActivity().getStringExtra("integral_order_id"));

        answer("store/hot_classify_list", "{\"code\":0,\"result\":[]}");
        // An empty hot-category list only shows a toast when the storefront for shop 12 opens.
        start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "12"));
        sent("store/hot_classify_list");
        assertEquals("暂无热门分类", toast());
    }

    // ---- shop info, qualification

    @Test
    public void shopInfoShowsTheShopAndOpensItsQualificationMapAndDialer() throws Exception {
        answer("store/head", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"status\":\"1\",\"goods_style\":\"0\"}}");
        ShopDetailsActivity2 storefront = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "11"));
        click(storefront, R.id.newshop_detail_shop_details);
        Intent next = shadowOf(storefront).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Code 1 leaves the info unloaded. The address and qualification rows then start nothing,
        // which the null next intent confirms.
        answer("store/info", "{\"code\":1,\"message\":\"\"}");
        ShopDetailsActivity unloaded = start(ShopDetailsActivity.class, next);
        click(unloaded, R.id.shopdetail_rl_address);
        click(unloaded, R.id.shopdetail_rl_zzxx);
        assertNull(shadowOf(unloaded).getNextStartedActivity());

        answer("store/info", "{\"code\":0,\"result\":{\"store_name\":\"绿源果蔬店\",\"collect\":\"12\",\"phone\":\"0536-5201234\",\"qr_code\":\"\","
                + "\"address\":\"寿光市农圣街88号\",\"create_time\":\"2020-05-01\",\"describe\":\"产地直发\",\"business_file\":\"b.jpg\",\"licence_file\":\"l.jpg\",\"lat\":36.85,\"lng\":118.79}}");
        ShopDetailsActivity info = start(ShopDetailsActivity.class, next);
        assertEquals("11", field(sent("store/info"), "store_id"));
        settle();
        assertEquals("绿源果蔬店", text(info, R.id.shopdetail_tv_shopName));
        // collect 12 is shown as "12人关注".
        assertEquals("12人关注", text(info, R.id.shopdetail_tv_number));
        assertTrue(texts(info, info.findViewById(R.id.shopdetail_rl_address)).contains("寿光市农圣街88号"));

        click(info, R.id.shopdetail_rl_zzxx);
        Intent papers = shadowOf(info).getNextStartedActivity();
        assertEquals(IdentificationActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals("b.jpg", papers.getStringExtra("business_file"));
        assertEquals("l.jpg", papers.getStringExtra("licence_file"));
        click(info, R.id.shopdetail_rl_address);
        Intent map = shadowOf(info).getNextStartedActivity();
        assertEquals(StoreAMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("寿光市农圣街88号", map.getStringExtra("address"));
        // qr_code is empty, so this row only shows a toast.
        click(info, R.id.shopdetail_rl_shopqr);
        assertEquals("暂无店铺二维码", toast());
        click(info, R.id.shopdetail_rl_phone);
        assertEquals("暂无平台电话", toast());
        // With CALL_PHONE granted, the contact row fires ACTION_DIAL with the shop phone as a tel:
        // URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(info, R.id.shopdetail_rl_lxmj);
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0536-5201234", dial.getData().toString());

        // Points both image extras at the MockWebServer, so that the screen's image loads appear
        // as recorded requests.
        papers.putExtra("business_file", server.url("/v2.0/img/business.png").toString())
                .putExtra("licence_file", server.url("/v2.0/img/licence.png").toString());
        start(IdentificationActivity.class, papers);
        assertNotNull(sent("img/business.png"));
        assertNotNull(sent("img/licence.png"));
    }

    // ---- shop page variant

    @Test
    public void shopPageVariantOpensItsNavigationEntries() throws Exception {
        // Reads the home reply from a JSON file relative to the working directory. It then sets a
        // distribution store and swaps in two nav entries.
        JSONObject home = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/index/index.json")), StandardCharsets.UTF_8));
        home.put("distribution_store_id", "1");
        // Entry type 1 named qyjm opens RegionalFranchiseActivity. Entry type 0 opens a search,
        // with its name 3 used as goods_classify_id.
        home.getJSONObject("data").put("nav", new JSONArray("[{\"title\":\"区域加盟\",\"name\":\"qyjm\",\"type\":1,\"img\":\"q.png\"},"
                + "{\"title\":\"粮油米面\",\"name\":\"3\",\"type\":0,\"img\":\"3.png\"}]"));
        answer("index/index", home.toString());
        ShopDetailsActivity3 page = start(ShopDetailsActivity3.class);
        sent("index/index");
        settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_like).getVisibility());
        View nav = page.findViewById(R.id.help_recyclerView);
        List<String> shown = texts(page, nav);
        assertTrue(shown.toString(), shown.containsAll(List.of("区域加盟", "粮油米面")));
        rowOf(withText(nav, "粮油米面")).findViewById(R.id.ll_top).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("3", search.getStringExtra("goods_classify_id"));
        rowOf(withText(nav, "区域加盟")).findViewById(R.id.ll_top).performClick();
        assertEquals(RegionalFranchiseActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        click(page, R.id.follow);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- search inside a shop

    @Test
    public void searchInsideAShopOpensItsGoodsForATermOrTheTypedKeyword() {
        ShopSearchActivity search = start(ShopSearchActivity.class, new Intent().putExtra("store_id", "11"));
        // Hot terms are requested with type=1.
        assertEquals("1", field(sent("search/hot"), "type"));
        settle();
        View tags = search.findViewById(R.id.shopsearch_hot_list);
        assertTrue(texts(search, tags).contains("五常大米"));
        tap(withText(tags, "五常大米"));
        Intent byTerm = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopGoodActivity.class.getName(), byTerm.getComponent().getClassName());
        assertEquals("11", byTerm.getStringExtra("store_id"));
        assertEquals("五常大米", byTerm.getStringExtra("goods_name"));

        ((TextView) search.findViewById(R.id.title_keyword)).setText("  黄豆 ");
        click(search, R.id.title_right_name);
        Intent typed = shadowOf(search).getNextStartedActivity();
        assertEquals("黄豆", typed.getStringExtra("goods_name"));
        // A typed search trims the keyword to 黄豆 and passes an empty classify_id.
        assertEquals("", typed.getStringExtra("classify_id"));

        start(ShopGoodActivity.class, typed);
        RecordedRequest request = sent("store/goods_list");
        // ShopGoodActivity sends the goods_name extra as its keyword.
        assertEquals("黄豆", field(request, "keyword"));
        assertEquals("11", field(request, "store_id"));
    }

    // ---- all-goods row

    @Test
    public void allGoodsRowOpensEveryGoodOfTheShop() {
        // A host activity gives the adapter a context, so it can start activities outside any real
        // list.
        ShopGoodActivity host = start(ShopGoodActivity.class);
        ShopAllGoodItem item = new ShopAllGoodItem();
        item.store_id = "11";
        // The item holds only a store id, so the opened goods screen gets no category and no
        // keyword.
        ShopAllGoodView adapter = new ShopAllGoodView(host, item);
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        // Creating and binding the holder by hand attaches the row's click listener without a real
        // adapter pass.
        ShopAllGoodView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.shop_clasfy_one_rl).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopGoodActivity.class.getName(), next.getComponent().getClassName());

        ShopGoodActivity all = start(ShopGoodActivity.class, next);
        RecordedRequest request = sent("store/goods_list");
        assertEquals("11", field(request, "store_id"));
        assertEquals("", field(request, "classify_id"));
        assertEquals("", field(request, "keyword"));
        // With no goods_name extra, the title falls back to this all-goods text.
        assertEquals("全部商品", text(all, R.id.title_name));
    }

    // ---- helpers

    private NearbyBusinessesFragment nearbyTab(MainActivity main) {
        // The fragment is looked up by a tag equal to its class name, and is polled until it is
        // attached.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(NearbyBusinessesFragment.class.getName()) != null);
        return (NearbyBusinessesFragment) main.getSupportFragmentManager().findFragmentByTag(NearbyBusinessesFragment.class.getName());
    }


    /**
     * autoLoadMore must report that it started, or the assertion fails. The next 2000 ms of
     * main-looper time then let the load request go out.
     */
    private static void loadMore(SmartRefreshLayout refresh) {
        assertTrue("load-more off", refresh.autoLoadMore());
        idleFor(2000);
    }

    /**
     * Advances the main looper's clock, running any callbacks due within that time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    /**
     * Climbs from a view inside a list row up to the row itself, the child whose parent is a
     * RecyclerView. The view must lie inside a RecyclerView.
     */
    private static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Measures and lays out the whole window at exactly 1080×20000 pixels.
     */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
    }

    /** The texts shown under root, after laying the screen out tall enough for every row. */
    private static List<String> texts(Activity activity, View root) {
        settle();
        layout(activity);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Gathers texts depth-first in child order. An invisible or gone view is skipped together with
     * its whole subtree.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Returns the first view, depth-first, whose text equals the given text exactly, or null if
     * none matches.
     */
    private static View withText(View root, String text) {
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
     * Same search as withText, but by text prefix, for rows whose text carries more after the
     * name.
     */
    private static View startingWith(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = startingWith(group.getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays out and settles the screen first, so rows bound in the current pass can be found.
     */
    private static void clickText(Activity activity, View root, String text) {
        texts(activity, root);
        View view = withText(root, text);
        assertNotNull("no " + text, view);
        tap(view);
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks. */
    private static void tap(View view) {
        View target = view;
        // Some ancestor must have a click listener, since text views inside rows usually have
        // none.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }


    /**
     * Returns the latest toast's text. A toast with a custom view is read by joining all visible
     * texts in it.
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
