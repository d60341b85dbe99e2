/*
 * Robolectric tests drive the home and classify tabs of MainActivity and the screens opened from
 * them, against server answers stubbed per path. home() stubs index/index and opens MainActivity.
 * It waits for its navigation helper and for the home request, then hands back the HomeFragment.
 * tall() and row() lay the fragment out and pick rows, so taps reach the bound item views. index()
 * builds each home answer from the stored stub file with chosen fields overridden. Every activity
 * opened here is recorded in a shared list and torn down after each test.
 */
package com.lc.agricultureding;

import static com.lc.agricultureding.GoodsTest.assertStarted;
import static com.lc.agricultureding.GoodsTest.clickText;
import static com.lc.agricultureding.GoodsTest.later;
import static com.lc.agricultureding.GoodsTest.shows;
import static com.lc.agricultureding.GoodsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lc.agricultureding.activity.CityChooseActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.HotDetailsActivity;
import com.lc.agricultureding.activity.HotspotActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.RecommendGoodActivity;
import com.lc.agricultureding.activity.RushActivity;
import com.lc.agricultureding.activity.SearchActivity;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.eventbus.RushTimeOverEvent;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.fragment.ClassfyFragment;
import com.lc.agricultureding.fragment.HomeFragment;
import com.lc.agricultureding.new_activity.DiscoverNewProductsActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.new_activity.VideoListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** The home tab (feed, banner, news, nav grid, city, flash sale, new goods, new-user gift), the classify tab and the screens they lead to. */
public class HomeTest extends AppTestBase {

    /**
     * A one-row goods page with current_page 1 and last_page 2, so the feed still has a second
     * page to load. Tests derive page two by swapping the name and setting current_page to 2.
     */
    private static final String GOODS = "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"last_page\":2,\"per_page\":1,\"total\":2,\"data\":["
            + "{\"goods_id\":\"102\",\"goods_name\":\"烟台红富士苹果 10斤装\",\"file\":\"\",\"shop_price\":\"39.90\",\"sales_volume\":\"3520\"}]}}";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs before every test, so each test starts from the same click-guard state kept in
     * GoodsTest.
     */
    @Before
    public void clickGuardsStartFresh() throws Exception {
        GoodsTest.freshClickGuards();
    }

    @After
    public void closeTheScreens() {
        // Teardown follows the lifecycle order. A screen that throws does not stop the loop from
        // closing the screens after it.
        for (ActivityController<?> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    // ---- home tab ----

    @Test
    public void theHomeFeedShowsTheServersSectionsThenPagesTheGoodsListAndReloadsOnLogin() {
        // The goods answer is set before the home opens, because with a distributor store id the
        // feed asks goods/index for page 1 while it is being set up.
        answer("goods/index", GOODS);
        // A distribution_store_id of "5" is expected to show the goods list rv_like and hide the
        // nearby-shop list fjmd_rec_rec.
        HomeFragment home = home(index("distribution_store_id", "5"));
        View feed = tall(home);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.rv_like).getVisibility());
        assertEquals(View.GONE, feed.findViewById(R.id.fjmd_rec_rec).getVisibility());
        // texts(feed) is the assertion message, so a failure prints everything the feed showed.
        assertTrue(texts(feed).toString(), shows(feed, "春耕备耕：化肥农资限时优惠进行中"));
        assertTrue(shows(feed.findViewById(R.id.help_recyclerView), "化肥农资"));
        assertTrue(shows(feed.findViewById(R.id.new_recyclerView), "硫酸钾复合肥 50kg"));
        assertTrue(shows(feed.findViewById(R.id.limit_recyclerview), "赣南脐橙 5斤装"));
        assertTrue(shows(feed.findViewById(R.id.rv_like), "烟台红富士苹果 10斤装"));
        assertEquals("1", field(sent("goods/index"), "page"));

        // Page two keeps the same shape but has another name and current_page 2, so the test can
        // tell whether the rows were appended or replaced.
        answer("goods/index", GOODS.replace("烟台红富士苹果 10斤装", "栖霞苹果 5斤装").replace("\"current_page\":1", "\"current_page\":2"));
        ((SmartRefreshLayout) feed.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // The load-more request and its answer get two later() rounds to go out and be bound
        // before the checks.
        later();
        later();
        assertEquals("2", field(sent("goods/index"), "page"));
        // Two rows mean page 2 was added to page 1, not swapped in for it.
        assertEquals(2, ((RecyclerView) feed.findViewById(R.id.rv_like)).getAdapter().getItemCount());

        // The reload answer adds a fast-news item that the first answer lacked, so seeing it
        // proves the home asked again after the event.
        answer("index/index", index("distribution_store_id", "5", "fast_news", "[{\"fast_news_id\":\"23\",\"title\":\"新到东北大米\"}]"));
        UserInfo login = new UserInfo();
        // A UserInfo with state 1 posted on the default EventBus is expected to reload
        // index/index.
        login.state = 1;
        EventBus.getDefault().post(login);
        sent("index/index");
        later();
        // tall() is called again so the views bound after the reload are measured and laid out.
        assertTrue(texts(tall(home)).toString(), shows(tall(home), "新到东北大米"));

        UserInfo logout = new UserInfo();
        // After the state-8 event the home asks store/nearby_list, and the feed switches to the
        // nearby-shop list.
        logout.state = 8;
        EventBus.getDefault().post(logout);
        sent("store/nearby_list");
        later();
        feed = tall(home);
        assertEquals(View.GONE, feed.findViewById(R.id.rv_like).getVisibility());
        assertEquals(View.VISIBLE, feed.findViewById(R.id.fjmd_rec_rec).getVisibility());
    }

    /**
     * 360dp by 640dp at xhdpi, a 2x density, gives 720 by 1280 pixels, the size the decor view is
     * laid out at below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void onAPhoneTheHomeHeaderScrollsAwayAndEachListShowsItsRows() {
        answer("goods/index", GOODS);
        HomeFragment home = home(index("distribution_store_id", "5"));
        View screen = home.getActivity().getWindow().getDecorView();
        // The whole window is laid out at the phone's real pixel size, unlike tall(), so the lists
        // are checked at the height a phone gives them.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        // Each of these lists must have bound a first row of non-zero height and be at least as
        // tall as that row's bottom, so no list is squeezed to nothing.
        for (int id : new int[]{R.id.help_recyclerView, R.id.limit_time_recyclerview, R.id.limit_recyclerview, R.id.new_recyclerView,
                R.id.tab_bar, R.id.rv_class_goods, R.id.rv_like}) {
            RecyclerView list = screen.findViewById(id);
            String name = app().getResources().getResourceEntryName(id);
            assertTrue(name, list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
            assertTrue(name, list.getHeight() >= list.getChildAt(0).getBottom());
        }
        // A scroll range above the 1280-pixel screen height means the header is taller than the
        // screen and scrolls away.
        assertTrue(((AppBarLayout) screen.findViewById(R.id.appBarLayout)).getTotalScrollRange() > 1280);
    }

    @Test
    public void theCategoryTabsShowTheirGoodsWhichOpenTheirDetailOrGoToTheCart() {
        // A goods template filled by String.format with id, name and attribute_list, so one goods
        // can carry a spec group and the other none.
        String goods = "{\"goods_id\":\"%s\",\"store_id\":\"11\",\"goods_name\":\"%s\",\"file\":\"\",\"cart_file\":\"\",\"shop_price\":\"12.80\","
                + "\"sales_volume\":\"5\",\"goods_number\":\"9\",\"is_limit\":0,\"is_bargain\":0,\"is_group\":0,\"attribute_list\":%s}";
        String specs = "[{\"attr_id\":\"1\",\"attr_name\":\"重量\",\"goods_attr\":[{\"attr_id\":\"1\",\"attr_value\":\"5斤\",\"goods_attr_id\":\"9\"}]}]";
        // Two category tabs; only the first one's goods has specs.
        HomeFragment home = home(index("class_list_new", "[{\"id\":\"1\",\"title\":\"蔬菜\",\"goods\":[" + String.format(goods, "101", "寿光西红柿 5斤装", specs) + "]},"
                + "{\"id\":\"2\",\"title\":\"水果\",\"goods\":[" + String.format(goods, "102", "烟台红富士苹果 10斤装", "[]") + "]}]"));
        Activity main = home.getActivity();
        // Pressing add-to-cart on a goods with specs opens the attribute dialog and sends no cart
        // request.
        press(row(tall(home).findViewById(R.id.rv_class_goods), "寿光西红柿 5斤装").findViewById(R.id.jrgwx_btn));
        assertTrue(dialog(R.id.good_attribute_listaddcar).isShowing());
        assertFalse(wasSent("login_cart/create"));
        dialog(R.id.good_attribute_listaddcar).dismiss();

        // Choosing the second tab replaces the list's rows, so the first tab's goods disappears.
        clickText(tall(home).findViewById(R.id.tab_bar), "水果");
        View list = tall(home).findViewById(R.id.rv_class_goods);
        assertFalse(shows(list, "寿光西红柿 5斤装"));
        press(row(list, "烟台红富士苹果 10斤装").findViewById(R.id.item_grid_goods_layout));
        // The goods detail screen receives the goods id under the extra key integral_order_id.
        assertEquals("102", assertStarted(main, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
        // later() runs before the next press so the list is bound again after the detail screen
        // was started.
        later();
        // For the goods with an empty attribute list, the same button posts login_cart/create
        // directly, with number 1.
        press(row(tall(home).findViewById(R.id.rv_class_goods), "烟台红富士苹果 10斤装").findViewById(R.id.jrgwx_btn));
        RecordedRequest add = sent("login_cart/create");
        assertEquals("102", field(add, "goods_id"));
        assertEquals("1", field(add, "number"));
    }

    /**
     * Case where distribution_store_id is "0": the home lists nearby shops instead of goods.
     */
    @Test
    public void withoutADistributorTheHomeListsNearbyShopsPageByPage() {
        // The city is saved before the home opens, because the first nearby_list request already
        // carries it.
        BaseApplication.basePreferences.saveCity("潍坊市");
        // The total in the stored answer is raised from 3 to 13, so load more still has further
        // pages to ask for.
        answer("store/nearby_list", new String(read("stubs/server/store/nearby_list.json"), StandardCharsets.UTF_8).replace("\"total\": 3", "\"total\": 13"));
        HomeFragment home = home(index("distribution_store_id", "0"));
        RecordedRequest nearby = sent("store/nearby_list");
        assertEquals("1", field(nearby, "page"));
        assertEquals("潍坊市", field(nearby, "city"));
        View feed = tall(home);
        assertEquals(View.GONE, feed.findViewById(R.id.rv_like).getVisibility());
        assertTrue(texts(feed.findViewById(R.id.fjmd_rec_rec)).toString(), shows(feed.findViewById(R.id.fjmd_rec_rec), "绿源果蔬店"));

        // Page two uses another shop name and current_page 2, so both pages can be told apart in
        // the list.
        answer("store/nearby_list", new String(read("stubs/server/store/nearby_list.json"), StandardCharsets.UTF_8).replace("绿源果蔬店", "寿光蔬菜批发部")
                .replace("\"current_page\": 1", "\"current_page\": 2").replace("\"total\": 3", "\"total\": 13"));
        ((SmartRefreshLayout) feed.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        later();
        later();
        assertEquals("2", field(sent("store/nearby_list"), "page"));
        feed = tall(home);
        // Both shop names showing means page 2 was appended.
        assertTrue(shows(feed.findViewById(R.id.fjmd_rec_rec), "绿源果蔬店") && shows(feed.findViewById(R.id.fjmd_rec_rec), "寿光蔬菜批发部"));
    }

    @Test
    public void theBannerUnderTheFeedOpensGoodsShopsOrPagesByType() {
        // banner_down is replaced by one type-1 entry whose content is 103, while item_home_banner
        // still comes from the stored answer and opens goods 102.
        HomeFragment home = home(index("banner_down", "{\"type\":1,\"title\":\"大米\",\"file\":\"http://127.0.0.1/b.jpg\",\"content\":\"103\"}"));
        later();
        // clickable() finds the first view under the banner item that has a click listener,
        // because the item itself may not hold one.
        press(clickable(tall(home).findViewById(R.id.item_home_banner)));
        assertEquals("102", assertStarted(home.getActivity(), GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
        later();
        press(home.getView().findViewById(R.id.banner_down));
        // A type-1 banner opens goods detail with its content as the id.
        assertEquals("103", assertStarted(home.getActivity(), GoodDeatilsActivity.class).getStringExtra("integral_order_id"));

        // The same banner with type 2 and content 12 is expected to open the shop screen instead.
        answer("index/index", index("banner_down", "{\"type\":2,\"title\":\"店\",\"file\":\"http://127.0.0.1/b.jpg\",\"content\":\"12\"}"));
        reload(home);
        press(home.getView().findViewById(R.id.banner_down));
        assertEquals("12", assertStarted(home.getActivity(), ShopDetailsActivity2.class).getStringExtra("integral_order_id"));
    }

    @Test
    public void aFastNewsOpensItsDetailWithItsGoods() {
        // index() with no fields returns the stored answer unchanged, whose fast news has id 22.
        HomeFragment home = home(index());
        clickText(tall(home), "寿光西红柿今日上架，产地直发");
        Intent news = assertStarted(home.getActivity(), HotDetailsActivity.class);
        assertEquals("22", news.getStringExtra("fast_news_id"));

        // The first opening of the detail screen is served an answer with code 1, and the test
        // taps title_right_image on it. A second screen is then opened with a code-0 answer.
        answer("home/fast_news_show", "{\"code\":1,\"message\":\"\"}");
        click(open(HotDetailsActivity.class, news), R.id.title_right_image);
        answer("home/fast_news_show", "{\"code\":0,\"result\":{\"title\":\"寿光西红柿今日上架\",\"web_content\":\"产地直发\",\"file\":\"\",\"fast_news_id\":\"22\","
                + "\"goods\":[{\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿 5斤装\",\"shop_price\":\"12.80\",\"file\":\"\",\"is_group\":\"0\",\"is_bargain\":\"0\",\"is_limit\":\"0\"}]}}");
        // The fast_news_id from the intent is sent with the detail request.
        HotDetailsActivity detail = open(HotDetailsActivity.class, news);
        assertEquals("22", field(sent("home/fast_news_show"), "fast_news_id"));
        later();
        View page = detail.findViewById(R.id.hot_details_rec);
        assertTrue(texts(page).toString(), shows(page, "寿光西红柿今日上架"));
        // Tapping hot_details_rl shows a dialog listing the news' goods. Picking one opens its
        // detail and dismisses the dialog.
        GoodsTest.tap(detail, R.id.hot_details_rl);
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(goods.isShowing());
        assertTrue(texts(goods.getWindow().getDecorView()).toString(), shows(goods.getWindow().getDecorView(), "寿光西红柿 5斤装"));
        clickText(goods.getWindow().getDecorView(), "寿光西红柿 5斤装");
        assertEquals("101", assertStarted(detail, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
        assertFalse(goods.isShowing());
    }

    @Test
    public void theNavGridOpensCategoriesAndFixedScreensAndTheInvitationAfterLogin() {
        // Nav entries of type 0 carry a category id in name. Type-1 entries carry a fixed key
        // naming the screen to open.
        String nav = "[{\"title\":\"蔬菜\",\"name\":\"1\",\"img\":\"\",\"type\":0},{\"title\":\"供需平台\",\"name\":\"gxpt\",\"img\":\"\",\"type\":1},"
                + "{\"title\":\"拼团\",\"name\":\"ptfw\",\"img\":\"\",\"type\":1},{\"title\":\"产品讲座\",\"name\":\"cpjz\",\"img\":\"\",\"type\":1},{\"title\":\"邀请有礼\",\"name\":\"invit\",\"img\":\"\",\"type\":1}]";
        HomeFragment home = home(index("nav", nav));
        Activity main = home.getActivity();
        // The type-0 entry opens the search result screen with goods_classify_id 1 and an empty
        // keyword.
        press(row(tall(home).findViewById(R.id.help_recyclerView), "蔬菜").findViewById(R.id.ll_top));
        Intent category = assertStarted(main, SearchResultActivity.class);
        assertEquals("1", category.getStringExtra("goods_classify_id"));
        SearchResultActivity vegetables = open(SearchResultActivity.class, category);
        RecordedRequest list = sent("goods/index");
        assertEquals("1", field(list, "goods_classify_id"));
        assertEquals("", field(list, "keyword"));
        assertEquals("商品列表", ((TextView) vegetables.findViewById(R.id.title_name)).getText().toString());
        press(row(tall(home).findViewById(R.id.help_recyclerView), "供需平台").findViewById(R.id.ll_top));
        assertStarted(main, SupplyAndDemandPlatformActivity.class);
        // With no token saved, this entry leads to the login screen.
        press(row(tall(home).findViewById(R.id.help_recyclerView), "拼团").findViewById(R.id.ll_top));
        assertStarted(main, LoginActivity.class);

        // A saved token counts as logged in. The distribution id 66 answered here is what my/yq_yl
        // is later asked with.
        BaseApplication.basePreferences.saveToken("t");
        answer("distribution_withdrawal/index", "{\"code\":0,\"data\":{\"distribution_id\":\"66\"}}");
        answer("my/yq_yl", "{\"code\":0,\"data\":{}}");
        later();
        press(row(tall(home).findViewById(R.id.help_recyclerView), "邀请有礼").findViewById(R.id.ll_top));
        assertEquals("66", field(sent("my/yq_yl"), "distribution_id"));
        // settle() lets the my/yq_yl answer arrive before the invitation screen is expected.
        settle();
        assertStarted(main, PoliteInvitationActivity.class);

        press(row(tall(home).findViewById(R.id.help_recyclerView), "产品讲座").findViewById(R.id.ll_top));
        Intent videos = assertStarted(main, VideoListActivity.class);
        // The video screen is started with the entry's title as its title extra.
        assertEquals("产品讲座", videos.getStringExtra("title"));
        // With red_count at 2, a RESULT_OK from the video screen makes the home show the
        // red-packet toast and store -1 in red_count.
        SPUtils.getInstance().put("red_count", 2);
        shadowOf(main).receiveResult(videos, Activity.RESULT_OK, null);
        assertEquals("您还有红包请及时领取。", GoodsTest.toast());
        assertEquals(-1, SPUtils.getInstance().getInt("red_count"));
    }

    @Test
    public void theChosenCityIsSavedAndShownOnTheHome() {
        HomeFragment home = home(index());
        // Choosing a city finishes CityChooseActivity, saves the city as the near city, and
        // updates city_tv on the home.
        press(home.getView().findViewById(R.id.city_tv));
        Intent choose = assertStarted(home.getActivity(), CityChooseActivity.class);
        CityChooseActivity cities = open(CityChooseActivity.class, choose);
        // The city list comes from area/index, so the test waits for that request before reading
        // the list.
        sent("area/index");
        later();
        View list = cities.findViewById(R.id.recyclerView);
        assertTrue(texts(list).toString(), shows(list, "全国") && shows(list, "济南市"));
        clickText(list, "济南市");
        assertTrue(cities.isFinishing());
        assertEquals("济南市", BaseApplication.basePreferences.getNearCity());
        assertEquals("济南市", ((TextView) home.getView().findViewById(R.id.city_tv)).getText().toString());
    }

    @Test
    public void theFlashSaleSwitchesTabsOpensItsGoodsAndNeedsLoginForMore() throws Exception {
        JSONObject answer = new JSONObject(index());
        // The second flash-sale period's first goods gets type_status 2, and the first period a
        // 30-second count_down, to cover the blocked goods and the period's end.
        answer.getJSONObject("data").getJSONArray("limit").getJSONObject(1).getJSONArray("list").getJSONObject(0).put("type_status", 2);
        answer.getJSONObject("data").getJSONArray("limit").getJSONObject(0).put("count_down", 30);
        HomeFragment home = home(answer.toString());
        Activity main = home.getActivity();
        View feed = tall(home);
        clickText(feed.findViewById(R.id.limit_recyclerview), "赣南脐橙 5斤装");
        // An ordinary flash-sale goods opens its detail with id 107.
        assertEquals("107", assertStarted(main, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));

        // row() with a position scrolls and lays out the period tabs, so the second period's tab
        // has a bound view to press.
        press(row(feed.findViewById(R.id.limit_time_recyclerview), 1));
        settle();
        feed = tall(home);
        assertFalse(shows(feed.findViewById(R.id.limit_recyclerview), "赣南脐橙 5斤装"));
        // A goods with type_status 2 shows a notice dialog instead of opening its detail.
        clickText(feed.findViewById(R.id.limit_recyclerview), "五常稻花香大米 5kg");
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(notice).toString(), shows(notice, "请联系经销商开通活动"));

        // "More" without a token leads to login.
        press(feed.findViewById(R.id.limit_more));
        assertStarted(main, LoginActivity.class);

        answer("index/index", index("fast_news", "[{\"fast_news_id\":\"24\",\"title\":\"下一场抢购开始了\"}]"));
        // Advancing the main looper by the 30-second count_down ends the period, which is expected
        // to reload index/index with the new fast news.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        sent("index/index");
        later();
        assertTrue(shows(tall(home), "下一场抢购开始了"));
    }

    @Test
    public void newGoodsTheGoodsListAndSearchOpenTheirScreens() {
        answer("goods/index", GOODS);
        HomeFragment home = home(index("distribution_store_id", "5"));
        Activity main = home.getActivity();
        View feed = tall(home);
        // New goods, the goods list and search each start their own screen. The search screen gets
        // type 0.
        press(row(feed.findViewById(R.id.new_recyclerView), "硫酸钾复合肥 50kg").findViewById(R.id.item_grid_goods_layout));
        assertEquals("105", assertStarted(main, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
        press(row(tall(home).findViewById(R.id.rv_like), "烟台红富士苹果 10斤装").findViewById(R.id.item_grid_goods_layout));
        assertEquals("102", assertStarted(main, GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
        press(feed.findViewById(R.id.new_goods_more));
        assertStarted(main, DiscoverNewProductsActivity.class);
        press(feed.findViewById(R.id.search));
        assertEquals(0, assertStarted(main, SearchActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void theNewUserGiftPopsUpAndItsCloseIsReportedOnlyWhenLoggedIn() {
        // popup_adv_status "1" makes the new-user gift dialog show as soon as the home is shown.
        HomeFragment home = home(index("set", "{\"popup_adv_status\":\"1\"}"));
        assertTrue(home.newPersonDialog.isShowing());
        press(home.newPersonDialog.findViewById(R.id.new_person_get));
        assertStarted(home.getActivity(), LoginActivity.class);
        press(home.newPersonDialog.findViewById(R.id.new_person_delete));
        assertFalse(home.newPersonDialog.isShowing());
        // While logged out, closing the dialog sends no setGiftClose request.
        assertFalse(wasSent("index/setGiftClose"));
        // After a reload in the same home, the closed dialog stays hidden.
        reload(home);
        assertFalse(home.newPersonDialog.isShowing());

        BaseApplication.basePreferences.saveToken("t");
        // A second MainActivity is opened once the token exists, so the dialog shows again in a
        // fresh home.
        HomeFragment member = home(index("set", "{\"popup_adv_status\":\"1\"}"));
        assertTrue(member.newPersonDialog.isShowing());
        press(member.newPersonDialog.findViewById(R.id.new_person_delete));
        // While logged in, closing sends setGiftClose with the saved token in the token header.
        assertEquals("t", sent("index/setGiftClose").getHeader("token"));
        assertFalse(member.newPersonDialog.isShowing());
    }

    @Test
    public void theClassifyTabListsTheGoodsOfTheChosenCategory() {
        answer("goods_classify/parent", "{\"code\":0,\"result\":[{\"goods_classify_id\":1,\"title\":\"蔬菜\"},{\"goods_classify_id\":2,\"title\":\"水果\"}]}");
        answer("goods/index", GOODS);
        // The classify tab is reached through navigationHelper, which is set only after setup,
        // hence the wait.
        MainActivity main = open(MainActivity.class, new Intent());
        waitUntil(() -> main.navigationHelper != null);
        main.navigationHelper.clickById(R.id.navigation2);
        sent("goods_classify/parent");
        settle();
        ClassfyFragment classify = fragment(main, ClassfyFragment.class);
        View tab = classify.getView();
        later();
        assertTrue(texts(tab).toString(), shows(tab.findViewById(R.id.classfy_left), "水果"));
        // The first category, id 1, is listed without a tap. Choosing the second category asks
        // goods/index with id 2.
        assertEquals("1", field(sent("goods/index"), "goods_classify_id"));
        assertTrue(shows(tab.findViewById(R.id.recyclerView), "烟台红富士苹果 10斤装"));
        clickText(tab.findViewById(R.id.classfy_left), "水果");
        assertEquals("2", field(sent("goods/index"), "goods_classify_id"));
    }

    // ---- screens reached from the home ----

    @Test
    public void theHotNewsListShowsItsArticlesAndPages() {
        // A hot list whose first page has one article and last_page 2, so load more has a second
        // page.
        answer("home/hot_list", "{\"code\":0,\"result\":{\"total\":2,\"per_page\":1,\"current_page\":1,\"last_page\":2,"
                + "\"data\":[{\"title\":\"春耕正当时\",\"file\":\"\",\"article_id\":\"5\",\"hits\":\"12\",\"goods_number\":\"2\"}]}}");
        HotspotActivity hot = open(HotspotActivity.class, new Intent());
        assertEquals("1", field(sent("home/hot_list"), "page"));
        later();
        View list = hot.findViewById(R.id.hotspots_rec);
        assertTrue(texts(list).toString(), shows(list, "春耕正当时"));

        answer("home/hot_list", "{\"code\":0,\"result\":{\"total\":2,\"per_page\":1,\"current_page\":2,\"last_page\":2,"
                + "\"data\":[{\"title\":\"秋收好时节\",\"file\":\"\",\"article_id\":\"6\",\"hits\":\"3\",\"goods_number\":\"1\"}]}}");
        ((SmartRefreshLayout) hot.findViewById(R.id.hotspots_refreshLayout)).autoLoadMore();
        later();
        later();
        assertEquals("2", field(sent("home/hot_list"), "page"));
        // The activity is laid out again so the appended row is bound before the text check.
        GoodsTest.tall(hot.getWindow().getDecorView());
        assertTrue(texts(list).toString(), shows(list, "春耕正当时") && shows(list, "秋收好时节"));
        press(row(list, "秋收好时节"));
        // The article screen gets the article id under the extra key order_id.
        assertEquals("6", assertStarted(hot, HotDetailsActivity.class).getStringExtra("order_id"));
    }

    @Test
    public void theFlashSaleScreenHasAPagePerPeriodWithItsGoods() {
        // Three periods in the order 31, 32, 30 with states 1, 2 and 0. The first one, 31, is
        // loaded first and the pager has a page for each.
        answer("time_limit/classify", "{\"code\":0,\"result\":[{\"interval_id\":\"31\",\"time\":\"10:00\",\"states\":\"1\"},"
                + "{\"interval_id\":\"32\",\"time\":\"14:00\",\"states\":\"2\"},{\"interval_id\":\"30\",\"time\":\"08:00\",\"states\":\"0\"}]}");
        answer("time_limit/index", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"goods_id\":\"102\",\"goods_name\":\"烟台红富士苹果 10斤装\",\"file\":\"\",\"shop_price\":\"39.90\",\"time_limit_price\":\"29.90\",\"sales_volume\":\"36\",\"goods_number\":\"64\"}]}}");
        RushActivity rush = open(RushActivity.class, new Intent());
        sent("time_limit/classify");
        settle();
        assertEquals("31", field(sent("time_limit/index"), "interval_id"));
        later();
        View pages = rush.findViewById(R.id.rush_viewpager);
        assertTrue(texts(pages).toString(), shows(pages, "烟台红富士苹果 10斤装"));
        // rush_start moves the pager to page 1 and loads period 32. rush_ing and then rush_end end
        // on page 2.
        GoodsTest.tap(rush, R.id.rush_start);
        assertEquals(1, ((ViewPager) pages).getCurrentItem());
        assertEquals("32", field(sent("time_limit/index"), "interval_id"));
        GoodsTest.tap(rush, R.id.rush_ing);
        GoodsTest.tap(rush, R.id.rush_end);
        assertEquals(2, ((ViewPager) pages).getCurrentItem());

        answer("time_limit/classify", "{\"code\":0,\"result\":[{\"interval_id\":\"40\",\"time\":\"16:00\",\"states\":\"1\"}]}");
        // RushTimeOverEvent makes the screen ask time_limit/classify again and rebuild its pages.
        // The single period 40 leaves one page and loads that period.
        EventBus.getDefault().post(new RushTimeOverEvent());
        sent("time_limit/classify");
        later();
        assertEquals(1, ((ViewPager) pages).getAdapter().getCount());
        assertEquals("40", field(sent("time_limit/index"), "interval_id"));
    }

    @Test
    public void recommendedGoodsShowTheRecommendationsThenSwitchBetweenCategoriesAndBack() {
        // The recommend tab comes first and shows goods/choiceness_list. The category tabs ask
        // good_recommend_list with their goods_classify_id.
        answer("goods_classify/parent", "{\"code\":0,\"result\":[{\"goods_classify_id\":1,\"title\":\"干货\"},{\"goods_classify_id\":2,\"title\":\"茶饮\"}]}");
        answer("goods/choiceness_list", "{\"code\":0,\"result\":[{\"goods_id\":\"7\",\"goods_name\":\"精选小米\",\"shop_price\":\"9.90\"},"
                + "{\"goods_id\":\"8\",\"goods_name\":\"精选红枣\",\"shop_price\":\"19.90\"}]}");
        answer("goods/good_recommend_list", "{\"code\":0,\"result\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"goods_id\":\"21\",\"goods_name\":\"香菇干\",\"shop_price\":\"25\"},{\"goods_id\":\"22\",\"goods_name\":\"木耳\",\"shop_price\":\"18\"}]}}");
        RecommendGoodActivity recommend = open(RecommendGoodActivity.class, new Intent());
        sent("goods/choiceness_list");
        later();
        View tabs = recommend.findViewById(R.id.recommend_tab);
        View list = recommend.findViewById(R.id.good_recommend_rec);
        assertTrue(texts(GoodsTest.tall(list)).toString(), shows(list, "精选小米") && shows(list, "精选红枣"));
        clickText(tabs, "干货");
        assertEquals("1", field(sent("goods/good_recommend_list"), "goods_classify_id"));
        later();
        assertTrue(texts(GoodsTest.tall(list)).toString(), shows(list, "香菇干") && shows(list, "木耳") && !shows(list, "精选小米"));
        // Going back to the recommend tab shows the choiceness goods again instead of the
        // category's.
        clickText(tabs, "推荐");
        later();
        assertTrue(texts(GoodsTest.tall(list)).toString(), shows(list, "精选红枣") && !shows(list, "木耳"));
        clickText(tabs, "茶饮");
        assertEquals("2", field(sent("goods/good_recommend_list"), "goods_classify_id"));
        later();
        // Both categories get the same stubbed answer, so the second category shows the same
        // goods.
        assertTrue(texts(GoodsTest.tall(list)).toString(), shows(list, "香菇干"));
    }

    // ---- helpers ----

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. settle() then lets the work
        // it queued run before the screen is returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        settle();
        return screen.get();
    }

    /** MainActivity with the server's tabs, and its home tab once the home answer has been shown. */
    private HomeFragment home(String index) {
        // The answer is stubbed before opening, because the home asks for it while MainActivity is
        // being set up.
        answer("index/index", index);
        MainActivity main = open(MainActivity.class, new Intent());
        // The test waits until the navigation helper exists before waiting for the index/index
        // request. later() then lets its answer be shown.
        waitUntil(() -> main.navigationHelper != null);
        sent("index/index");
        later();
        return fragment(main, HomeFragment.class);
    }

    private void reload(HomeFragment home) {
        UserInfo info = new UserInfo();
        // A UserInfo with state 2 is what the tests post to make the home ask index/index again
        // with the answer currently stubbed.
        info.state = 2;
        EventBus.getDefault().post(info);
        settle();
        later();
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the type in MainActivity's fragment manager. Throws
        // AssertionError if that tab has not been added yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }


    /** The first view under root that reacts to a tap. */
    private static View clickable(View root) {
        // Depth-first, parent before children. Returns root itself when it has a listener, and
        // null when nothing under it has one.
        if (root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    private static View row(View list, String text) {
        // Only looks at rows that are bound as children, so a row is found only after a layout
        // that fits it, such as tall().
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        // The failure message lists all texts in the list, to show which rows were there.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The row at the position, scrolled into view. */
    private static View row(View list, int position) {
        // scrollToPosition only takes effect on the next layout. The list is measured and laid out
        // again at its current size, so the view holder for the position exists.
        RecyclerView rows = (RecyclerView) list;
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the home out on a tall screen, so every list shows all its rows. */
    private static View tall(HomeFragment home) {
        // Measures and lays out again on each call, so callers call it once more after data
        // changes to see the newly bound rows.
        View root = home.getView();
        // At 60000 pixels high, no list has to scroll, so each binds every row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 60000);
        return root;
    }

    /** The stored home answer with the given data fields replaced (JSON text for objects and arrays). */
    private static String index(String... fields) {
        // fields holds key/value pairs. For example, index("distribution_store_id", "5") sets the
        // top-level distribution_store_id to the string "5", and index("nav", "[...]") replaces
        // data.nav with a parsed JSON array.
        try {
            JSONObject answer = new JSONObject(new String(read("stubs/server/index/index.json"), StandardCharsets.UTF_8));
            for (int i = 0; i < fields.length; i += 2) {
                String value = fields[i + 1];
                // Values starting with { or [ are parsed as JSON, and anything else stays a
                // string.
                Object json = value.startsWith("{") ? new JSONObject(value) : value.startsWith("[") ? new org.json.JSONArray(value) : value;
                // distribution_store_id sits at the top level of the answer, and every other field
                // lives under data.
                if (fields[i].equals("distribution_store_id")) answer.put(fields[i], json);
                else answer.getJSONObject("data").put(fields[i], json);
            }
            return answer.toString();
        } catch (Exception e) {
            // A missing stub file, malformed JSON or an odd number of arguments is rethrown
            // unchecked and fails the test.
            throw new RuntimeException(e);
        }
    }

    private static byte[] read(String path) {
        try {
            // The path is relative to the working directory the tests run in. IO errors are
            // wrapped so callers need no throws clause.
            return Files.readAllBytes(Paths.get(path));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
