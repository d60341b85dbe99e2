/*
 * Drives the points-mall screens under Robolectric against a mock HTTP server. Each test queues a
 * JSON reply for an endpoint path with answer, starts or clicks through an activity, then reads
 * the recorded request to check the form fields it carried. It then waits for the views, toasts,
 * dialogs or next started intent to reflect the reply. Login state comes from the token saved in
 * the app preferences, and a token saved as empty makes a tile send the user to LoginActivity. The
 * JSON constants and the conversion builder are shared replies, and SIGNED is derived from HOME so
 * a sign-in can be followed by the reloaded home state.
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

import com.lc.agricultureding.activity.CouponActivity;
import com.lc.agricultureding.activity.ExchangeActivity;
import com.lc.agricultureding.activity.GetCouponActivity;
import com.lc.agricultureding.activity.IntegralActivity;
import com.lc.agricultureding.activity.IntegralDetailsActivity;
import com.lc.agricultureding.activity.IntegralGoodDetailsActivity;
import com.lc.agricultureding.activity.IntegralOrderDetailsActivity;
import com.lc.agricultureding.activity.IntegralRecordActivity;
import com.lc.agricultureding.activity.IntegralTaskActivity;
import com.lc.agricultureding.activity.JfShouYinActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.LogisticsDetailsActivity2;
import com.lc.agricultureding.activity.LotteryActivity;
import com.lc.agricultureding.activity.PointActivity;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.dialog.ExchangeSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The helpers used throughout (answer, start, sent, field, waitUntil, await, rows, dialog, toast,
 * settle) come from LaidOutTestBase. Results that depend on a network reply are awaited with
 * waitUntil or await rather than asserted straight after the triggering click.
 */
public class PointsTest extends LaidOutTestBase {

    /**
     * Home reply for a member who has not signed in today (sign_state "0") with a streak of 2
     * days. The integral value 5 is the sign-in reward behind the "签到+5" and "明天+5" labels, while
     * pay_points 320 is the balance shown as "我的积分：320".
     */
    private static final String HOME = "{\"code\":0,\"member_info\":{\"nickname\":\"老王\",\"pay_points\":\"320\",\"sign_state\":\"0\",\"continuous_days\":\"2\",\"integral\":\"5\"},\"adv\":{\"file\":\"\"}}";
    /**
     * Swaps only the exact sign_state/continuous_days substring, giving state "1" and a 3-day
     * streak. If HOME's key order or spacing changes, replace finds nothing, SIGNED equals HOME,
     * and the post-sign-in waits never succeed.
     */
    private static final String SIGNED = HOME.replace("\"sign_state\":\"0\",\"continuous_days\":\"2\"", "\"sign_state\":\"1\",\"continuous_days\":\"3\"");
    /**
     * A one-page goods list (total 1, per_page 10) holding item id 9, the same id the detail and
     * exchange tests pass as integral_order_id. The PointActivity test builds a two-item variant
     * by editing "total":1 and the closing "}]}}", so those substrings must stay intact.
     */
    private static final String GOODS = "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"integral_goods_id\":\"9\",\"goods_name\":\"保温杯\",\"integral\":\"100\"}]}}";
    /**
     * A single category with id 3. Clicking row 1 of the category strip sends integral_classify_id
     * 3, whereas the first load sends 0, so this category sits after the row used for the initial
     * load.
     */
    private static final String CLASSIFY = "{\"code\":0,\"result\":[{\"integral_classify_id\":\"3\",\"title\":\"家居\"}]}";
    /**
     * Goods-detail reply priced at 100 points with price "0.00". The detail screen and its spec
     * sheet render this as "100积分".
     */
    private static final String ITEM = "{\"code\":0,\"result\":{\"multiple_file\":[\"http://127.0.0.1/cup.jpg\"],\"integral_name\":\"保温杯\",\"integral\":\"100\","
            + "\"price\":\"0.00\",\"integral_number\":\"5\",\"store_name\":\"积分商城\"}}";
    /**
     * A delivery address embedded by conversion. The exchange screen joins province, city, area
     * and address into "山东省潍坊市寿光市菜市路1号", skipping the empty street. The redemption requests send
     * name, address and province back as separate fields.
     */
    private static final String ADDRESS = "{\"name\":\"王五\",\"phone\":\"13800000000\",\"province\":\"山东省\",\"city\":\"潍坊市\",\"area\":\"寿光市\","
            + "\"street\":\"\",\"address\":\"菜市路1号\",\"lat\":36.8,\"lng\":118.7}";

    /**
     * Builds the integral/conversion reply. A null address leaves the "address" key out entirely,
     * which is what drives the no-address branch. totalPrice fills both price and total_price. "0"
     * gives the points-only label "消耗积分: 200", and "5.00" gives "消耗积分: 200积分+ ¥5.00" and routes
     * the purchase through integral/redemption_money. total_integral is fixed at 200 whatever the
     * count.
     */
    private static String conversion(String address, String totalPrice) {
        return "{\"code\":0," + (address == null ? "" : "\"address\":" + address + ",")
                + "\"result\":{\"integral_name\":\"保温杯\",\"integral\":100,\"price\":\"" + totalPrice + "\",\"total_integral\":\"200\",\"total_price\":\"" + totalPrice + "\"}}";
    }

    /**
     * Member path through IntegralActivity. The first goods load sends type 1, category 0 and page
     * 1. Signing in reloads the home data and disables the button. The goods row and the four
     * entry tiles each open their own screen.
     */
    @Test
    public void pointsMallShowsTheMemberSignsInAndOpensGoodsAndEntries() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/index", HOME);
        answer("integral/classify", CLASSIFY);
        answer("integral/goods", GOODS);
        answer("shop_style/get", "{\"code\":0,\"result\":{\"is_coupon\":\"1\"}}");
        IntegralActivity mall = start(IntegralActivity.class);
        RecordedRequest goods = sent("integral/goods");
        assertEquals("1", field(goods, "type"));
        assertEquals("0", field(goods, "integral_classify_id"));
        assertEquals("1", field(goods, "page"));
        // The home reply arrives asynchronously, so the test waits until the sign button shows the
        // reward taken from the integral field.
        waitUntil(() -> "签到+5".equals(text(mall, R.id.integral_sign)));
        assertEquals("老王", text(mall, R.id.integral_name));
        assertEquals("我的积分：320", text(mall, R.id.integral_points));
        waitUntil(() -> texts(mall).contains("家居"));

        // Both replies are queued before the click because a successful sign-in is followed by a
        // fresh integral/index request. The label then reads the new streak of 3 from SIGNED.
        answer("integral/sign", "{\"code\":0,\"message\":\"签到成功\"}");
        answer("integral/index", SIGNED);
        click(mall, R.id.integral_sign);
        sent("integral/sign");
        waitUntil(() -> "已连续签到3天".equals(text(mall, R.id.integral_sign)));
        assertFalse(mall.findViewById(R.id.integral_sign).isEnabled());

        // The last row of the goods recycler is the item from GOODS, and its id 9 travels to the
        // detail screen as the integral_order_id extra.
        List<View> rows = rows(mall, R.id.integral_rec);
        rows.get(rows.size() - 1).performClick();
        Intent item = shadowOf(mall).getNextStartedActivity();
        assertEquals(IntegralGoodDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("9", item.getStringExtra("integral_order_id"));

        find(mall, R.id.inte_four_zjf).performClick();
        assertEquals(IntegralTaskActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // The coupon tile opens GetCouponActivity with status "1". The coupon-centre test shows
        // that status loads coupon/exchange and titles the screen for points exchange.
        find(mall, R.id.inte_four_hhj).performClick();
        Intent coupons = shadowOf(mall).getNextStartedActivity();
        assertEquals(GetCouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertEquals("1", coupons.getStringExtra("status"));
        find(mall, R.id.inte_four_wyx).performClick();
        assertEquals(LotteryActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // The token is cleared only after the other tiles are checked. The records tile decides at
        // click time whether to send the user to LoginActivity.
        BaseApplication.basePreferences.saveToken("");
        find(mall, R.id.inte_four_dhjl).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The keyword is typed before the exchange tab is clicked, so the reload triggered by the tab
     * carries both type 0 (the first load sent 1) and the keyword. settle lets the tab's pending
     * work finish before the request is read.
     */
    @Test
    public void pointsMallTabAndKeywordReloadTheGoods() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/index", HOME);
        answer("integral/classify", CLASSIFY);
        answer("integral/goods", GOODS);
        IntegralActivity mall = start(IntegralActivity.class);
        // The initial goods request is taken here, so the later sent call returns the request
        // caused by the tab click.
        sent("integral/goods");
        waitUntil(() -> texts(mall).contains("家居"));
        ((EditText) find(mall, R.id.title_keyword)).setText("杯");
        find(mall, R.id.type_choose_jfdh).performClick();
        settle();
        RecordedRequest goods = sent("integral/goods");
        assertEquals("0", field(goods, "type"));
        assertEquals("杯", field(goods, "keywords"));
    }

    /**
     * On PointActivity a guest gets the goods and categories but no integral/index request, and
     * sees the login bar instead of the sign button. Later a second instance, started after a
     * token is saved, shows the member's numbers and signs in.
     */
    @Test
    public void secondPointsScreenAsksAGuestToLogInAndLetsAMemberSignIn() throws Exception {
        answer("integral/classify", CLASSIFY);
        answer("integral/goods", GOODS);
        PointActivity guest = start(PointActivity.class);
        assertEquals("0", field(sent("integral/goods"), "integral_classify_id"));
        waitUntil(() -> texts(guest).contains("家居"));
        assertFalse(wasSent("integral/index"));
        assertTrue(find(guest, R.id.rl_login).isShown());
        assertFalse(find(guest, R.id.tv_sign).isShown());
        // The two-item goods reply is queued before the category click so that the reload it
        // triggers returns item 10 as well. The await then waits for the adapter to reach its new
        // item count.
        answer("integral/goods", GOODS.replace("\"total\":1", "\"total\":2").replace("}]}}", "},{\"integral_goods_id\":\"10\",\"goods_name\":\"茶具\"}]}}"));
        rows(guest, R.id.rv_classify).get(1).performClick();
        await("3", () -> field(sent("integral/goods"), "integral_classify_id"));
        await(3, () -> ((RecyclerView) guest.findViewById(R.id.integral_rec)).getAdapter().getItemCount());
        // The selected category row reveals its indicator view, which confirms the tab state
        // followed the click and not just the request.
        assertTrue(rows(guest, R.id.rv_classify).get(1).findViewById(R.id.view).isShown());
        find(guest, R.id.rl_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        // The title's right image opens WebActivity titled "积分说明".
        click(guest, R.id.title_right_image);
        Intent rules = shadowOf(guest).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("积分说明", rules.getStringExtra("title"));

        BaseApplication.basePreferences.saveToken("t");
        answer("integral/index", HOME);
        PointActivity member = start(PointActivity.class);
        sent("integral/index");
        waitUntil(() -> find(member, R.id.tv_sign).isShown());
        assertFalse(find(member, R.id.rl_login).isShown());
        // tv_point_num shows the integral field (5), not the pay_points balance. After signing in,
        // the balance 320 appears in tv_points with a trailing ">".
        assertEquals("5", text(member, R.id.tv_point_num));
        answer("integral/sign", "{\"code\":0,\"message\":\"签到成功\"}");
        answer("integral/index", SIGNED);
        find(member, R.id.tv_sign).performClick();
        sent("integral/sign");
        // The sign button is swapped for the rl_sign panel, whose text uses the 3-day streak from
        // SIGNED and whose tomorrow line uses the reward 5.
        waitUntil(() -> "已经连续签到3天".equals(text(member, R.id.tv_has_sign)));
        assertTrue(find(member, R.id.rl_sign).isShown());
        assertFalse(find(member, R.id.tv_sign).isShown());
        assertEquals("明天+5", text(member, R.id.tv_tomorrow));
        assertEquals("320>", text(member, R.id.tv_points));
    }

    /**
     * The history first loads with an empty type, meaning all entries. Rows take their sign from
     * the entry type: type "0" shows "+5" and type "1" shows "-100". The income and expense tabs
     * reload with type 0 and 1.
     */
    @Test
    public void pointsHistoryListsAllThenIncomeAndExpense() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/detail", "{\"code\":0,\"result\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":["
                + "{\"describe\":\"每日签到\",\"create_time\":\"2024-05-01\",\"type\":\"0\",\"integral\":\"5\"},"
                + "{\"describe\":\"兑换保温杯\",\"create_time\":\"2024-05-02\",\"type\":\"1\",\"integral\":\"100\"}]}}");
        IntegralDetailsActivity history = start(IntegralDetailsActivity.class);
        assertEquals("", field(sent("integral/detail"), "type"));
        waitUntil(() -> texts(history).contains("每日签到"));
        assertTrue(texts(history).contains("+5"));
        assertTrue(texts(history).contains("-100"));

        click(history, R.id.integral_details_income);
        assertEquals("0", field(sent("integral/detail"), "type"));
        click(history, R.id.integral_details_expenditure);
        RecordedRequest expense = sent("integral/detail");
        assertEquals("1", field(expense, "type"));
        // Switching tabs starts again from page 1.
        assertEquals("1", field(expense, "page"));
    }

    /**
     * On a member's goods detail, the redeem button opens the spec sheet priced at "100积分". Buying
     * from the sheet first queries my/myWallet with the token header. With 320 points against a
     * price of 100, it opens ExchangeActivity for item 9 with the default count "1".
     */
    @Test
    public void pointsGoodsDetailRedeemsThroughTheSpecSheetAfterTheWalletCheck() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/view", ITEM);
        IntegralGoodDetailsActivity detail = start(IntegralGoodDetailsActivity.class, new Intent().putExtra("integral_order_id", "9"));
        assertEquals("9", field(sent("integral/view"), "integral_id"));
        waitUntil(() -> texts(detail).contains("保温杯"));
        assertTrue(texts(detail).contains("100积分"));

        click(detail, R.id.integral_gooddetails_dh);
        Dialog spec = dialog(R.id.good_attribute_buy);
        assertEquals("立即兑换", ((TextView) spec.findViewById(R.id.good_attribute_buy)).getText().toString());
        assertEquals("100积分", ((TextView) spec.findViewById(R.id.good_attribute_price)).getText().toString());

        answer("my/myWallet", "{\"code\":0,\"data\":{\"pay_points\":\"320\"}}");
        allowNextClick();
        spec.findViewById(R.id.good_attribute_buy).performClick();
        assertEquals("t", sent("my/myWallet").getHeader("token"));
        // ExchangeActivity starts only after the wallet reply, hence the wait.
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // that follows.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent exchange = shadowOf(detail).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("9", exchange.getStringExtra("integral_order_id"));
        assertEquals("1", exchange.getStringExtra("count_num"));
    }

    /**
     * A guest's redeem click goes straight to LoginActivity and no spec sheet appears. For a
     * member, a wallet balance of 50 below the price of 100 brings up a confirm dialog whose
     * confirm button opens IntegralTaskActivity.
     */
    @Test
    public void tooFewPointsOffersTheTasksAndAGuestMustLogInFirst() throws Exception {
        answer("integral/view", ITEM);
        IntegralGoodDetailsActivity guest = start(IntegralGoodDetailsActivity.class, new Intent().putExtra("integral_order_id", "9"));
        waitUntil(() -> texts(guest).contains("保温杯"));
        click(guest, R.id.integral_gooddetails_dh);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertNull(dialog(R.id.good_attribute_buy));

        BaseApplication.basePreferences.saveToken("t");
        IntegralGoodDetailsActivity detail = start(IntegralGoodDetailsActivity.class, new Intent().putExtra("integral_order_id", "9"));
        waitUntil(() -> texts(detail).contains("保温杯"));
        click(detail, R.id.integral_gooddetails_dh);
        // The wallet reply is queued after the sheet opens but before its buy click, because only
        // the buy click sends my/myWallet.
        answer("my/myWallet", "{\"code\":0,\"data\":{\"pay_points\":\"50\"}}");
        allowNextClick();
        dialog(R.id.good_attribute_buy).findViewById(R.id.good_attribute_buy).performClick();
        sent("my/myWallet");
        waitUntil(() -> dialog(R.id.affirm_title) != null && dialog(R.id.affirm_title).findViewById(R.id.affirm_title).isShown());
        dialog(R.id.affirm_title).findViewById(R.id.affirm_confirm).performClick();
        Intent tasks = shadowOf(detail).getNextStartedActivity();
        assertEquals(IntegralTaskActivity.class.getName(), tasks.getComponent().getClassName());
    }

    /**
     * Points-only exchange. Without an address the exchange button shows the "请添加收货地址" toast and
     * no confirm dialog. With an address and count_num "2", both the load and the redemption carry
     * number 2 and integral_id 9. The redemption also sends the address's name and street line.
     * Success opens IntegralRecordActivity and finishes the exchange screen.
     */
    @Test
    public void exchangeWithPointsOnlySendsTheAddressAndOpensTheRecords() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/conversion", conversion(null, "0"));
        ExchangeActivity noAddress = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "9"));
        sent("integral/conversion");
        waitUntil(() -> "消耗积分: 200".equals(text(noAddress, R.id.exchange_integral)));
        click(noAddress, R.id.exchange_exchange);
        assertEquals("请添加收货地址", toast());
        // No dialog exists after the address check fails, so the check runs before any
        // confirmation is shown.
        assertNull(dialog(R.id.affirm_confirm));

        answer("integral/conversion", conversion(ADDRESS, "0"));
        ExchangeActivity exchange = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "9").putExtra("count_num", "2"));
        RecordedRequest load = sent("integral/conversion");
        assertEquals("9", field(load, "integral_id"));
        assertEquals("2", field(load, "number"));
        // The shipping line appears only once the conversion reply has been parsed, so the
        // exchange click waits on it.
        waitUntil(() -> texts(exchange).contains("收货地址: 山东省潍坊市寿光市菜市路1号"));
        answer("integral/redemption", "{\"code\":0,\"message\":\"兑换成功\"}");
        click(exchange, R.id.exchange_exchange);
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        RecordedRequest redeem = sent("integral/redemption");
        assertEquals("9", field(redeem, "integral_id"));
        assertEquals("2", field(redeem, "number"));
        assertEquals("王五", field(redeem, "name"));
        assertEquals("菜市路1号", field(redeem, "address"));
        assertEquals("4", field(redeem, "from"));
        waitUntil(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        assertEquals(IntegralRecordActivity.class.getName(), shadowOf(exchange).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exchange.isFinishing());
    }

    /**
     * Points-plus-cash exchange. Confirming posts integral/redemption_money with the address
     * fields, and the reply's order_number JF01 goes to JfShouYinActivity together with the price
     * "5.00". At the cashier an empty password only toasts. A failing reply (code 1) surfaces its
     * message as a toast, leaves the cashier open and starts nothing.
     */
    @Test
    public void exchangeWithPointsAndCashGoesToTheCashierWhichStaysUnpaid() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/conversion", conversion(ADDRESS, "5.00"));
        ExchangeActivity exchange = start(ExchangeActivity.class, new Intent().putExtra("integral_order_id", "9"));
        waitUntil(() -> "消耗积分: 200积分+ ¥5.00".equals(text(exchange, R.id.exchange_integral)));
        answer("integral/redemption_money", "{\"code\":0,\"message\":\"\",\"data\":{\"order_number\":\"JF01\"}}");
        click(exchange, R.id.exchange_exchange);
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        RecordedRequest order = sent("integral/redemption_money");
        assertEquals("9", field(order, "integral_id"));
        assertEquals("山东省", field(order, "province"));
        waitUntil(() -> shadowOf(exchange).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(exchange).getNextStartedActivity();
        assertEquals(JfShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("JF01", cashier.getStringExtra("order_number"));
        assertEquals("5.00", cashier.getStringExtra("price"));

        JfShouYinActivity pay = start(JfShouYinActivity.class, cashier);
        assertEquals("¥5.00", text(pay, R.id.shouyin_price));
        click(pay, R.id.shouyin_pay);
        // The empty-password toast appears straight after the click, before any request, so no
        // reply needs to be queued for it.
        assertEquals("请输入支付密码", toast());
        // The pay call reuses the integral/redemption_money path, so a new reply is queued. The
        // code 1 reply exercises the failure branch.
        answer("integral/redemption_money", "{\"code\":1,\"message\":\"余额不足\"}");
        ((EditText) pay.findViewById(R.id.shouyin_password)).setText("123456");
        click(pay, R.id.shouyin_pay);
        RecordedRequest paid = sent("integral/redemption_money");
        assertEquals("JF01", field(paid, "order_number"));
        assertEquals("123456", field(paid, "pay_pass"));
        waitUntil(() -> "余额不足".equals(toast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * Three orders in status "1", "0" and "2", each rendering different row buttons. Status 1
     * shows "已发货" with confirm receipt, and its ckwl button opens logistics. Status 0 hides
     * confirm receipt and turns ckwl into "申请退款". Status 2 shows "删除订单". The cash price is "2.00"
     * on one order and empty on another.
     */
    private static final String RECORDS = "{\"code\":0,\"result\":{\"total\":3,\"per_page\":10,\"current_page\":1,\"data\":["
            + "{\"integral_order_id\":\"31\",\"status\":\"1\",\"integral_name\":\"保温杯\",\"integral\":\"100\",\"price\":\"0.00\",\"file\":\"http://127.0.0.1/cup.jpg\",\"order_number\":\"JF31\",\"number\":\"1\"},"
            + "{\"integral_order_id\":\"30\",\"status\":\"0\",\"integral_name\":\"雨伞\",\"integral\":\"80\",\"price\":\"2.00\",\"order_number\":\"JF30\",\"number\":\"1\"},"
            + "{\"integral_order_id\":\"32\",\"status\":\"2\",\"integral_name\":\"毛巾\",\"integral\":\"20\",\"price\":\"\",\"order_number\":\"JF32\",\"number\":\"2\"}]}}";

    /**
     * Returns the TextView with the given id in a row of the activity's list. It fails with a
     * ClassCastException if that view is not a TextView, and with an index error if the list has
     * fewer rows than asked for.
     */
    private static TextView rowView(Activity activity, int row, int id) {
        return (TextView) rows(activity).get(row).findViewById(id);
    }

    /**
     * Each order action goes through the confirm dialog before its request carries the row's
     * integral_order_id. Success then updates the list in place: row 0 changes to "已收货", row 1
     * changes to "退货中", and the deleted row disappears, taking the count from 3 to 2.
     */
    @Test
    public void exchangeRecordsConfirmReceiptRequestRefundAndDeleteOrders() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/conversion_record", RECORDS);
        IntegralRecordActivity records = start(IntegralRecordActivity.class);
        sent("integral/conversion_record");
        waitUntil(() -> rows(records).size() == 3);
        assertEquals("已发货", rowView(records, 0, R.id.record_good_type).getText().toString());
        assertEquals("确认收货", rowView(records, 0, R.id.record_good_qrsh).getText().toString());
        assertTrue(rowView(records, 0, R.id.record_good_qrsh).isShown());
        assertEquals("申请退款", rowView(records, 1, R.id.record_good_ckwl).getText().toString());
        assertFalse(rowView(records, 1, R.id.record_good_qrsh).isShown());
        assertTrue(rowView(records, 2, R.id.record_good_scdd).isShown());
        assertEquals("删除订单", rowView(records, 2, R.id.record_good_scdd).getText().toString());

        answer("integral/confirm_receipt", "{\"code\":0,\"message\":\"已确认收货\"}");
        rowView(records, 0, R.id.record_good_qrsh).performClick();
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        assertEquals("31", field(sent("integral/confirm_receipt"), "integral_order_id"));
        waitUntil(() -> "已收货".equals(rowView(records, 0, R.id.record_good_type).getText().toString()));

        answer("integral/refund_record", "{\"code\":0,\"message\":\"已申请\"}");
        rowView(records, 1, R.id.record_good_ckwl).performClick();
        Dialog refund = dialog(R.id.affirm_confirm);
        assertEquals("确认申请退款?", ((TextView) refund.findViewById(R.id.affirm_content)).getText().toString());
        refund.findViewById(R.id.affirm_confirm).performClick();
        assertEquals("30", field(sent("integral/refund_record"), "integral_order_id"));
        waitUntil(() -> "退货中".equals(rowView(records, 1, R.id.record_good_type).getText().toString()));

        answer("integral/conversion_record_delete", "{\"code\":0,\"message\":\"已删除\"}");
        rowView(records, 2, R.id.record_good_scdd).performClick();
        dialog(R.id.affirm_confirm).findViewById(R.id.affirm_confirm).performClick();
        assertEquals("32", field(sent("integral/conversion_record_delete"), "integral_order_id"));
        waitUntil(() -> rows(records).size() == 2);
    }

    /**
     * Row 0's ckwl button opens LogisticsDetailsActivity2 with the name and points as extras, and
     * sends no refund request. Clicking the row itself opens the order detail for id 31. Both
     * intents are then replayed into their own activities to check their requests and rendering.
     */
    @Test
    public void exchangeRecordOpensItsLogisticsAndItsOrderDetail() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/conversion_record", RECORDS);
        IntegralRecordActivity records = start(IntegralRecordActivity.class);
        waitUntil(() -> rows(records).size() == 3);
        rowView(records, 0, R.id.record_good_ckwl).performClick();
        Intent logistics = shadowOf(records).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity2.class.getName(), logistics.getComponent().getClassName());
        assertEquals("保温杯", logistics.getStringExtra("integral_name"));
        assertEquals("100", logistics.getStringExtra("integral"));
        assertFalse(wasSent("integral/refund_record"));
        rows(records).get(0).performClick();
        Intent order = shadowOf(records).getNextStartedActivity();
        assertEquals(IntegralOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("31", order.getStringExtra("integral_order_id"));

        answer("express/view", "{\"code\":0,\"message\":\"\",\"address\":\"菜市路1号\",\"result\":{\"status\":200,\"state\":\"3\",\"data\":["
                + "{\"time\":\"2024-05-03 10:00:00\",\"context\":\"已签收\"},{\"time\":\"2024-05-02 09:00:00\",\"context\":\"已揽收\"}]}}");
        // The logistics intent is reused as is, so the tracking request's type 1 and order_id 31
        // come from the extras set by the records row.
        LogisticsDetailsActivity2 track = start(LogisticsDetailsActivity2.class, logistics);
        RecordedRequest tracking = sent("express/view");
        assertEquals("1", field(tracking, "type"));
        assertEquals("31", field(tracking, "order_id"));
        waitUntil(() -> "物流状态：已签收".equals(text(track, R.id.logistics_state)));
        assertEquals("保温杯", text(track, R.id.logistics_name));
        assertEquals("100积分", text(track, R.id.logistics_price));

        answer("integral/conversion_view", "{\"code\":0,\"result\":{\"status\":\"1\",\"integral_name\":\"保温杯\",\"integral\":\"100\",\"price\":\"0.00\","
                + "\"number\":\"1\",\"order_number\":\"JF31\",\"create_time\":\"2024-05-01\",\"name\":\"王五\",\"phone\":\"13800000000\"}}");
        IntegralOrderDetailsActivity detail = start(IntegralOrderDetailsActivity.class, order);
        assertEquals("31", field(sent("integral/conversion_view"), "integral_order_id"));
        // The order detail packs name, points label and quantity into one view separated by
        // newlines, and the order number and time into another.
        waitUntil(() -> "保温杯\n100积分\n数量：1".equals(text(detail, R.id.integral_order_good)));
        assertEquals("订单编号：JF31\n下单时间：2024-05-01", text(detail, R.id.integral_order_number));
    }

    /**
     * Needs no token or replies. Overriding share records whether the dialog is still showing when
     * share runs. The expected result is that share runs while the dialog is shown and the dialog
     * is closed afterwards.
     */
    @Test
    public void exchangeSuccessPopupSharesThenCloses() {
        IntegralRecordActivity host = start(IntegralRecordActivity.class);
        List<String> shared = new ArrayList<>();
        ExchangeSuccessDialog success = new ExchangeSuccessDialog(host) {
            @Override
            public void share() {
                shared.add(isShowing() ? "shown" : "closed");
            }
        };
        success.show();
        success.findViewById(R.id.exchange_success_share).performClick();
        settle();
        assertEquals(List.of("shown"), shared);
        assertFalse(success.isShowing());
    }

    /**
     * Each task row joins title, reward and a state word: "1" gives "已完成" and "0" gives "去完成". The
     * evaluate task also shows its count. Child 0 of the list has no click listener, while
     * clicking child 3 sends integral/sign. The reloaded task reply has no evaluate entry, and the
     * sign-in row switches to "已完成".
     */
    @Test
    public void pointsTasksShowTheirStateAndSignInFromTheList() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("integral/task", "{\"code\":0,\"result\":{\"info\":{\"state\":\"1\",\"integral\":\"10\"},\"sign\":{\"state\":\"0\",\"integral\":\"5\"},"
                + "\"evaluate\":{\"state\":\"0\",\"integral\":2,\"number\":1}}}");
        IntegralTaskActivity tasks = start(IntegralTaskActivity.class);
        sent("integral/task");
        waitUntil(() -> texts(tasks).contains("每日签到  +5积分  去完成"));
        assertTrue(texts(tasks).contains("完善个人资料  +10积分  已完成"));
        assertTrue(texts(tasks).contains("评价商品(已评价1次)  +2积分  去完成"));
        ViewGroup list = tasks.findViewById(R.id.info_list);
        assertFalse(list.getChildAt(0).hasOnClickListeners());

        answer("integral/sign", "{\"code\":0,\"message\":\"签到成功\"}");
        answer("integral/task", "{\"code\":0,\"result\":{\"info\":{\"state\":\"1\",\"integral\":\"10\"},\"sign\":{\"state\":\"1\",\"integral\":\"5\"}}}");
        list.getChildAt(3).performClick();
        sent("integral/sign");
        waitUntil(() -> texts(tasks).contains("每日签到  +5积分  已完成"));
    }

    /**
     * GetCouponActivity picks its endpoints from the status extra. With "1" it loads
     * coupon/exchange and exchanges through member_coupon/exchange with coupon_id and store_id,
     * and never calls coupon/get. With "0" it loads coupon/get and claims through
     * member_coupon/get. Row text combines the discount, threshold and title.
     */
    @Test
    public void couponCentreExchangesForPointsOrGetsForFree() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        String coupons = "{\"code\":0,\"result\":[{\"coupon_id\":\"44\",\"store_id\":\"3\",\"goods_classify_id\":\"0\",\"title\":\"满减券\","
                + "\"actual_price\":\"5\",\"full_subtraction_price\":\"50\",\"integral\":\"100\"}]}";
        answer("coupon/exchange", coupons);
        GetCouponActivity exchange = start(GetCouponActivity.class, new Intent().putExtra("status", "1"));
        assertEquals("积分兑换优惠券", text(exchange, R.id.title_name));
        sent("coupon/exchange");
        waitUntil(() -> texts(exchange).contains("需100积分，点击兑换"));
        assertTrue(texts(exchange).contains("¥5  满50元可用  满减券"));
        answer("member_coupon/exchange", "{\"code\":0,\"message\":\"兑换成功\"}");
        rows(exchange).get(0).performClick();
        RecordedRequest exchanged = sent("member_coupon/exchange");
        assertEquals("44", field(exchanged, "coupon_id"));
        assertEquals("3", field(exchanged, "store_id"));
        waitUntil(() -> "兑换成功".equals(toast()));
        assertFalse(wasSent("coupon/get"));

        answer("coupon/get", coupons);
        GetCouponActivity free = start(GetCouponActivity.class, new Intent().putExtra("status", "0"));
        sent("coupon/get");
        waitUntil(() -> texts(free).contains("点击领取"));
        answer("member_coupon/get", "{\"code\":0,\"message\":\"领取成功\"}");
        rows(free).get(0).performClick();
        assertEquals("44", field(sent("member_coupon/get"), "coupon_id"));
    }

    /**
     * My coupons loads status 0 first and shows the unused and used counts from the reply in the
     * tab labels. Clicking the second tab child reloads with status 1. The two buttons open the
     * coupon centre with status "1" (exchange) and "0" (free).
     */
    @Test
    public void myCouponsCountByStatusSwitchTabsAndLeadToTheCouponCentre() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("member_coupon/index", "{\"code\":0,\"result\":{\"unused\":\"1\",\"been_used\":\"2\",\"have_expired\":\"0\",\"total\":1,\"per_page\":10,"
                + "\"current_page\":1,\"data\":[{\"title\":\"满减券\",\"actual_price\":\"5\",\"full_subtraction_price\":\"50\",\"start_time\":\"2024.05.01\","
                + "\"end_time\":\"2024.06.01\",\"type\":\"0\",\"store_id\":\"3\"}]}}");
        CouponActivity coupons = start(CouponActivity.class);
        assertEquals("0", field(sent("member_coupon/index"), "status"));
        waitUntil(() -> texts(coupons).contains("满减券"));
        assertTrue(texts(coupons).contains("未使用(1)"));
        assertTrue(texts(coupons).contains("已使用(2)"));

        ((ViewGroup) coupons.findViewById(R.id.coupon_tab)).getChildAt(1).performClick();
        settle();
        assertEquals("1", field(sent("member_coupon/index"), "status"));
        click(coupons, R.id.coupon_changecoupon);
        Intent centre = shadowOf(coupons).getNextStartedActivity();
        assertEquals(GetCouponActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("1", centre.getStringExtra("status"));
        click(coupons, R.id.coupon_getcoupon);
        assertEquals("0", shadowOf(coupons).getNextStartedActivity().getStringExtra("status"));
    }

    /**
     * The lottery list requests page 1 with status "all". The title count comes from the reply's
     * total (2), and the two empty objects still render as two rows.
     */
    @Test
    public void lotteryListsTheMembersDrawsWithTheirCount() throws Exception {
        BaseApplication.basePreferences.saveToken("t");
        answer("lottery_activity/order_list", "{\"code\":0,\"data\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"data\":[{},{}]}}");
        LotteryActivity lottery = start(LotteryActivity.class);
        RecordedRequest list = sent("lottery_activity/order_list");
        assertEquals("1", field(list, "page"));
        assertEquals("all", field(list, "status"));
        waitUntil(() -> "我的抽奖(2)".equals(text(lottery, R.id.title_name)));
        assertEquals(2, rows(lottery).size());
    }
}
