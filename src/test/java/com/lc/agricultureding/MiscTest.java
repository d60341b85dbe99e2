/*
 * Robolectric tests that drive single screens end to end: QR scanning behind the camera
 * permission, invite sharing and link copying, saving a shop card behind storage permission, the
 * web page screen, the goods picture viewer, the add-picture picker and coupon rows. Each test
 * sets JSON server replies through the base class, starts a screen, acts on its views and then
 * checks what results: started intents, toasts, dialogs, the clipboard or saved files. A reset
 * before every test gives it a new event bus. Private helpers lay views out at a fixed size and
 * search view trees, so list and pager rows exist before they are tapped.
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
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.agricultureding.activity.CouponActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.MedioPhoneActivity;
import com.lc.agricultureding.activity.ScanQRCodeActivity;
import com.lc.agricultureding.activity.SearchResultActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.adapter.PhotoPagerAdapter;
import com.lc.agricultureding.new_activity.PoliteInvitationActivity;
import com.lc.agricultureding.new_activity.ScanCodeActivity;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.shops.activity.ShopAddGoodsActivity;
import com.lc.agricultureding.utils.WxShareUtils;
import com.lc.agricultureding.view.ScanQRCodeView;
import com.zcx.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MiscTest extends AppTestBase {

    /** A fresh event bus, as a fresh process has: screens of earlier tests stay subscribed to the shared one. */
    @Before
    public void freshEventBus() throws Exception {
        // EventBus.getDefault() builds a new instance whenever this static field is null. Nulling
        // it means posts in this test reach only subscribers registered during this test.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }




    /** A toast of the system's or of the utility library's (which shows its text in its own view). */
    private static void assertToast(String text) {
        // Polls instead of checking once. A toast matches either through Robolectric's record of
        // its text or, when the toast has its own view, when the first text found in that view
        // equals the expected one.
        waitUntil(() -> {
            if (ShadowToast.showedToast(text)) return true;
            for (Toast toast : shadowOf(app()).getShownToasts()) {
                if (text.equals(firstText(toast.getView()))) return true;
            }
            return false;
        });
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void layout(View view) {
        // Exact 480 by 1600 specs give the tree a definite size, so RecyclerView and ViewPager
        // create the child views that callers then look up by id.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    // scanning a QR code -----------------------------------------------------------------------

    @Test
    public void theHomeScanButtonAsksForTheCameraAndOpensTheScannerOnlyWhenAllowed() {
        // A navigation reply with just the home and my tabs is enough for MainActivity to show the
        // scan icon.
        answer("applet_my/navigation", "{\"code\":0,\"data\":[{\"id\":\"1\",\"title\":\"首页\"},{\"id\":\"5\",\"title\":\"我的\"}]}");
        MainActivity main = start(MainActivity.class);
        waitUntil(() -> main.findViewById(R.id.scan_icon) != null);
        click(main, R.id.scan_icon);
        // Tapping scan first shows the str_sys toast and then hands the camera request to
        // PermissionsActivity, whose intent carries the permissions array.
        assertToast(main.getString(R.string.str_sys));
        Intent ask = started(PermissionsActivity.class);
        assertEquals(Manifest.permission.CAMERA, ask.getStringArrayExtra("permissions")[0]);

        String[] camera = {Manifest.permission.CAMERA};
        // PermissionsActivity is built by hand from the captured intent. Delivering a denial for
        // request code 1 must not start the scanner.
        PermissionsActivity denied = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        denied.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertNull(started(ScanQRCodeActivity.class));

        click(main, R.id.scan_icon);
        // The second tap yields a new PermissionsActivity intent. The camera grant is recorded on
        // the shadow application before the granted result is delivered, and only then is
        // ScanQRCodeActivity started.
        PermissionsActivity granted = Robolectric.buildActivity(PermissionsActivity.class, started(PermissionsActivity.class)).setup().get();
        shadowOf(app()).grantPermissions(camera);
        granted.onRequestPermissionsResult(1, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertNotNull(started(ScanQRCodeActivity.class));
    }

    @Test
    public void theScannerSweepsItsLineOnlyWithTheCameraAndOpensAScannedGoodsLink() throws Exception {
        // Without the camera grant, the screen requests the permission itself and leaves the scan
        // line without an animation.
        ScanQRCodeActivity without = start(ScanQRCodeActivity.class);
        assertEquals(Manifest.permission.CAMERA, shadowOf(without).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(without.findViewById(R.id.scan_qr_line).getAnimation());

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity with = start(ScanQRCodeActivity.class);
        View line = with.findViewById(R.id.scan_qr_line);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertNotNull(line.getAnimation());
        assertEquals("扫描二维码", ((TextView) with.findViewById(R.id.title_name)).getText().toString());

        // A scanned goods link opens that goods.
        ScanQRCodeActivity.qrCode = text -> { };
        // The private onResult is reached by reflection with a goods link. Its goods_id query
        // value, 101 here, must arrive at GoodDeatilsActivity as the integral_order_id extra.
        java.lang.reflect.Method onResult = ScanQRCodeView.class.getDeclaredMethod("onResult", String.class);
        onResult.setAccessible(true);
        onResult.invoke(with.findViewById(R.id.scan_qr_code_view), "https://shop.example/GoodDetail?goods_id=101");
        assertEquals("101", started(GoodDeatilsActivity.class).getStringExtra("integral_order_id"));
    }

    // sharing ----------------------------------------------------------------------------------

    private PoliteInvitationActivity invitation() {
        // Sets the distribution index and invite summary replies, logs in as member 7 with token t
        // and starts the invite screen. It returns only once yiji_num_tv shows the referrer_num of
        // 2 with its unit, so later taps act on a loaded screen.
        answer("distribution_withdrawal/index", "{\"code\":0,\"data\":{\"distribution_id\":\"31\"}}");
        answer("my/yq_yl", "{\"code\":0,\"data\":{\"switch_app\":\"0\",\"referrer_num\":\"2\",\"relation_num\":\"1\",\"no_list\":\"3\","
                + "\"total_brokerage\":\"8.00\",\"pic_url\":\"\",\"income_explain\":\"\"}}");
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.saveMemberId("7");
        PoliteInvitationActivity screen = start(PoliteInvitationActivity.class);
        sent("my/yq_yl");
        waitUntil(() -> "2人".equals(((TextView) screen.findViewById(R.id.yiji_num_tv)).getText().toString()));
        return screen;
    }

    private static void tapShare(int position) {
        // Acts on the share sheet shown most recently. performItemClick with a null view still
        // reaches the grid's item listener with the given position, which is passed as the id too.
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView grid = sheet.findViewById(R.id.share_grid_view);
        grid.performItemClick(null, position, position);
        settle();
    }

    @Test
    public void sharingAnInviteToWeChatReportsTheMissingClientAndClosesTheSheet() {
        // The sheet offers five targets. Position 0 closes the sheet and ends in the failure
        // toast, since no WeChat client is present; position 1 also closes it.
        PoliteInvitationActivity screen = invitation();
        click(screen, R.id.share_rel);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(5, ((GridView) sheet.findViewById(R.id.share_grid_view)).getAdapter().getCount());
        tapShare(0);
        assertFalse(sheet.isShowing());
        assertToast("分享失败");

        click(screen, R.id.share_rel);
        tapShare(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyingTheInviteLinkPutsThisMembersPageOnTheClipboard() {
        PoliteInvitationActivity screen = invitation();
        click(screen, R.id.share_rel);
        tapShare(4);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Position 4 copies a link built from the saved member id, so mid=7 comes from
        // saveMemberId("7") in invitation().
        assertEquals("nearby_shops/invitation_web/invitation_web?mid=7", clipboard.getText().toString());
        assertToast("复制成功，可以发给朋友们了。");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDirectWeChatShareAsksToInstallWeChat() {
        // Called directly, outside any screen, the share utility must also notice the missing
        // client and toast instead of sharing.
        WxShareUtils.shareWeb(app(), "https://shop.example/a", "标题", "说明", null, WxShareUtils.SHARE_TO_CIRCLE);
        settle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    // saving a picture -------------------------------------------------------------------------

    @Test
    public void aLongPressOnTheShopCodeSavesTheCardToThePicturesOnceStorageIsAllowed() {
        answer("distribution_withdrawal/index", "{\"code\":0,\"data\":{\"distribution_id\":\"31\"}}");
        answer("my/face_face", "{\"code\":0,\"data\":{\"address\":\"文三路1号\",\"nickname\":\"绿源\",\"phone\":\"0571-1\"}}");
        BaseApplication.basePreferences.saveToken("t");
        ScanCodeActivity screen = start(ScanCodeActivity.class);
        // Without storage grants, a long press on the code image shows an explanation dialog
        // titled save_image_permission_title and writes nothing. Cancelling that dialog finishes
        // the whole screen.
        screen.findViewById(R.id.code_img).performLongClick();
        settle();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.save_image_permission_title), ((TextView) explain.findViewById(R.id.affirm_title)).getText().toString());
        // The card is expected in a cosmeticInstrument folder under the public Pictures directory,
        // and that folder must be missing or empty before any save.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cosmeticInstrument");
        assertFalse(folder.exists() && folder.list().length > 0);
        explain.findViewById(R.id.affirm_cancel).performClick();
        assertTrue(screen.isFinishing());

        // With both storage permissions granted, a new screen saves on long press and leaves
        // exactly one non-empty file in the folder.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ScanCodeActivity allowed = start(ScanCodeActivity.class);
        allowed.findViewById(R.id.code_img).performLongClick();
        settle();
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.list().length);
        assertTrue(folder.listFiles()[0].length() > 0);
    }

    // web pages --------------------------------------------------------------------------------

    @Test
    public void theWebPageShowsItsTitleAndLoadsALinkOrShowsRichText() {
        // startActivitys is given the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK. Android requires that flag when an activity is started from
        // outside an activity.
        WebActivity.startActivitys(app(), "用户协议", "https://shop.example/v2.0/html/article_view?article_id=17");
        Intent intent = started(WebActivity.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        WebActivity page = start(WebActivity.class, intent);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://shop.example/v2.0/html/article_view?article_id=17", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // When the url extra holds markup instead of a link, the screen loads it as text/html
        // data, and loadUrl is never called.
        WebActivity text = start(WebActivity.class, new Intent().putExtra("title", "公告").putExtra("url", "<p>今日特价</p>"));
        WebView rich = text.findViewById(R.id.web_view);
        assertNull(shadowOf(rich).getLastLoadedUrl());
        assertEquals("<p>今日特价</p>", shadowOf(rich).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(rich).getLastLoadDataWithBaseURL().mimeType);
    }

    // media rows -------------------------------------------------------------------------------

    @Test
    public void tappingAGoodsPictureOpensTheViewerAtThatPictureNotCountingTheVideo() {
        // The stored goods reply is edited to carry a video link. This gives the pager three
        // pages: the video plus the goods' two pictures.
        String goods = new String(readStored("goods/view"))
                .replace("\"video\": \"\"", "\"video\": \"http://127.0.0.1/v.mp4\"");
        answer("goods/view", goods);
        GoodDeatilsActivity detail = start(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        sent("goods/view");
        waitUntil(() -> pager(detail) != null);
        ViewPager pager = pager(detail);
        PhotoPagerAdapter adapter = (PhotoPagerAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        // Keeps the last child page whose vp_iv picture view is visible, so the click lands on a
        // picture page.
        View picture = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View vp = pager.getChildAt(i).findViewById(R.id.vp_iv);
            if (vp.getVisibility() == View.VISIBLE) picture = vp;
        }
        assertNotNull(picture);
        // Intents started so far are cleared, so started() returns the viewer opened by this
        // click.
        shadowOf(app()).clearNextStartedActivities();
        picture.performClick();
        Intent viewer = started(MedioPhoneActivity.class);
        // The viewer position indexes pics, not pager pages, so the video page adds nothing to it.
        assertEquals(0, viewer.getIntExtra("position", -1));
        AdvertItem item = (AdvertItem) viewer.getSerializableExtra("shop_goods");
        assertEquals(2, item.pics.size());

        // Opened at position 1, the viewer shows a one-based index over the two pictures, 2/2.
        // Paging back to 0 updates it to 1/2.
        MedioPhoneActivity photos = start(MedioPhoneActivity.class, viewer.putExtra("position", 1));
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.medio_index)).getText().toString());
        ViewPager medio = photos.findViewById(R.id.medio_pager);
        medio.setCurrentItem(0);
        assertEquals("1/2", ((TextView) photos.findViewById(R.id.medio_index)).getText().toString());
    }

    private static byte[] readStored(String path) {
        // Reads the stored reply for path from stubs/server, relative to the working directory. A
        // read failure fails the test as an AssertionError.
        try {
            return java.nio.file.Files.readAllBytes(new File("stubs/server/" + path + ".json").toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static ViewPager pager(Activity activity) {
        // The decor view is laid out before searching, because ViewPager adds its page views only
        // once it is measured.
        View root = activity.getWindow().getDecorView();
        layout(root);
        return findPager(root);
    }

    private static ViewPager findPager(View view) {
        // Returns the first ViewPager, in depth-first order, whose adapter is a PhotoPagerAdapter.
        // Other pagers on the screen are passed over.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() instanceof PhotoPagerAdapter) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = findPager(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theAddPictureSlotOpensThePickerForTheRemainingPictures() {
        BaseApplication.basePreferences.saveToken("t");
        ShopAddGoodsActivity screen = start(ShopAddGoodsActivity.class, new Intent().putExtra("goods_id", ""));
        View root = screen.getWindow().getDecorView();
        layout(root);
        View add = root.findViewById(R.id.upload_phone_nophone);
        assertNotNull(add);
        add.performClick();
        // The add slot starts the multi-image selector for result with request code 200. It allows
        // 3 pictures in select_count_mode 1.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("me.nereo.multi_image_selector.MultiImageSelectorActivity", picker.intent.getComponent().getClassName());
        assertEquals(200, picker.requestCode);
        assertEquals(3, picker.intent.getIntExtra("max_select_count", 0));
        assertEquals(1, picker.intent.getIntExtra("select_count_mode", 0));
    }

    // coupon and group-buy rows ----------------------------------------------------------------

    @Test
    public void aStoreCouponOpensItsStoreAndACategoryCouponSearchesItsCategory() {
        // Two coupons. Type 0 carries store_id 11 and an empty category; type 1 carries
        // goods_classify_id 6 and an empty store.
        answer("member_coupon/index", "{\"code\":0,\"result\":{\"unused\":\"2\",\"been_used\":\"0\",\"have_expired\":\"0\",\"total\":2,"
                + "\"per_page\":10,\"current_page\":1,\"data\":[{\"title\":\"店铺券\",\"actual_price\":\"5\",\"full_subtraction_price\":\"50\","
                + "\"type\":\"0\",\"store_id\":\"11\",\"goods_classify_id\":\"\"},{\"title\":\"品类券\",\"actual_price\":\"3\","
                + "\"full_subtraction_price\":\"30\",\"type\":\"1\",\"store_id\":\"\",\"goods_classify_id\":\"6\"}]}}");
        BaseApplication.basePreferences.saveToken("t");
        CouponActivity coupons = start(CouponActivity.class);
        sent("member_coupon/index");
        RecyclerView list = coupons.findViewById(R.id.coupon_rec);
        // The list is laid out again on each poll, since rows are created by layout only after the
        // reply has been bound.
        waitUntil(() -> {
            layout(list);
            return list.getChildCount() == 2;
        });
        shadowOf(app()).clearNextStartedActivities();
        // The store coupon opens ShopDetailsActivity2 for store 11. The category coupon opens
        // SearchResultActivity for category 6, with status 0 and an empty goods name.
        list.getChildAt(0).findViewById(R.id.coupon_item_usenow).performClick();
        assertEquals("11", started(ShopDetailsActivity2.class).getStringExtra("integral_order_id"));
        list.getChildAt(1).findViewById(R.id.coupon_item_usenow).performClick();
        Intent search = started(SearchResultActivity.class);
        assertEquals("6", search.getStringExtra("goods_classify_id"));
        assertEquals(0, search.getIntExtra("status", -1));
        assertEquals("", search.getStringExtra("goods_name"));
    }
}
