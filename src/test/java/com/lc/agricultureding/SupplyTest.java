/*
 * Drives the supply-and-demand screens under Robolectric against a mock HTTP server. Each test
 * queues a JSON answer for an endpoint path with answer, starts an activity, then checks the form
 * fields of the request the app sent and the resulting views, toasts or started intents. Clicks
 * pass through ButterKnife's debounce and Utils.notFastClick, whose static state the @Before
 * method resets, so a test's first click, and any later click, is not dropped as a repeat. The
 * tests cover list filtering and paging, publish-form validation in its fixed order, a post's
 * detail with dialing, and the user's own posts with deletion.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.new_activity.InformationDetailsActivity;
import com.lc.agricultureding.new_activity.MyReleaseActivity;
import com.lc.agricultureding.new_activity.ReleaseRequirementsActivity;
import com.lc.agricultureding.new_activity.SupplyAndDemandPlatformActivity;
import com.lc.agricultureding.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import okhttp3.mockwebserver.RecordedRequest;

/** Supply and demand: browse, publish, detail and call, my posts. */
public class SupplyTest extends AppTestBase {

    /**
     * One-row page for supply/index, filled by String.format with total, supply_id, title and type
     * in that order. The first test expects load-more on with a total of 25 and off with a total
     * of 1, both against per_page 10.
     */
    private static final String PAGE = "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":%d,"
            + "\"data\":[{\"supply_id\":\"%s\",\"title\":\"%s\",\"type\":\"%s\",\"file\":\"\"}]}}";

    /**
     * Runs before each test, and again through allowClicksNow when a test clicks a second time. It
     * forces ButterKnife's static debounce flag back on by reflection and zeroes
     * Utils.lastClickTime. A missing debounce field becomes an AssertionError; a missing
     * lastClickTime field escapes as NoSuchFieldException; either way the test fails.
     */
    @Before
    public void allowClicks() throws Exception {
        // ButterKnife re-enables clicks by a runnable posted to the main looper; a looper reset between
        // tests can drop it, leaving its static switch off.
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Both fields are static, so the instance argument is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Utils.notFastClick keeps the last click time in a static that outlives a test's clock.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zero sets the recorded last click to the epoch, so the gap to the current time is as
        // large as it can be.
        last.setLong(null, 0L);
    }

    /**
     * The first load sends type 1, show_type all and page 1. Typing a keyword and tapping the
     * second tab sends type 2 with that keyword. Its page arrives asynchronously, so the new row
     * is awaited before it is checked. The second answer's total of 1 switches load-more off.
     */
    @Test
    public void browsingPostsFollowsTheTabsTheKeywordAndThePagesAndOpensAPost() {
        answer("supply/index", String.format(PAGE, 25, "5", "苹果", "1"));
        SupplyAndDemandPlatformActivity list = start(SupplyAndDemandPlatformActivity.class);
        expectSent("supply/index", "type", "1");
        RecordedRequest first = sent("supply/index");
        assertEquals("all", field(first, "show_type"));
        assertEquals("1", field(first, "page"));
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("苹果", text(row, R.id.title_tv));
        assertEquals("类型：供给", text(row, R.id.type_tv));
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        assertTrue(loadMoreOn(refresh));

        // Queued before the tab click so the reload it triggers gets the 化肥 page.
        answer("supply/index", String.format(PAGE, 1, "6", "化肥", "2"));
        ((EditText) list.findViewById(R.id.search_et)).setText("肥");
        click(list, R.id.gongxu_rel);
        expectSent("supply/index", "type", "2");
        RecordedRequest second = sent("supply/index");
        assertEquals("肥", field(second, "keyword"));
        waitUntil(() -> "化肥".equals(text(row(list, R.id.recyclerView, 0), R.id.title_tv)));
        assertEquals("类型：供需", text(row(list, R.id.recyclerView, 0), R.id.type_tv));
        assertFalse(loadMoreOn(refresh));

        // The row's details link starts InformationDetailsActivity with that row's supply_id, here
        // 6 from the second answer.
        row(list, R.id.recyclerView, 0).findViewById(R.id.chakanxiangqing_tv).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(InformationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("supply_id"));
    }

    /**
     * Without a saved token the publish button opens LoginActivity. After a token is saved, the
     * publish image opens the form and the title-bar button opens my posts.
     */
    @Test
    public void publishingAndMyPostsAskForLoginFirst() {
        answer("supply/index", String.format(PAGE, 1, "5", "苹果", "1"));
        SupplyAndDemandPlatformActivity list = start(SupplyAndDemandPlatformActivity.class);
        click(list, R.id.fabu_tv);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        BaseApplication.basePreferences.saveToken("t");
        // The previous click left the click guards set. Resetting them keeps this click from
        // counting as a fast repeat.
        allowClicksNow();
        click(list, R.id.fabu_img);
        assertEquals(ReleaseRequirementsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        allowClicksNow();
        click(list, R.id.title_right_name);
        assertEquals(MyReleaseActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each publish tap toasts for the first missing field, in the order title, name, contact,
     * address, photo. No supply/create request is made.
     */
    @Test
    public void publishingChecksEachFieldInTurnAndPicksTheRegionAndAPhoto() {
        BaseApplication.basePreferences.saveToken("t");
        // Region levels are fetched from address/linkage; this answer holds a single province.
        answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"山东\"}]}");
        ReleaseRequirementsActivity form = start(ReleaseRequirementsActivity.class);
        click(form, R.id.fabu_tv);
        await("请输入标题", () -> toast());
        ((EditText) form.findViewById(R.id.title_et)).setText("收购玉米");
        click(form, R.id.fabu_tv);
        await("请输入姓名", () -> toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("老李");
        click(form, R.id.fabu_tv);
        await("请输入联系方式", () -> toast());
        ((EditText) form.findViewById(R.id.mobile_et)).setText("13800000000");
        click(form, R.id.fabu_tv);
        await("请选择地址", () -> toast());

        click(form, R.id.tv_select_address);
        Dialog regions = ShadowDialog.getLatestDialog();
        ListView levels = regions.findViewById(R.id.fright_list);
        // Taps row 0 at each of four levels. The test expects one entry at the first three levels
        // and two at the fourth. settle lets the tap's follow-up run before the next wait.
        for (int level = 0; level < 4; level++) {
            // Copied to a final local so the lambda can read it.
            final int expected = level;
            waitUntil(() -> levels.getAdapter().getCount() == (expected == 3 ? 2 : 1));
            levels.performItemClick(null, 0, 0);
            settle();
        }
        assertEquals("山东 山东山东", ((TextView) form.findViewById(R.id.tv_select_address)).getText().toString());
        click(form, R.id.fabu_tv);
        await("请上传图片", () -> toast());

        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted before the photo tap, which is then expected
        // to start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(form, R.id.second_image);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is asked for a single image.
        assertEquals(1, picker.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        assertFalse(wasSent("supply/create"));
    }

    /**
     * The detail is requested from supply/find with the supply_id extra. Labels join a prefix with
     * server fields; for example, province, city and area are concatenated without separators into
     * 地址：山东济南历下. With CALL_PHONE granted, the phone icon starts ACTION_DIAL on tel: followed by
     * the mobile.
     */
    @Test
    public void aPostsDetailShowsItsFieldsAndDialsItsContact() {
        answer("supply/find", "{\"code\":0,\"message\":\"\",\"result\":{\"title\":\"收购玉米\",\"type\":\"2\",\"description\":\"大量\","
                + "\"mobile\":\"13900000000\",\"supply_nickname\":\"老李\",\"supply_prov\":\"山东\",\"supply_city\":\"济南\",\"supply_area\":\"历下\",\"file1\":\"\"}}");
        InformationDetailsActivity detail = start(InformationDetailsActivity.class, new Intent().putExtra("supply_id", "6"));
        expectSent("supply/find", "supply_id", "6");
        // The answer arrives asynchronously, so the title is awaited through the activity's decor
        // view before the other labels are read.
        waitUntil(() -> "收购玉米".equals(text(detail.getWindow().getDecorView(), R.id.title_tv)));
        assertEquals("类型：供需", text(detail.getWindow().getDecorView(), R.id.type_tv));
        assertEquals("联系方式：13900000000", text(detail.getWindow().getDecorView(), R.id.phone_tv));
        assertEquals("地址：山东济南历下", text(detail.getWindow().getDecorView(), R.id.tv_address));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail, R.id.iv);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /**
     * My posts are requested with show_type my_own. A destroy answered with code 1 toasts the
     * server message and leaves both rows. A successful destroy of row 0 removes it, so 化肥 moves
     * up to index 0.
     */
    @Test
    public void myPostsListsMineDeletesARowOnlyWhenTheServerAgreesAndOpensDetails() {
        BaseApplication.basePreferences.saveToken("t");
        answer("supply/index", "{\"code\":0,\"message\":\"\",\"result\":{\"current_page\":1,\"per_page\":10,\"total\":2,\"data\":["
                + "{\"supply_id\":\"5\",\"title\":\"苹果\",\"type\":\"1\"},{\"supply_id\":\"6\",\"title\":\"化肥\",\"type\":\"2\"}]}}");
        MyReleaseActivity mine = start(MyReleaseActivity.class);
        expectSent("supply/index", "show_type", "my_own");
        assertEquals("化肥", text(row(mine, R.id.recyclerView, 1), R.id.title_tv));

        // Code 1 is the failure answer, so the row must stay.
        answer("supply/destroy", "{\"code\":1,\"message\":\"删除失败\"}");
        row(mine, R.id.recyclerView, 1).findViewById(R.id.shanchu_rel).performClick();
        expectSent("supply/destroy", "supply_id", "6");
        await("删除失败", () -> toast());
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        answer("supply/destroy", "{\"code\":0,\"message\":\"ok\"}");
        row(mine, R.id.recyclerView, 0).findViewById(R.id.shanchu_rel).performClick();
        expectSent("supply/destroy", "supply_id", "5");
        waitUntil(() -> ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals("化肥", text(row(mine, R.id.recyclerView, 0), R.id.title_tv));

        row(mine, R.id.recyclerView, 0).findViewById(R.id.chakanxiangqing_tv).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(InformationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("supply_id"));
        // The details click just before left the guards set, so they are reset before the next
        // guarded click.
        allowClicksNow();
        click(mine, R.id.fabu_tv);
        assertEquals(ReleaseRequirementsActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    private void allowClicksNow() {
        try {
            allowClicks();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of the latest toast, made by Toast.makeText or with its own view (blankj ToastUtils). */

    /** Waits for the latest request to that path to carry that value. */
    void expectSent(String path, String name, String value) {
        // Re-reads sent(path) on every poll, so a newer request to the path replaces an older one
        // until the named field equals value.
        await(value, () -> field(sent(path), name));
    }


    static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (latest == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // ShadowToast only has text for toasts made through Toast.makeText. A toast with its own
        // view falls back to that view's android.R.id.message TextView, and yields null if the
        // view has none.
        if (text == null && latest.getView() != null) {
            TextView message = latest.getView().findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
        }
        return text;
    }




}
