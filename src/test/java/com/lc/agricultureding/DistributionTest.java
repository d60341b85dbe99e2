/*
 * Drives the distribution and invitation screens under Robolectric, using canned JSON answers
 * keyed by endpoint path. Each test registers its answers, starts a screen, and checks the form
 * fields of the request the screen sent. It then lets the main looper run and reads the outcome
 * from views, toasts, the clipboard or the next started intent. Several screens first fetch the
 * profit index to learn the distribution id and only then make their own request, so the index
 * answer is registered before those screens start. Static state is shared between tests: the
 * default EventBus, the click-time gate and the saved preferences such as the token.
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
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.agricultureding.activity.AccountBalanceActivity;
import com.lc.agricultureding.activity.ApplyEndorsementActivity;
import com.lc.agricultureding.activity.CreateStoreActivity;
import com.lc.agricultureding.activity.DistributionMyLevelActivity;
import com.lc.agricultureding.activity.EndorsementActivity;
import com.lc.agricultureding.activity.EndorsementGoodActivity;
import com.lc.agricultureding.activity.EndorsenmentGoodNewActivity;
import com.lc.agricultureding.activity.FansActivity;
import com.lc.agricultureding.activity.InvitationListActivity;
import com.lc.agricultureding.activity.InvokeDistributionActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.ShopAdmissionActivity;
import com.lc.agricultureding.deleadapter.MineDistribuAdapter;
import com.lc.agricultureding.entity.MineModle;
import com.lc.agricultureding.new_activity.AssistRecordActivity;
import com.lc.agricultureding.new_activity.InviteByWeChatCodeActivity;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.ProfitActivity;
import com.lc.agricultureding.new_activity.PromotionIncomeActivity;
import com.lc.agricultureding.new_activity.RegionalFranchiseActivity;
import com.lc.agricultureding.new_activity.ScanCodeActivity;
import com.lc.agricultureding.new_activity.TeamActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * Builds on AppTestBase for the mock server, screen launching and request lookup; isolate resets
 * shared static state around every test, so the tests need no fixed order.
 */
public class DistributionTest extends AppTestBase {

    /**
     * Screens that depend on the distribution id read it from this answer, so later requests are
     * expected to carry 31. The amounts show how formatting is checked: 120.5 appears as ¥120.50
     * and 20 appears as ¥20.00.
     */
    private static final String PROFIT_INDEX = "{\"code\":0,\"data\":{\"distribution_id\":\"31\",\"total_brokerage\":\"120.5\",\"close_brokerage\":\"20\"}}";
    /**
     * Paged answer whose total of 12 exceeds its two rows, so counts shown in headers and titles
     * come from total, not from the row count. The second member has an empty phone, which drives
     * the no-phone branch when his call icon is tapped.
     */
    private static final String MEMBERS = "{\"code\":0,\"data\":{\"total\":12,\"per_page\":10,\"current_page\":1,\"data\":["
            + "{\"nickname\":\"小李\",\"real_name\":\"李四\",\"phone\":\"13900000001\",\"address\":\"寿光\",\"recommend_time\":\"2024-05-01\"},"
            + "{\"nickname\":\"小赵\",\"real_name\":\"赵六\",\"phone\":\"\",\"address\":\"潍坊\",\"recommend_time\":\"2024-05-02\"}]}}";

    /** Screens of other tests stay alive: keep them off this test's event bus, and this test's off the next. */
    @Before
    @After
    public void isolate() throws Exception {
        // Setting the static field with a null target clears it. The next EventBus.getDefault()
        // then builds a fresh bus, and subscribers left by earlier screens stay on the discarded
        // one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Also resets the click gate, so the first click of a test is never rejected because of a
        // click made in the previous test.
        allowClick();
    }

    /**
     * Zeroes the static lastClickTime through reflection, which makes the next click look far from
     * the previous one; tests that press several guarded buttons in a row call this between
     * presses.
     */
    private static void allowClick() throws Exception {
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    // ---- invitation centre

    @Test
    public void invitationCentreShowsCountsAndOpensTeamsInviteesAndCode() {
        // The centre asks for the profit index first and uses its distribution id in the my/yq_yl
        // request, which is why both answers are needed.
        answer("distribution_withdrawal/index", PROFIT_INDEX);
        answer("my/yq_yl", "{\"code\":0,\"data\":{\"referrer_num\":\"5\",\"relation_num\":\"2\",\"no_list\":\"3\",\"total_brokerage\":\"120.50\","
                + "\"income_explain\":\"邀请好友得佣金\",\"switch_app\":\"0\",\"pic_url\":\"\"}}");
        PoliteInvitationActivity centre = start(PoliteInvitationActivity.class);
        // The 31 comes from PROFIT_INDEX, not from the centre's own answer, which proves the
        // second request was built from the first reply.
        assertEquals("31", field(sent("my/yq_yl"), "distribution_id"));
        // Settling runs the posted UI updates, so the views are read only after the answer has
        // been bound.
        settle();
        // Each count gets the person suffix appended, so "5" becomes "5人", while total_brokerage
        // is shown exactly as sent.
        assertEquals("5人", text(centre, R.id.yiji_num_tv));
        assertEquals("2人", text(centre, R.id.erji_num_tv));
        assertEquals("3人", text(centre, R.id.invitation_num_tv));
        assertEquals("120.50", text(centre, R.id.shouyi_tv));
        assertEquals("邀请好友得佣金", text(centre, R.id.content_tv));

        // Both team rows open TeamActivity; only the string extra type differs, "1" for the first
        // level and "2" for the second.
        click(centre, R.id.yiji_num_ll);
        Intent first = next(centre);
        assertEquals(TeamActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("1", first.getStringExtra("type"));
        click(centre, R.id.erji_num_ll);
        assertEquals("2", next(centre).getStringExtra("type"));
        click(centre, R.id.invitation_num_ll);
        assertEquals(InvitationListActivity.class.getName(), next(centre).getComponent().getClassName());
        click(centre, R.id.saoma_rel);
        assertEquals(ScanCodeActivity.class.getName(), next(centre).getComponent().getClassName());

        // Any non-zero code makes the centre toast the server message and finish, so a
        // non-distributor never sees the page.
        answer("my/yq_yl", "{\"code\":400,\"message\":\"您还不是分销商\"}");
        PoliteInvitationActivity refused = start(PoliteInvitationActivity.class);
        // The return value is ignored; the call only confirms the request went out before the
        // looper is settled.
        sent("my/yq_yl");
        settle();
        assertEquals("您还不是分销商", toast());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void invitationIsSharedAsMiniProgramOrWebLinkAndWeChatIsMissing() {
        // The token and member id feed the share links: member id 77 ends up as mid=77 and token
        // tk as token=tk.
        BaseApplication.basePreferences.saveToken("tk");
        BaseApplication.basePreferences.saveMemberId("77");
        answer("distribution_withdrawal/index", PROFIT_INDEX);
        // switch_app "0" picks the sheet with platform items; with "1" the copy-link button yields
        // a full web address instead.
        answer("my/yq_yl", "{\"code\":0,\"data\":{\"referrer_num\":\"0\",\"relation_num\":\"0\",\"no_list\":\"0\",\"switch_app\":\"0\"}}");
        PoliteInvitationActivity centre = start(PoliteInvitationActivity.class);
        sent("my/yq_yl");
        settle();
        click(centre, R.id.share_rel);
        Dialog sheet = ShadowDialog.getLatestDialog();
        AdapterView<?> platforms = sheet.findViewById(R.id.share_grid_view);
        // Position 4 in the platform grid copies the relative invite path; position 0, tried next,
        // cannot complete a share here, so the centre toasts failure.
        platforms.performItemClick(null, 4, 4);
        settle();
        // The copied path carries only the member id saved above, not the token.
        assertEquals("nearby_shops/invitation_web/invitation_web?mid=77", clipboard());
        click(centre, R.id.share_rel);
        ((AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view)).performItemClick(null, 0, 0);
        assertEquals("分享失败", toast());

        // With switch_app "1" the same share button leads to a copy-link control whose text is a
        // full address built from the saved token.
        answer("my/yq_yl", "{\"code\":0,\"data\":{\"referrer_num\":\"0\",\"relation_num\":\"0\",\"no_list\":\"0\",\"switch_app\":\"1\"}}");
        PoliteInvitationActivity web = start(PoliteInvitationActivity.class);
        sent("my/yq_yl");
        settle();
        click(web, R.id.share_rel);
        press(ShadowDialog.getLatestDialog().findViewById(R.id.share_copy_link));
        assertEquals("https://app.example/v2.0/register/invite?token=tk", clipboard());
    }

    // ---- team

    @Test
    public void teamListsTheLevelItWasOpenedFor() throws Exception {
        // The level extra decides both the request type and the header wording; page starts at 1.
        answer("distribution_my/fans", MEMBERS);
        TeamActivity second = start(TeamActivity.class, new Intent().putExtra("type", "2"));
        RecordedRequest request = sent("distribution_my/fans");
        assertEquals("2", field(request, "type"));
        assertEquals("1", field(request, "page"));
        // Settling before reading lets the adapter bind the answer, so the header shows the level
        // label followed by total 12.
        settle();
        List<String> shown = texts(second, second.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.containsAll(List.of("二级会员人数12人", "用户：小李", "电话：13900000001")));

        // Requests recorded so far are cleared, so the await below finds the one sent by the tab
        // tap and not the one sent at start.
        drain();
        // Tab 0 is the first level: the request switches to type 1, and the header switches to the
        // first-level label with the same total.
        tapTab(second, 0);
        assertEquals("1", field(await("distribution_my/fans"), "type"));
        assertTrue(texts(second, second.findViewById(R.id.recyclerView)).contains("一级会员人数12人"));
    }

    @Test
    public void teamMemberIsCalledWhenHeHasAPhone() throws Exception {
        // Adapter position 0 is the count header, so members start at position 1; position 2 is
        // the second member, whose phone is empty.
        answer("distribution_my/fans", MEMBERS);
        TeamActivity team = start(TeamActivity.class, new Intent().putExtra("type", "1"));
        assertEquals("1", field(sent("distribution_my/fans"), "type"));
        RecyclerView rows = team.findViewById(R.id.recyclerView);
        // The returned texts are unused; the call forces a tall layout so view holders exist for
        // findViewHolderForAdapterPosition.
        texts(team, rows);
        // The empty phone gives the no-phone toast before any permission is granted.
        press(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv));
        assertEquals("暂无电话", toast());
        // The dial path needs CALL_PHONE, so the grant comes only after the no-phone case has been
        // checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv));
        Intent dial = next(team);
        // A dial intent, not a direct call, with the member's phone as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    // ---- promotion income

    @Test
    public void promotionIncomeListsMonthsOrSaysThereIsNone() {
        // The month gets a month suffix and all_brokerage 12 is formatted as ¥12.00; the nested
        // list is empty and adds no rows.
        answer("my/all_income", "{\"code\":0,\"data\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"date\":\"2024-05\",\"all_brokerage\":\"12\",\"list\":[]}]}}");
        PromotionIncomeActivity income = start(PromotionIncomeActivity.class);
        assertEquals("1", field(sent("my/all_income"), "page"));
        List<String> shown = texts(income, income.findViewById(R.id.recyclerView));
        assertTrue(shown.toString(), shown.containsAll(List.of("2024-05月", "¥12.00")));

        // An empty page with total 0 makes the list show its placeholder row instead of months.
        answer("my/all_income", "{\"code\":0,\"data\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        PromotionIncomeActivity empty = start(PromotionIncomeActivity.class);
        sent("my/all_income");
        assertTrue(texts(empty, empty.findViewById(R.id.recyclerView)).contains("暂无数据"));
    }

    // ---- earnings and withdrawal

    @Test
    public void earningsShowTheTotalAndWithdrawForTheDistributor() throws Exception {
        // This new_activity ProfitActivity formats total_brokerage 120.5 as ¥120.50.
        answer("distribution_withdrawal/index", PROFIT_INDEX);
        ProfitActivity profit = start(ProfitActivity.class);
        sent("distribution_withdrawal/index");
        settle();
        assertEquals("¥120.50", text(profit, R.id.jine_tv));

        // Clears the requests seen so far, so the awaits below match only what the withdrawal
        // click sends.
        drain();
        // Code 1 means refused: the message is toasted and the index is not fetched again, which
        // noneTo checks.
        answer("distribution_withdrawal/to_apply", "{\"code\":1,\"message\":\"可提现金额不足\"}");
        click(profit, R.id.tixian_tv);
        assertEquals("31", field(await("distribution_withdrawal/to_apply"), "distribution_id"));
        assertEquals("可提现金额不足", toast());
        // Only a successful withdrawal refreshes the balance, so a refusal leaves the old figure
        // shown.
        noneTo("distribution_withdrawal/index");

        // Both answers are registered before the click because success triggers the index refresh;
        // its total "0" is then shown as ¥0.00.
        answer("distribution_withdrawal/to_apply", "{\"code\":0,\"message\":\"提现申请已提交\"}");
        answer("distribution_withdrawal/index", "{\"code\":0,\"data\":{\"distribution_id\":\"31\",\"total_brokerage\":\"0\"}}");
        click(profit, R.id.tixian_tv);
        await("distribution_withdrawal/to_apply");
        assertEquals("提现申请已提交", toast());
        await("distribution_withdrawal/index");
        assertEquals("¥0.00", text(profit, R.id.jine_tv));
    }

    // ---- face-to-face code

    @Test
    public void faceToFaceCodeShowsTheCardAndAsksBeforeSaving() {
        // The card needs the distribution id, so the profit index is answered first; the face_face
        // request also carries type 1.
        answer("distribution_withdrawal/index", PROFIT_INDEX);
        answer("my/face_face", "{\"code\":0,\"data\":{\"address\":\"寿光市农圣街88号\",\"nickname\":\"老王\",\"phone\":\"13800000000\",\"avatar\":\"\",\"qr_code\":\"\"}}");
        ScanCodeActivity code = start(ScanCodeActivity.class);
        RecordedRequest request = sent("my/face_face");
        assertEquals("31", field(request, "distribution_id"));
        assertEquals("1", field(request, "type"));
        settle();
        assertEquals("寿光市农圣街88号", text(code, R.id.store_tv));
        // Nickname and phone are joined with a tab character in one view.
        assertEquals("老王\t13800000000", text(code, R.id.tel_tv));

        // A long press on the code asks before saving; choosing cancel in that dialog finishes the
        // screen, as the assertion below shows.
        code.findViewById(R.id.code_img).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        press(ask.findViewById(R.id.affirm_cancel));
        assertTrue(code.isFinishing());
    }

    // ---- official-account code

    @Test
    public void officialAccountCodeShowsItsTextsAndAsksBeforeSaving() {
        // This endpoint puts its payload under result rather than data; gzhmc feeds the title and
        // gzhms the caption.
        answer("my/gzh", "{\"code\":0,\"result\":{\"gzh\":\"\",\"gzhmc\":\"农拼公众号\",\"gzhms\":\"扫码关注领红包\"}}");
        InviteByWeChatCodeActivity code = start(InviteByWeChatCodeActivity.class);
        sent("my/gzh");
        settle();
        assertEquals("农拼公众号", text(code, R.id.title_tv));
        assertEquals("扫码关注领红包", text(code, R.id.tv_ewm));
        // The long press on the save area opens a confirm dialog whose confirm label differs from
        // the plain one, which is what the assertion pins.
        code.findViewById(R.id.save_c_layout).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("去开启", ((TextView) ask.findViewById(R.id.affirm_confirm)).getText().toString());
    }

    // ---- regional franchise

    @Test
    public void regionalFranchiseSearchesAndCalls() throws Exception {
        // Region results sit under result; the first load sends empty keywords and page 1.
        answer("address/region", "{\"code\":0,\"result\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"title\":\"寿光加盟店\",\"truename\":\"张三\",\"mobile\":\"13700000000\",\"address\":\"寿光\"}]}}");
        RegionalFranchiseActivity list = start(RegionalFranchiseActivity.class);
        RecordedRequest first = sent("address/region");
        assertEquals("", field(first, "keywords"));
        assertEquals("1", field(first, "page"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue(texts(list, rows).containsAll(List.of("寿光加盟店", "电话：13700000000")));
        // The phone icon dials only once CALL_PHONE is granted; the intent data is the franchise
        // mobile as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        press(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.phone_img));
        assertEquals("tel:13700000000", next(list).getData().toString());

        drain();
        // The search action resends with the typed keywords, and an empty result swaps the rows
        // for the no-content placeholder.
        answer("address/region", "{\"code\":0,\"result\":{\"total\":0,\"per_page\":10,\"current_page\":1,\"data\":[]}}");
        EditText search = list.findViewById(R.id.search_et);
        search.setText("潍坊");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("潍坊", field(await("address/region"), "keywords"));
        assertTrue(texts(list, rows).contains("暂无内容"));
    }

    // ---- old distribution row and the screens it leads to

    @Test
    public void distributionRowLetsTheServerPickTheEndorsementScreen() throws Exception {
        // A non-empty token counts as logged in; distribution_id "0" marks a non-distributor,
        // whose buttons ask share/jumpSign which screen to open.
        BaseApplication.basePreferences.saveToken("t");
        AccountBalanceActivity host = start(AccountBalanceActivity.class);
        MineModle info = new MineModle();
        // MineData and Distribution are inner classes, so they are created through the outer
        // MineModle instance.
        info.data = info.new MineData();
        info.data.distribution = info.new Distribution();
        info.data.distribution.distribution_id = "0";
        View row = row(host, new MineDistribuAdapter(host, 0, info, null));

        drain();
        // is_open "1" with app_click "speaker" opens the endorsement goods list, "form" opens the
        // application form, and is_open "0" opens nothing.
        answer("share/jumpSign", "{\"code\":0,\"data\":{\"is_open\":\"1\",\"app_click\":\"speaker\"}}");
        press(row.findViewById(R.id.daiyan_click));
        await("share/jumpSign");
        assertEquals(EndorsementGoodActivity.class.getName(), next(host).getComponent().getClassName());
        allowClick();
        answer("share/jumpSign", "{\"code\":0,\"data\":{\"is_open\":\"1\",\"app_click\":\"form\"}}");
        press(row.findViewById(R.id.daiyan_fensi_click));
        await("share/jumpSign");
        assertEquals(EndorsementActivity.class.getName(), next(host).getComponent().getClassName());
        allowClick();
        answer("share/jumpSign", "{\"code\":0,\"data\":{\"is_open\":\"0\",\"app_click\":\"form\"}}");
        press(row.findViewById(R.id.daiyan_yaoqing_click));
        await("share/jumpSign");
        // With is_open "0" no intent is started, so next returns null.
        assertEquals(null, next(host));

        // The same bound row is reused after the model changes, so the click handlers read the
        // model at click time; with id 31 the buttons go straight to the distributor screens.
        info.data.distribution.distribution_id = "31";
        info.data.distribution.level_title = "金牌代言人";
        allowClick();
        press(row.findViewById(R.id.daiyan_click));
        assertEquals(DistributionMyLevelActivity.class.getName(), next(host).getComponent().getClassName());
        allowClick();
        // The earnings button passes the distribution id as extra id and status "0".
        press(row.findViewById(R.id.daiyan_shouyi_click));
        Intent profit = next(host);
        assertEquals(com.lc.agricultureding.activity.ProfitActivity.class.getName(), profit.getComponent().getClassName());
        assertEquals("31", profit.getStringExtra("id"));
        assertEquals("0", profit.getStringExtra("status"));
        allowClick();
        press(row.findViewById(R.id.daiyan_yaoqing_click));
        Intent invite = next(host);
        assertEquals(InvokeDistributionActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("31", invite.getStringExtra("id"));
        press(row.findViewById(R.id.team_linear));
        assertEquals(TeamActivity.class.getName(), next(host).getComponent().getClassName());
        press(row.findViewById(R.id.shouyi_tv));
        assertEquals(PromotionIncomeActivity.class.getName(), next(host).getComponent().getClassName());

        // An empty token sends every guarded button to login before the distribution id is looked
        // at.
        BaseApplication.basePreferences.saveToken("");
        allowClick();
        press(row.findViewById(R.id.daiyan_click));
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void endorsementApplicationChecksTheFormAndWaitsForReview() throws Exception {
        // Nothing is answered yet, so an empty form must be stopped on the screen itself, with a
        // toast and no request.
        EndorsementActivity form = start(EndorsementActivity.class);
        drain();
        click(form, R.id.endorsement_submit);
        assertEquals("请填写姓名和手机号", toast());
        noneTo("distribution_become/apply");

        answer("distribution_become/apply", "{\"code\":0,\"message\":\"申请已提交\"}");
        ((TextView) form.findViewById(R.id.endorsement_name)).setText(" 王五 ");
        ((TextView) form.findViewById(R.id.endorsement_phone)).setText("13800000000");
        // The name was set with surrounding spaces, and the request carries it trimmed.
        click(form, R.id.endorsement_submit);
        RecordedRequest apply = await("distribution_become/apply");
        assertEquals("王五", field(apply, "real_name"));
        assertEquals("13800000000", field(apply, "phone"));
        assertEquals("申请已提交", toast());
        // On success the form opens the pending-review screen and finishes itself.
        assertEquals(ApplyEndorsementActivity.class.getName(), next(form).getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void endorsementGoodsListTheDistributionOrAppointedGoods() {
        // Goods come under result; this list asks for distribution goods with is_distribution 1.
        answer("goods/index", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"寿光西红柿\",\"shop_price\":\"12.80\",\"sales_volume\":\"5\",\"store_name\":\"绿源果蔬店\"}]}}");
        EndorsementGoodActivity goods = start(EndorsementGoodActivity.class);
        assertEquals("1", field(sent("goods/index"), "is_distribution"));
        RecyclerView rows = goods.findViewById(R.id.recyclerView);
        assertTrue(texts(goods, rows).contains("寿光西红柿"));
        // Tapping a row passes goods_id 101 on under the extra name integral_order_id.
        press(rows.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("101", next(goods).getStringExtra("integral_order_id"));

        // The other endorsement goods screen sends the same request with is_distribution 0.
        start(EndorsenmentGoodNewActivity.class);
        assertEquals("0", field(sent("goods/index"), "is_distribution"));
    }

    @Test
    public void levelEarningsAndInvitePosterScreensShowWhatTheServerSays() throws Exception {
        // The level screen builds three lines from level_title, level_pos and distribution_id;
        // mark_alias is empty and does not show.
        answer("my/index", "{\"code\":0,\"data\":{\"distribution\":{\"distribution_id\":\"31\",\"level_title\":\"金牌代言人\",\"mark_alias\":\"\",\"level_pos\":\"2\"}}}");
        DistributionMyLevelActivity level = start(DistributionMyLevelActivity.class);
        sent("my/index");
        settle();
        assertEquals("当前等级：金牌代言人\n等级序号：2\n分销商编号：31", text(level, R.id.info_text));

        answer("distribution_withdrawal/index", PROFIT_INDEX);
        // The id extra is 30, yet the withdrawal below sends 31, so the id used comes from the
        // index answer and not from the extra.
        com.lc.agricultureding.activity.ProfitActivity profit = start(com.lc.agricultureding.activity.ProfitActivity.class, new Intent().putExtra("id", "30"));
        sent("distribution_withdrawal/index");
        settle();
        // Both amounts get two decimals: 120.5 becomes ¥120.50 and 20 becomes ¥20.00.
        assertEquals("累计收益：¥120.50\n已结算：¥20.00", text(profit, R.id.info_text));
        drain();
        answer("distribution_withdrawal/to_apply", "{\"code\":1,\"message\":\"可提现金额不足\"}");
        click(profit, R.id.info_button);
        assertEquals("31", field(await("distribution_withdrawal/to_apply"), "distribution_id"));
        assertEquals("可提现金额不足", toast());
        // The right-hand title item opens the promotion income list.
        click(profit, R.id.title_right_name);
        assertEquals(PromotionIncomeActivity.class.getName(), next(profit).getComponent().getClassName());

        // The poster address points at the mock server, so loading the image is itself a request
        // that can be checked.
        answer("distribution_share/to_invite", "{\"code\":0,\"data\":{\"combination\":\"" + server.url("/v2.0/img/poster.png") + "\",\"qr_code\":\"q.png\"}}");
        InvokeDistributionActivity poster = start(InvokeDistributionActivity.class, new Intent().putExtra("id", "31"));
        assertEquals("31", field(sent("distribution_share/to_invite"), "distribution_id"));
        // The poster request proves the combination image was fetched, not only that the address
        // was received.
        assertNotNull(sent("img/poster.png"));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.info_image).getVisibility());
    }

    @Test
    public void fansInviteesAndAssistListsShowTheirMembers() {
        // The fans screen asks for the first level and puts total 12 in its title, not the two
        // rows received.
        answer("distribution_my/fans", MEMBERS);
        FansActivity fans = start(FansActivity.class);
        assertEquals("1", field(sent("distribution_my/fans"), "type"));
        settle();
        assertEquals("我的粉丝(12)", text(fans, R.id.title_name));
        assertTrue(texts(fans, fans.findViewById(R.id.recyclerView)).contains("用户：小李"));

        // The invitee title takes total 1, and each row prefixes register_time with its label.
        answer("my/no_list", "{\"code\":0,\"data\":{\"total\":1,\"per_page\":10,\"current_page\":1,\"data\":[{\"nickname\":\"小钱\",\"phone\":\"13600000000\",\"register_time\":\"2024-05-03\"}]}}");
        InvitationListActivity invitees = start(InvitationListActivity.class);
        sent("my/no_list");
        settle();
        assertEquals("邀请用户(1)", text(invitees, R.id.title_name));
        assertTrue(texts(invitees, invitees.findViewById(R.id.recyclerView)).contains("注册时间：2024-05-03"));

        // The assist record list reuses the member answer; the second member shows with the user
        // prefix.
        answer("distribution_my/assist_record", MEMBERS);
        AssistRecordActivity assists = start(AssistRecordActivity.class);
        assertEquals("1", field(sent("distribution_my/assist_record"), "page"));
        assertTrue(texts(assists, assists.findViewById(R.id.recyclerView)).contains("用户：小赵"));
    }

    @Test
    public void shopAdmissionOffersToOpenAShopUnlessAlreadyJoined() {
        // The server's in_state overrides the extra and is saved to preferences; with "2" the
        // button opens store creation.
        answer("my/getInState", "{\"code\":0,\"data\":{\"in_state\":\"2\"}}");
        ShopAdmissionActivity admission = start(ShopAdmissionActivity.class, new Intent().putExtra("in_state", "1"));
        sent("my/getInState");
        settle();
        assertEquals("2", BaseApplication.basePreferences.readInState());
        click(admission, R.id.info_button);
        assertEquals(CreateStoreActivity.class.getName(), next(admission).getComponent().getClassName());

        // With "4" the screen toasts that the shop has already joined and finishes at once.
        answer("my/getInState", "{\"code\":0,\"data\":{\"in_state\":\"4\"}}");
        ShopAdmissionActivity joined = start(ShopAdmissionActivity.class, new Intent().putExtra("in_state", "2"));
        sent("my/getInState");
        settle();
        assertTrue(joined.isFinishing());
        assertEquals("您已入驻商家", toast());
    }

    // ---- helpers

    /** The one row of a vlayout section, bound inside the host screen. */
    private static View row(Activity host, MineDistribuAdapter adapter) {
        // A bare RecyclerView built in the host's context gives the holder a parent, so clicks
        // start intents that next(host) can see.
        RecyclerView parent = new RecyclerView(host);
        parent.setLayoutManager(new LinearLayoutManager(host));
        // The view type is passed as shown; the holder is bound once at position 0, the section's
        // only row.
        MineDistribuAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 2);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static void tapTab(Activity activity, int position) {
        // The tab views sit inside the layout's first child, so the child at position is the tab
        // clicked.
        CommonTabLayout tabs = activity.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        settle();
    }

    private static String clipboard() {
        // Reads the text copied by the share actions; it fails if nothing was ever copied.
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getText().toString();
    }





    /** The texts shown under root, after laying the screen out tall enough for every row. */
    private static List<String> texts(Activity activity, View root) {
        // Exact 1080 by 20000 measure and layout make the RecyclerView bind every row; at a
        // phone-sized height only the first few rows would exist as children.
        settle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone subtrees are skipped, so unseen placeholders and headers are not
        // collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, such as a Button or EditText, also adds its text; a group is
        // walked depth-first in child order.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Settles first, so toasts posted by pending callbacks exist before the latest one is read.
     */
    private static String toast() {
        settle();
        android.widget.Toast latest = ShadowToast.getLatestToast();
        assertNotNull("no toast", latest);
        // A toast with a custom view has no plain text, so its visible texts are gathered and
        // joined with no separator.
        if (latest.getView() != null) {
            List<String> out = new ArrayList<>();
            collect(latest.getView(), out);
            return String.join("", out);
        }
        return ShadowToast.getTextOfLatestToast();
    }

}
