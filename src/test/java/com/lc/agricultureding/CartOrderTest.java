/*
 * Covers the shopping flows from cart to order against stubbed answers. These include the main
 * cart tab for users with a token and for guests, the shop page's cart sheet, order confirmation
 * with its delivery choices, and buy-now from a goods detail. They also cover the order, refund,
 * evaluation, exchange, group-buy, bargain and price-alert screens. Each test saves a token, or
 * leaves none for guest behaviour, queues answers, drives the screen, and checks the form fields
 * sent with field and the intents started. The constants describe one store, id 3, whose two cart
 * lines the tests trace through quantity, selection and freight changes.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.activity.AddressActivity;
import com.lc.agricultureding.activity.CollageActivity;
import com.lc.agricultureding.activity.CollageDetailsActivity;
import com.lc.agricultureding.activity.ConfirmOrderActivity;
import com.lc.agricultureding.activity.CutDetailsActivity;
import com.lc.agricultureding.activity.EvaluateSuccessActivity;
import com.lc.agricultureding.activity.ExchangeActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.InstructionsOrderActivity;
import com.lc.agricultureding.activity.InstructionsOrderDetailsActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.PriceReductionActivity;
import com.lc.agricultureding.activity.PrivateStoreOrderActivity;
import com.lc.agricultureding.activity.RefundReturnActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.SingleOrderActivity;
import com.lc.agricultureding.conn.CarListNoLoginPost;
import com.lc.agricultureding.conn.CarListPost;
import com.lc.agricultureding.dialog.NewShopCarDialog;
import com.lc.agricultureding.eventbus.OrderItem;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

public class CartOrderTest extends LaidOutTestBase {

    /**
     * Navigation answer whose only tab is the cart, so the cart screen is what MainActivity shows.
     */
    private static final String CART_TAB = "{\"code\":0,\"data\":[{\"id\":\"4\",\"title\":\"购物车\"}]}";
    private static final String CART = "{\"code\":0,\"result\":[{\"store_id\":\"3\",\"list\":["
            + "{\"cart_id\":\"11\",\"goods_id\":\"101\",\"goods_name\":\"苹果\",\"goods_attr\":\"5斤\",\"price\":\"10.50\",\"number\":2},"
            + "{\"cart_id\":\"12\",\"goods_id\":\"102\",\"goods_name\":\"梨\",\"goods_attr\":\"\",\"price\":\"3\",\"number\":1}]}]}";
    /**
     * Freight flags: city and express delivery are supported and the pickup flag is 0. Express is
     * the default (type 1), express freight is 8 and city freight is 5. These give the
     * confirm-order totals 24 + 8 = 32 and 24 + 5 = 29.
     */
    private static final String FREIGHT = "{\"is_pay_delivery\":\"1\",\"city_freight_sup\":\"1\",\"take_freight_sup\":\"0\","
            + "\"express_freight_sup\":\"1\",\"default_express_type\":\"1\",\"express_freight_price\":\"8\",\"city_freight_price\":\"5\"}";
    /**
     * Address 8 is shown as name and phone over province, city, area and address run together; the
     * empty street adds nothing.
     */
    private static final String ADDRESS = "{\"member_address_id\":\"8\",\"name\":\"王五\",\"phone\":\"13800000000\",\"province\":\"山东省\","
            + "\"city\":\"潍坊市\",\"area\":\"寿光市\",\"street\":\"\",\"address\":\"菜市路1号\",\"lat\":36.8,\"lng\":118.7}";

    /**
     * Builds a cart/confirm_order answer for store 3 with the same two lines. isBind goes into
     * is_bind_arr beside its intro text. The address key is left out entirely when null, and
     * freight is spliced in raw as a JSON object.
     */
    private static String confirm(String isBind, String address, String freight) {
        return "{\"code\":0,\"message\":\"\",\"coupon_price\":\"0\",\"is_bind_arr\":{\"is_bind\":\"" + isBind + "\",\"intro\":\"本店为合作店铺\"},"
                + (address == null ? "" : "\"address\":" + address + ",")
                + "\"result\":[{\"store_id\":\"3\",\"store_name\":\"绿源果蔬店\",\"total_number\":3,\"freight\":" + freight + ",\"list\":["
                + "{\"goods_id\":\"101\",\"goods_name\":\"苹果\",\"goods_attr\":\"5斤\",\"number\":2,\"price\":\"10.50\",\"discount_price\":\"0\"},"
                + "{\"goods_id\":\"102\",\"goods_name\":\"梨\",\"goods_attr\":\"\",\"number\":1,\"price\":\"3\",\"discount_price\":\"0\"}]}]}";
    }

    /**
     * Opens MainActivity on the cart tab with both the logged-in and the guest cart answered. The
     * guest copy renames cart_id to login_cart_id, so the same lines arrive under guest ids.
     * Returns once the apple line is on screen.
     */
    private MainActivity cartTab() {
        answer("applet_my/navigation", CART_TAB);
        answer("cart/index", CART);
        answer("login_cart/index", CART.replace("\"cart_id\"", "\"login_cart_id\""));
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.navigationHelper != null);
        waitUntil(() -> texts(main).contains("苹果"));
        return main;
    }

    @Test
    public void cartTabListsTheLinesChangesAQuantityAndEditsALinesSpec() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        MainActivity main = cartTab();
        assertTrue(texts(main).contains("梨"));
        // Nothing is selected after loading, so the total starts at 0.00. Selecting all brings it
        // to 24.00.
        assertEquals("合计：¥0.00", text(main, R.id.car_total));

        click(main, R.id.car_check_all_layout);
        assertEquals("合计：¥24.00", text(main, R.id.car_total));

        answer("cart/add_number", "{\"code\":0,\"message\":\"ok\"}");
        rows(main).get(0).findViewById(R.id.car_good_add).performClick();
        RecordedRequest add = sent("cart/add_number");
        assertEquals("11", field(add, "cart_id"));
        assertEquals("3", field(add, "number"));
        waitUntil(() -> "合计：¥34.50".equals(text(main, R.id.car_total)));
        assertEquals("3", ((TextView) rows(main).get(0).findViewById(R.id.car_good_number)).getText().toString());

        // Reuses the stored goods/view stub but gives it one spec attribute with the values 5斤
        // (goods_attr_id 11) and 10斤 (12), so the spec sheet has a second value to pick.
        org.json.JSONObject goods = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/goods/view.json")), "UTF-8"));
        goods.getJSONObject("result").put("attr", new org.json.JSONArray("[{\"attr_id\":\"1\",\"attr_name\":\"规格\",\"goods_attr\":["
                + "{\"attr_id\":\"1\",\"attr_value\":\"5斤\",\"goods_attr_id\":\"11\"},{\"attr_id\":\"1\",\"attr_value\":\"10斤\",\"goods_attr_id\":\"12\"}]}]"));
        answer("goods/view", goods.toString());
        answer("goods/attr_find", "{\"code\":0,\"result\":{\"products_id\":\"9002\",\"file\":\"\",\"cart_file\":\"\",\"goods_number\":8,\"is_vip\":\"0\",\"vip_price\":0,\"shop_price\":\"19\"}}");
        answer("cart/update", "{\"code\":0,\"message\":\"ok\"}");
        // Pressing the line's spec loads goods 101 and opens the sheet with its confirm button
        // visible. attr_find is queried first with the line's current spec, 5斤.
        rows(main).get(0).findViewById(R.id.car_good_attr).performClick();
        assertEquals("101", field(sent("goods/view"), "goods_id"));
        waitUntil(() -> dialog(R.id.good_attribute_confirm) != null);
        Dialog sheet = dialog(R.id.good_attribute_confirm);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.good_attribute_confirm).getVisibility());
        assertEquals("5斤", field(sent("goods/attr_find"), "goods_attr"));
        allowNextClick();
        GoodsTest.clickText(sheet.getWindow().getDecorView(), "10斤");
        // sent may still return the earlier 5斤 query until the new one lands, hence the polling on
        // the field value.
        waitUntil(() -> "10斤".equals(field(sent("goods/attr_find"), "goods_attr")));
        // Lets the attr_find answer with products_id 9002 finish before the cart answer is
        // replaced. The reload after the update then shows 10斤 with quantity 3.
        quiet();
        answer("cart/index", CART.replace("5斤", "10斤").replace("\"number\":2", "\"number\":3"));
        allowNextClick();
        sheet.findViewById(R.id.good_attribute_confirm).performClick();
        // The update carries the line id 11, the picked spec, the products_id from attr_find and
        // the current quantity 3. Afterwards the reloaded cart shows 10斤 and the sheet is closed.
        RecordedRequest edit = sent("cart/update");
        assertEquals("11", field(edit, "cart_id"));
        assertEquals("10斤", field(edit, "goods_attr"));
        assertEquals("9002", field(edit, "products_id"));
        assertEquals("3", field(edit, "number"));
        waitUntil(() -> texts(main).contains("10斤"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void cartCheckoutConfirmsTheIntroThenOpensTheOrderForTheSelectedLines() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        MainActivity main = cartTab();
        click(main, R.id.car_submit);
        // With nothing selected, checkout stops at a toast and sends no confirm_order request.
        assertEquals("请选择要结算的商品", toast());
        assertFalse(wasSent("cart/confirm_order"));

        answer("cart/confirm_order", confirm("1", ADDRESS, FREIGHT));
        answer("my/my_wan", "{\"code\":0,\"message\":\"\"}");
        click(main, R.id.car_check_all_layout);
        click(main, R.id.car_submit);
        // The selected line ids are joined with commas in list order, giving 11,12.
        assertEquals("11,12", field(sent("cart/confirm_order"), "cart_id"));
        sent("my/my_wan");
        // is_bind 1 makes checkout show the intro text in an affirm dialog first. No activity is
        // started before its confirm button is pressed.
        waitUntil(() -> dialog(R.id.affirm_content) != null);
        Dialog intro = dialog(R.id.affirm_content);
        assertEquals("本店为合作店铺", ((TextView) intro.findViewById(R.id.affirm_content)).getText().toString());
        assertNull(shadowOf(main).peekNextStartedActivity());
        intro.findViewById(R.id.affirm_confirm).performClick();

        // After confirming, ConfirmOrderActivity receives the joined cart ids, store 3 and the
        // serialized goods.
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("11,12", order.getStringExtra("cart_id"));
        assertEquals("3", order.getStringExtra("store_id"));
        assertNotNull(order.getSerializableExtra("shop_goods"));
    }

    @Test
    public void cartCheckoutWithAnIncompleteProfileOpensThePersonalInfo() {
        BaseApplication.basePreferences.saveToken("t");
        MainActivity main = cartTab();
        // A my/my_wan answer with code 400 is expected to lead checkout to PersonalInfoActivity,
        // with is_perfect true and the store id passed as shop_id.
        answer("cart/confirm_order", confirm("2", ADDRESS, FREIGHT));
        answer("my/my_wan", "{\"code\":400,\"message\":\"请完善资料\"}");
        click(main, R.id.car_check_all_layout);
        click(main, R.id.car_submit);
        sent("my/my_wan");
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_perfect", false));
        assertEquals("3", next.getStringExtra("shop_id"));
    }

    @Test
    public void guestCartDeletesTheSelectedLineByItsGuestIdAndAsksForLoginAtCheckout() throws Exception {
        // No token is saved, so the guest cart endpoint is the one called and cart/index is not.
        MainActivity main = cartTab();
        assertTrue(wasSent("login_cart/index"));
        assertFalse(wasSent("cart/index"));

        // Edit mode relabels the edit button as done and submit as delete. After the delete,
        // submit reads checkout again.
        click(main, R.id.car_edit);
        assertEquals("完成", text(main, R.id.car_edit));
        assertEquals("删除", text(main, R.id.car_submit));
        rows(main).get(1).findViewById(R.id.car_good_check).performClick();
        assertEquals("合计：¥3.00", text(main, R.id.car_total));
        answer("login_cart/delete", "{\"code\":0,\"message\":\"删除成功\"}");
        answer("login_cart/index", CART.replace("\"cart_id\"", "\"login_cart_id\"").replaceFirst(",\\{\"login_cart_id\":\"12\".*?\\}\\]", "]"));
        click(main, R.id.car_submit);
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        assertEquals("12", field(sent("login_cart/delete"), "login_cart_id"));
        waitUntil(() -> !texts(main).contains("梨"));
        assertEquals("结算", text(main, R.id.car_submit));

        // A guest checkout with lines selected goes to LoginActivity, and no confirm_order request
        // is sent.
        click(main, R.id.car_check_all_layout);
        click(main, R.id.car_submit);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(wasSent("cart/confirm_order"));
    }

    /** The shop page's cart sheet, built from the shop's cart as ShopDetailsActivity2 builds it. */
    private NewShopCarDialog shopCartSheet(Activity host) {
        // Loads store 3's cart through the guest or the logged-in endpoint, depending on whether a
        // token is saved. It then builds, fills and shows the sheet from the first loaded result.
        List<CarListPost.Info> loaded = new ArrayList<>();
        AsyCallBack<CarListPost.Info> back = new AsyCallBack<CarListPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CarListPost.Info info) {
                loaded.add(info);
            }
        };
        if (BaseApplication.basePreferences.getToken().isEmpty()) {
            answer("login_cart/index", CART.replace("\"cart_id\"", "\"login_cart_id\""));
            CarListNoLoginPost post = new CarListNoLoginPost(back);
            post.store_id = "3";
            post.execute(host, false);
        } else {
            answer("cart/index", CART);
            CarListPost post = new CarListPost(back);
            post.store_id = "3";
            post.execute(host, false);
        }
        // execute returns before the answer is handled, so the sheet is built only after the
        // callback has stored a result.
        waitUntil(() -> !loaded.isEmpty());
        NewShopCarDialog sheet = new NewShopCarDialog(host, loaded.get(0));
        sheet.setList(loaded.get(0));
        sheet.show();
        settle();
        return sheet;
    }

    /**
     * Collects the texts under the dialog's decor view with the same helpers this file uses for
     * activities.
     */
    private static List<String> texts(Dialog dialog) {
        layout(dialog.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void shopCartSheetShowsTheShopsLinesAndChecksOutAllOfThem() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        // The shop id is passed in the integral_order_id extra.
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "3"));
        NewShopCarDialog sheet = shopCartSheet(shop);
        List<String> shown = texts(sheet);
        assertTrue(shown.toString(), shown.contains("苹果") && shown.contains("梨"));
        // The sheet's bottom bar shows the price of both lines, 24.00, and the quantity 2 + 1 = 3.
        assertEquals("¥24.00", ((TextView) sheet.findViewById(R.id.shop_car_bottom_price)).getText().toString());
        assertEquals("3", ((TextView) sheet.findViewById(R.id.shop_car_bottom_number)).getText().toString());

        answer("cart/confirm_order", confirm("2", ADDRESS, FREIGHT));
        answer("my/my_wan", "{\"code\":0,\"message\":\"\"}");
        // Checking out from the sheet sends both line ids, 11,12, starts the order screen for
        // store 3 and closes the sheet.
        sheet.findViewById(R.id.shop_car_bottom_comment).performClick();
        assertEquals("11,12", field(sent("cart/confirm_order"), "cart_id"));
        sent("my/my_wan");
        waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Intent order = shadowOf(shop).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("store_id"));
        assertEquals("11,12", order.getStringExtra("cart_id"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void guestShopCartSheetClearsEveryLineAndAsksForLoginAtCheckout() throws Exception {
        ShopDetailsActivity2 shop = start(ShopDetailsActivity2.class, new Intent().putExtra("integral_order_id", "3"));
        NewShopCarDialog sheet = shopCartSheet(shop);
        answer("login_cart/delete", "{\"code\":0,\"message\":\"已清空\"}");
        // Clearing asks for confirmation first, then deletes all guest line ids in one request.
        sheet.findViewById(R.id.shop_car_allclear).performClick();
        settle();
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        assertEquals("11,12", field(sent("login_cart/delete"), "login_cart_id"));
        waitUntil(() -> !texts(sheet).contains("苹果"));

        // An emptied guest sheet still leads to LoginActivity at checkout, and confirm_order is
        // not sent.
        sheet.findViewById(R.id.shop_car_bottom_comment).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertFalse(wasSent("cart/confirm_order"));
    }

    @Test
    public void confirmOrderShowsTheRowsSwitchesDeliveryAndSubmitsTheOrder() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        // Adds two pickup points for store 3 by inserting take_freight_list before the freight
        // object's closing brace.
        answer("cart/confirm_order", confirm("2", ADDRESS, FREIGHT.replace("}", ",\"take_freight_list\":["
                + "{\"take_id\":\"1\",\"store_id\":\"3\",\"take_name\":\"东门自提点\",\"address\":\"东门1号\"},"
                + "{\"take_id\":\"2\",\"store_id\":\"3\",\"take_name\":\"西门自提点\",\"address\":\"西门2号\"}]}")));
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, new Intent().putExtra("cart_id", "11,12"));
        assertEquals("11,12", field(sent("cart/confirm_order"), "cart_id"));
        // Express is the default, so the total starts at 24 + 8 = 32.00.
        waitUntil(() -> text(order, R.id.confirm_order_total).equals("实付款：¥32.00"));
        assertEquals("王五  13800000000\n山东省潍坊市寿光市菜市路1号", text(order, R.id.confirm_order_address));
        List<String> shown = texts(order);
        assertTrue(shown.toString(), shown.contains("店铺：绿源果蔬店"));
        assertTrue(shown.toString(), shown.contains("苹果\n5斤  x2\n¥10.50"));

        // The first press on row 3 switches to city delivery, 24 + 5 = 29.00. The second press
        // opens the pickup-point dialog.
        View bottom = rows(order).get(3);
        bottom.performClick();
        settle();
        assertEquals("实付款：¥29.00", text(order, R.id.confirm_order_total));

        rows(order).get(3).performClick();
        settle();
        ViewGroup points = dialog(R.id.choose_ztd_rec).findViewById(R.id.choose_ztd_rec);
        layout(points);
        assertEquals(2, points.getChildCount());
        // Choosing the second point, take_id 2, puts its name in the delivery text and removes the
        // freight, leaving 24.00.
        points.getChildAt(1).performClick();
        settle();
        assertTrue(texts(order).toString(), texts(order).stream().anyMatch(t -> t.startsWith("配送方式：到店自提") && t.contains("\n自提点：西门自提点\n")));
        assertEquals("实付款：¥24.00", text(order, R.id.confirm_order_total));

        answer("order/confirm", "{\"code\":0,\"message\":\"下单成功\"}");
        click(order, R.id.confirm_order_submit);
        RecordedRequest submit = sent("order/confirm");
        assertEquals("11,12", field(submit, "cart_id"));
        assertEquals("3", field(submit, "store_id"));
        // The pickup choice goes out as express_type 2, together with take_id 2 and address 8.
        // Success finishes the screen and opens the private-store order list at state 1.
        assertEquals("2", field(submit, "express_type"));
        assertEquals("2", field(submit, "take_id"));
        assertEquals("8", field(submit, "member_address_id"));
        waitUntil(order::isFinishing);
        Intent list = shadowOf(order).getNextStartedActivity();
        assertEquals(PrivateStoreOrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("state", 0));
    }

    @Test
    public void confirmOrderRefusesAStoreWithoutDeliveryAndADeliveryWithoutAddress() {
        BaseApplication.basePreferences.saveToken("t");
        // Without an address key, the address row prompts for one and submit stops at the same
        // prompt shown as a toast.
        answer("cart/confirm_order", confirm("2", null, FREIGHT));
        ConfirmOrderActivity order = start(ConfirmOrderActivity.class, new Intent().putExtra("cart_id", "11"));
        waitUntil(() -> text(order, R.id.confirm_order_total).startsWith("实付款"));
        assertEquals("请选择收货地址", text(order, R.id.confirm_order_address));
        click(order, R.id.confirm_order_submit);
        assertEquals("请选择收货地址", toast());

        // Every delivery flag is 0 here, so submit is refused with a no-delivery toast and
        // order/confirm is not sent.
        String none = "{\"is_pay_delivery\":\"0\",\"city_freight_sup\":\"0\",\"take_freight_sup\":\"0\",\"express_freight_sup\":\"0\",\"default_express_type\":\"1\","
                + "\"express_freight_price\":\"8\",\"city_freight_price\":\"5\"}";
        answer("cart/confirm_order", confirm("2", ADDRESS, none));
        ConfirmOrderActivity noDelivery = start(ConfirmOrderActivity.class, new Intent().putExtra("cart_id", "11"));
        waitUntil(() -> texts(noDelivery).contains("店铺：绿源果蔬店"));
        click(noDelivery, R.id.confirm_order_submit);
        assertEquals("该店铺暂不支持配送", toast());
        assertFalse(wasSent("order/confirm"));
    }

    @Test
    public void buyNowFromTheGoodsDetailOpensTheSingleOrderWithTheGoodsLine() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("my/my_wan", "{\"code\":0,\"message\":\"\"}");
        // Changes vip_price in the stored goods stub from an empty string to 12.80 before the
        // detail loads.
        answer("goods/view", new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/goods/view.json")), "UTF-8")
                .replace("\"vip_price\": \"\"", "\"vip_price\": \"12.80\""));
        GoodDeatilsActivity detail = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        sent("goods/view");
        settle();
        allowNextClick();
        // Buy now first calls my/my_wan and then shows the spec sheet with its buy button.
        click(detail, R.id.new_gooddetails_buynow);
        sent("my/my_wan");
        waitUntil(() -> dialog(R.id.good_attribute_buy) != null);
        Dialog spec = dialog(R.id.good_attribute_buy);
        allowNextClick();

        // The buy-now answer holds a single result object and a freight array, unlike the
        // per-store list of the cart confirmation.
        answer("cart/common_confirm_order", "{\"code\":0,\"message\":\"\",\"coupon_price\":\"0\",\"discount_price\":\"0\",\"is_bind_arr\":{\"is_bind\":\"2\",\"intro\":\"\"},"
                + "\"address\":" + ADDRESS + ",\"result\":{\"store_id\":\"11\",\"store_name\":\"绿源果蔬店\",\"products_id\":0},\"freight\":[" + FREIGHT + "]}");
        spec.findViewById(R.id.good_attribute_buy).performClick();
        settle();
        RecordedRequest buy = sent("cart/common_confirm_order");
        assertEquals("101", field(buy, "goods_id"));
        assertEquals("11", field(buy, "store_id"));
        assertEquals("1", field(buy, "number"));
        assertEquals("1", field(buy, "order_type"));
        // The test does not fix the price sent. It reads it back and expects the same value in the
        // SingleOrderActivity intent and on the goods line there.
        String price = field(buy, "price");
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent single = shadowOf(detail).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("101", single.getStringExtra("goods_id"));
        assertEquals(price, single.getStringExtra("price"));
        assertEquals("1", single.getStringExtra("order_type"));

        SingleOrderActivity order = start(SingleOrderActivity.class, single);
        assertTrue(texts(order).toString(), texts(order).contains("寿光西红柿 5斤装\n  x1\n¥" + price));
        // A non-zero code shows the answer's message as a toast and leaves the order screen open.
        answer("order/confirm", "{\"code\":1,\"message\":\"库存不足\"}");
        click(order, R.id.confirm_order_submit);
        RecordedRequest submit = sent("order/confirm");
        assertEquals("101", field(submit, "goods_id"));
        assertEquals("1", field(submit, "number"));
        assertEquals("11", field(submit, "store_id"));
        // This single order submits express_type 3 with goods_id, quantity and store, and without
        // a cart_id.
        assertEquals("3", field(submit, "express_type"));
        assertNull(field(submit, "cart_id"));
        waitUntil(() -> "库存不足".equals(toast()));
        assertFalse(order.isFinishing());
    }

    @Test
    public void myOrdersListTheChosenStateAndSwitchTabs() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("order/orderList", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"order_number\":\"NO123\","
                + "\"status\":2,\"pay_price\":\"24.00\",\"store_name\":\"绿源果蔬店\",\"order_goods\":[{\"goods_name\":\"苹果\",\"attr\":\"5斤\",\"quantity\":\"2\"}]}]}}");
        // State 2 is sent as type 2. Pressing the fifth tab resends the list request with type 6.
        PrivateStoreOrderActivity orders = start(PrivateStoreOrderActivity.class, new Intent().putExtra("state", 2));
        assertEquals("2", field(sent("order/orderList"), "type"));
        waitUntil(() -> texts(orders).contains("绿源果蔬店    待收货\n苹果 5斤 x2\n订单编号：NO123\n实付款：¥24.00"));

        ViewGroup tabs = orders.findViewById(R.id.order_tab);
        tabs.getChildAt(4).performClick();
        settle();
        assertEquals("6", field(sent("order/orderList"), "type"));
    }

    @Test
    public void refundsAndReturnsListTheRequestsWithTheirState() {
        BaseApplication.basePreferences.saveToken("t");
        // A status of 4.2 is shown as refund succeeded, next to the store name.
        answer("order/orderAfterSaleList", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"last_page\":1,\"data\":[{"
                + "\"goods_name\":\"苹果\",\"attr\":\"5斤\",\"single_price\":\"10.50\",\"quantity\":\"1\",\"status\":\"4.2\","
                + "\"order_goods_refund_store\":{\"store_name\":\"绿源果蔬店\"}}]}}");
        RefundReturnActivity refunds = start(RefundReturnActivity.class);
        sent("order/orderAfterSaleList");
        waitUntil(() -> texts(refunds).contains("绿源果蔬店    退款成功\n苹果\n5斤  ¥10.50 x1"));
    }

    @Test
    public void offlineOrdersListOpenTheirDetailAndReloadOnAnOrderChange() {
        BaseApplication.basePreferences.saveToken("t");
        answer("order/orderUnderLineList", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"order_attach_id\":\"77\",\"store_name\":\"绿源果蔬店\",\"total_price\":\"58.00\"}]}}");
        InstructionsOrderActivity orders = start(InstructionsOrderActivity.class);
        sent("order/orderUnderLineList");
        waitUntil(() -> texts(orders).contains("绿源果蔬店"));
        assertTrue(texts(orders).contains("58.00"));
        rows(orders, R.id.instruction_order_rec).get(0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(InstructionsOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("77", detail.getStringExtra("integral_order_id"));

        answer("order/orderUnderLineList", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"order_attach_id\":\"78\",\"store_name\":\"东城粮油\",\"total_price\":\"12.00\"}]}}");
        // Posting an OrderItem on the default EventBus makes the open list reload; the new
        // answer's row replaces the old one.
        EventBus.getDefault().post(new OrderItem());
        waitUntil(() -> texts(orders).contains("东城粮油"));
        assertFalse(texts(orders).contains("绿源果蔬店"));
    }

    @Test
    public void offlineOrderDetailShowsItsSectionsDialsTheShopAndDeletesTheOrder() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("order/orderUnderLineDetails", "{\"code\":0,\"orderShopItem\":{\"store_name\":\"绿源果蔬店\",\"phone\":\"05361234567\"},"
                + "\"moneyItem\":{\"order_number\":\"UL99\",\"total_price\":\"58.00\",\"pay_price\":\"58.00\"}}");
        InstructionsOrderDetailsActivity detail = start(InstructionsOrderDetailsActivity.class, new Intent().putExtra("integral_order_id", "77"));
        assertEquals("77", field(sent("order/orderUnderLineDetails"), "order_attach_id"));
        waitUntil(() -> texts(detail).contains("绿源果蔬店"));
        assertTrue(texts(detail).contains("交易成功"));

        // CALL_PHONE is granted first. Pressing the shop's phone then starts an ACTION_DIAL intent
        // for the shop's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        find(detail, R.id.dele_money_shop).performClick();
        settle();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05361234567", dial.getDataString());

        answer("order/destroyOrder", "{\"code\":0,\"message\":\"删除成功\"}");
        // Delete asks for confirmation, sends order_attach_id 77 and finishes the screen on
        // success.
        click(detail, R.id.instruction_details_scdd);
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        assertEquals("77", field(sent("order/destroyOrder"), "order_attach_id"));
        waitUntil(detail::isFinishing);
    }

    @Test
    public void afterEvaluationPageTitlesByStatusAndListsTheOrdersToEvaluate() {
        BaseApplication.basePreferences.saveToken("t");
        answer("order/orderEvaluateList", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"order_attach_id\":\"5\","
                + "\"store_list\":{\"store_name\":\"绿源果蔬店\"},\"order_goods_evaluate\":[{\"goods_name\":\"苹果\",\"attr\":\"5斤\",\"single_price\":\"10.50\",\"quantity\":\"2\"}]}]}}");
        // Status 1 titles the page as evaluated successfully and status 0 as writing a review. The
        // list shows the order count, store and goods.
        EvaluateSuccessActivity done = start(EvaluateSuccessActivity.class, new Intent().putExtra("status", "1"));
        assertEquals("评价成功", text(done, R.id.title_name));
        sent("order/orderEvaluateList");
        waitUntil(() -> texts(done).contains("苹果"));
        assertTrue(texts(done).contains("共1单"));
        assertTrue(texts(done).contains("绿源果蔬店"));
        EvaluateSuccessActivity write = start(EvaluateSuccessActivity.class, new Intent().putExtra("status", "0"));
        assertEquals("写评论", text(write, R.id.title_name));
    }

    @Test
    public void exchangeOrderAddressRowTakesTheChosenAddressAndPickupPoint() {
        BaseApplication.basePreferences.saveToken("t");
        // Conversion answer with two pickup points. The first one, take_id 1, is the current
        // choice after loading.
        answer("integral/conversion", "{\"code\":0,\"result\":{\"integral_name\":\"保温杯\",\"integral\":100,\"price\":\"0.00\",\"total_integral\":\"100\",\"total_price\":\"0\"},"
                + "\"take_arr\":[{\"take_id\":\"1\",\"take_name\":\"东门自提点\",\"province\":\"山东省\",\"city\":\"潍坊市\",\"area\":\"寿光市\",\"address\":\"东门1号\"},"
                + "{\"take_id\":\"2\",\"take_name\":\"西门自提点\",\"province\":\"山东省\",\"city\":\"潍坊市\",\"area\":\"寿光市\",\"address\":\"西门2号\"}]}");
        ExchangeActivity exchange = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "9"));
        sent("integral/conversion");
        waitUntil(() -> texts(exchange).contains("自提点: 东门自提点"));
        assertEquals(View.VISIBLE, find(exchange, R.id.address_no).getVisibility());
        assertEquals("1", exchange.currentInfo.take_id);

        find(exchange, R.id.address_rl).performClick();
        Intent choose = shadowOf(exchange).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), choose.getComponent().getClassName());
        // The address row opens AddressActivity in choosing mode, with isManage false.
        assertFalse(choose.getBooleanExtra("isManage", true));

        find(exchange, R.id.confirm_distribution_change).performClick();
        Dialog points = dialog(R.id.choose_ztd_rec);
        ViewGroup list = points.findViewById(R.id.choose_ztd_rec);
        layout(list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertEquals("2", exchange.currentInfo.take_id);
        assertTrue(texts(exchange).contains("自提点: 西门自提点"));

        answer("address/index", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"member_address_id\":\"3\",\"name\":\"张三\","
                + "\"phone\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"\",\"address\":\"文三路1号\"}]}}");
        // AddressActivity is started from the captured intent, and pressing its only row hands the
        // address back to the open exchange screen. The exchange screen keeps pickup point 2.
        AddressActivity addresses = start(AddressActivity.class, choose);
        waitUntil(() -> ((RecyclerView) addresses.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        row(addresses, R.id.recyclerView, 0).performClick();
        settle();
        assertTrue(texts(exchange).contains("收货人: 张三"));
        assertEquals("2", exchange.currentInfo.take_id);
        assertTrue(texts(exchange).contains("自提点: 西门自提点"));
    }

    @Test
    public void groupBuyListOpensTheGoodsAndMyGroupsOpenTheGroup() {
        BaseApplication.basePreferences.saveToken("t");
        // One group of 3 at 8.00 against 10.50 bought alone. Status 1 is shown as in progress on
        // the own-groups list, and the same answer serves both lists.
        String groups = "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"苹果\","
                + "\"group_price\":\"8.00\",\"shop_price\":\"10.50\",\"group_num\":\"3\",\"group_activity_attach_id\":\"55\",\"status\":1}]}}";
        answer("group/index", groups);
        answer("group/my_index", groups);
        // status true lists groups and opens the goods. status false lists one's own groups and
        // opens the group detail by attach id 55.
        CollageActivity goods = start(CollageActivity.class, new Intent().putExtra("status", true));
        sent("group/index");
        waitUntil(() -> texts(goods).contains("苹果\n3人拼  拼团价 ¥8.00  单买价 ¥10.50"));
        rows(goods).get(0).performClick();
        Intent detail = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("integral_order_id"));

        CollageActivity mine = start(CollageActivity.class, new Intent().putExtra("status", false));
        assertEquals("我的拼团", text(mine, R.id.title_name));
        sent("group/my_index");
        waitUntil(() -> texts(mine).contains("苹果\n3人拼  拼团价 ¥8.00  单买价 ¥10.50\n拼团中"));
        rows(mine).get(0).performClick();
        Intent group = shadowOf(mine).getNextStartedActivity();
        assertEquals(CollageDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("55", group.getStringExtra("integral_order_id"));
    }

    @Test
    public void groupDetailShowsWhoIsMissingAndLeadsToTheGoods() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        // A surplus_num of 1 in a 3-person group is shown as one person still missing.
        answer("group/view", "{\"code\":0,\"result\":{\"goods_id\":\"101\",\"goods_name\":\"苹果\",\"group_price\":\"8.00\",\"group_num\":\"3\","
                + "\"surplus_num\":\"1\",\"member_list\":[{\"nickname\":\"老王\"},{\"nickname\":\"小李\"}]}}");
        CollageDetailsActivity group = start(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", "55"));
        assertEquals("55", field(sent("group/view"), "group_activity_attach_id"));
        waitUntil(() -> text(group, R.id.group_info).equals("3人拼  拼团价 ¥8.00\n还差1人成团"));
        assertTrue(texts(group).contains("小李"));
        click(group, R.id.group_button);
        assertEquals("101", shadowOf(group).getNextStartedActivity().getStringExtra("integral_order_id"));
    }

    @Test
    public void bargainDetailHelpsCutASharedBargainAndSharesTheOwnOne() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("bargain/my_cut_view", "{\"code\":0,\"result\":{\"goods_id\":\"101\",\"goods_name\":\"苹果\",\"goods_attr\":\"5斤\",\"shop_price\":\"10.50\","
                + "\"cut_price\":\"5.00\",\"price\":\"9.00\",\"help_list\":[{\"nickname\":\"老王\",\"price\":\"1.50\"}]}}");
        // status false is someone else's shared bargain, where the button helps cut. status true
        // is one's own, where the button shares a link ending in the bargain id 66.
        CutDetailsActivity shared = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "66").putExtra("status", false));
        assertEquals("66", field(sent("bargain/my_cut_view"), "cut_activity_id"));
        waitUntil(() -> text(shared, R.id.group_info).equals("当前价 ¥9.00\n底价 ¥5.00  原价 ¥10.50"));
        assertTrue(texts(shared).contains("老王  砍掉¥1.50"));
        assertEquals("帮TA砍一刀", text(shared, R.id.group_button));

        // The random_price from the answer appears in the success toast.
        answer("bargain/my_cut_help", "{\"code\":0,\"message\":\"\",\"random_price\":\"0.80\"}");
        click(shared, R.id.group_button);
        RecordedRequest help = sent("bargain/my_cut_help");
        assertEquals("66", field(help, "cut_activity_id"));
        assertEquals("101", field(help, "goods_id"));
        assertEquals("5斤", field(help, "goods_attr"));
        waitUntil(() -> "成功帮砍¥0.80".equals(toast()));

        CutDetailsActivity own = start(CutDetailsActivity.class, new Intent().putExtra("order_id", "66").putExtra("status", true));
        assertEquals("邀请好友帮砍", text(own, R.id.group_button));
        click(own, R.id.group_button);
        Intent chooser = shadowOf(own).getNextStartedActivity();
        // The share intent is wrapped in a chooser, so its text is read from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("BargainDetail?id=66"));
    }

    @Test
    public void priceDropAlertTakesOnlyAPriceBelowTheCurrentOne() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        PriceReductionActivity alert = start(PriceReductionActivity.class,
                new Intent().putExtra("goods_id", "101").putExtra("store_id", "11").putExtra("price", "12.5"));
        // An expected price equal to the current 12.5 is refused with a toast and nothing is sent.
        // 9.9 goes out with goods 101 and store 11, and the screen then finishes.
        assertEquals("当前价格：¥12.5", text(alert, R.id.reduction_price));
        ((EditText) alert.findViewById(R.id.reduction_expect)).setText("12.5");
        click(alert, R.id.reduction_submit);
        assertEquals("期望价格需低于当前价格", toast());
        assertFalse(wasSent("goods/depreciate_goods"));

        answer("goods/depreciate_goods", "{\"code\":0,\"message\":\"设置成功\"}");
        ((EditText) alert.findViewById(R.id.reduction_expect)).setText("9.9");
        click(alert, R.id.reduction_submit);
        RecordedRequest sentAlert = sent("goods/depreciate_goods");
        assertEquals("101", field(sentAlert, "goods_id"));
        assertEquals("11", field(sentAlert, "store_id"));
        assertEquals("9.9", field(sentAlert, "price"));
        waitUntil(alert::isFinishing);
    }
}
