/*
 * Tests the startup and main-screen behaviour under Robolectric: the agreement and guide screens,
 * the loading dialog, the upgrade prompt, location, tab switching, back-press exit, store checks,
 * clipboard links and the cart badge. Each test registers server answers with answer() before
 * starting the screen that asks for them, then drives the screen and checks the intents it queued,
 * the stored preferences, the clipboard or the view state. main() builds a MainActivity from a
 * given tab list and waits until its navigation exists. The default EventBus is reset before every
 * test because it is static and would otherwise keep screens from earlier tests subscribed.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.GuideActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.activity.WelcomeActivity;
import com.lc.agricultureding.bugly.UpgradeActivity;
import com.lc.agricultureding.conn.Conn;
import com.lc.agricultureding.dialog.LoadingDialog;
import com.lc.agricultureding.eventbus.LatLng;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.fragment.CarFragment;
import com.lc.agricultureding.fragment.NewMyFragment;
import com.lc.agricultureding.new_activity.AboutUsActivity;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;


public class StartTest extends AppTestBase {

    /**
     * Tab ids 1 to 5; FOUR_TABS drops id 3, so the cart tab moves from the fourth to the third
     * entry, and the cart tests must still reach it in both layouts.
     */
    private static final String FIVE_TABS = "{\"code\":0,\"data\":[{\"id\":\"1\",\"title\":\"首页\"},{\"id\":\"2\",\"title\":\"分类\"},"
            + "{\"id\":\"3\",\"title\":\"附近门店\"},{\"id\":\"4\",\"title\":\"购物车\"},{\"id\":\"5\",\"title\":\"我的\"}]}";
    private static final String FOUR_TABS = "{\"code\":0,\"data\":[{\"id\":\"1\",\"title\":\"首页\"},{\"id\":\"2\",\"title\":\"分类\"},"
            + "{\"id\":\"4\",\"title\":\"购物车\"},{\"id\":\"5\",\"title\":\"我的\"}]}";

    /** A fresh event bus, as a fresh process has: screens of earlier tests stay subscribed to the shared one. */
    @Before
    public void freshEventBus() throws Exception {
        // Nulls EventBus's static defaultInstance by reflection, so the next getDefault() builds a
        // new bus; this depends on that private field's name.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }


    /**
     * Pops the earliest queued intent and returns its class name, or null when nothing was
     * started.
     */
    private static String next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private MainActivity main(String tabs) {
        // The navigation answer must be in place before start(), because the tabs are built from
        // that reply.
        answer("applet_my/navigation", tabs);
        MainActivity main = start(MainActivity.class);
        // Returns only once navigationHelper is set.
        waitUntil(() -> main.navigationHelper != null);
        return main;
    }

    @Test
    public void aDeclinedAgreementLeavesAndAnAcceptedOneStartsTheSdksWithUpgradesOnlyOnMain() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.welcome_privacy);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The privacy link opens WebActivity with the privacy URL from Conn.
        assertEquals(Conn.USER_PRIVACY_WEBURL, page.getStringExtra("url"));
        click(welcome, R.id.welcome_disagree);
        assertTrue(welcome.isFinishing());
        // Declining finishes the screen, leaves the agreement unsaved and starts nothing else.
        assertFalse(BaseApplication.basePreferences.readIsAgreement());
        assertNull(next());

        // Cleared first, so the contains check proves that accepting is what enables upgrade
        // prompts on MainActivity.
        Beta.canShowUpgradeActs.clear();
        WelcomeActivity again = start(WelcomeActivity.class);
        click(again, R.id.welcome_agree);
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
    }

    @Test
    public void theGuideIsShownOnceThenTheWelcomeScreenGoesStraightToMain() {
        BaseApplication.basePreferences.saveIsAgreement(true);
        GuideActivity guide = start(GuideActivity.class);
        click(guide, R.id.guide_start);
        assertTrue(BaseApplication.basePreferences.readIsGuide());
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(guide.isFinishing());

        // With both the agreement and the guide stored, the welcome screen hides its agreement
        // layout and forwards to MainActivity at once.
        WelcomeActivity welcome = start(WelcomeActivity.class);
        assertEquals(View.GONE, welcome.findViewById(R.id.welcome_agreement_layout).getVisibility());
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void aRequestShowsTheAppsLoadingDialogUntilItsAnswerComes() {
        // The one-second body delay keeps the request open long enough to see the dialog showing;
        // waitUntil then waits for the answer to close it.
        answer("setting/index", json("{\"code\":0,\"result\":{}}").setBodyDelay(1, java.util.concurrent.TimeUnit.SECONDS));
        BaseApplication.basePreferences.saveToken("t");
        // Cleared so the assertNotNull proves that this screen's request created the dialog.
        BaseApplication.loadingDialog = null;
        start(com.lc.agricultureding.activity.SettingActivity.class);
        LoadingDialog dialog = BaseApplication.loadingDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        waitUntil(() -> !dialog.isShowing());
    }

    @Test
    public void theUpgradePromptShowsTheVersionAndOpensTheMarketPageOrTheMarketApp() {
        UpgradeActivity upgrade = start(UpgradeActivity.class, new Intent().putExtra("codeNumber", "1.1").putExtra("is_tz", "1"));
        // The version extra "1.1" is shown as "V 1.1".
        assertEquals("V 1.1", ((TextView) upgrade.findViewById(R.id.new_version_ver1)).getText().toString());
        click(upgrade, R.id.new_version_updata);
        Intent web = shadowOf(app()).getNextStartedActivity();
        // With no market app installed, the button opens the store page as an ACTION_VIEW web
        // intent.
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.agricultureding", web.getDataString());

        PackageInfo market = new PackageInfo();
        market.packageName = "com.tencent.android.qqdownloader";
        shadowOf(app().getPackageManager()).installPackage(market);
        click(upgrade, R.id.new_version_updata);
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals("market://details?id=com.lc.agricultureding", detail.getDataString());
        assertEquals("com.tencent.android.qqdownloader", detail.getComponent().getPackageName());
    }

    /** Receives what MainActivity posts. */
    public static class Posted {
        /**
         * Keeps every LatLng in arrival order; the failed-fix check needs the list to stay empty.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(LatLng event) {
            events.add(event);
        }
    }

    @Test
    public void withLocationAllowedMainAsksForOneFixWithAddressAndAFailedFixKeepsTheStoredPlace() {
        // With location permissions granted, MainActivity configures a single location request
        // that also resolves an address.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE);
        // Latitude and city are stored first, so the test can check that a failed fix leaves them
        // as they were.
        BaseApplication.basePreferences.saveLat("30.27");
        BaseApplication.basePreferences.saveCity("杭州市");
        MainActivity main = main(FIVE_TABS);
        waitUntil(() -> main.mLocationOption != null);
        assertTrue(main.mLocationOption.isOnceLocation());
        assertTrue(main.mLocationOption.isNeedAddress());

        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        try {
            // The fix has an empty provider and the permission-failure error code.
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            main.onLocationChanged(failed);
        } finally {
            // Unregistered in finally, so the subscriber never outlives the test.
            EventBus.getDefault().unregister(posted);
        }
        assertTrue(posted.events.isEmpty());
        assertEquals("30.27", BaseApplication.basePreferences.readLat());
        assertEquals("杭州市", BaseApplication.basePreferences.readCity());
    }

    /**
     * Decided by the first fragment of the given type; false when no such fragment was added.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) return !fragment.isHidden();
        }
        return false;
    }

    @Test
    public void theCartRequestFindsTheCartTabWithFiveOrFourTabs() {
        MainActivity five = main(FIVE_TABS);
        // MainItem(3) is posted in both layouts, and in both it has to land on the cart tab.
        EventBus.getDefault().post(new MainItem(3));
        settle();
        assertTrue(shown(five, CarFragment.class));
        five.finish();

        MainActivity four = main(FOUR_TABS);
        EventBus.getDefault().post(new MainItem(3));
        settle();
        assertTrue(shown(four, CarFragment.class));
        EventBus.getDefault().post(new MainItem(4));
        settle();
        // MainItem(4) in the four-tab layout leaves the cart and shows the "my" tab.
        assertFalse(shown(four, CarFragment.class));
        assertTrue(shown(four, NewMyFragment.class));
    }

    @Test
    public void theFirstBackPressOnlyWarnsTheSecondLeaves() {
        MainActivity main = main(FOUR_TABS);
        press(main);
        assertFalse(main.isFinishing());
        // The first press keeps the screen open and toasts click_again_to_exit followed by the app
        // name.
        assertEquals(main.getString(R.string.click_again_to_exit) + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        press(main);
        assertTrue(main.isFinishing());
    }

    private static void press(MainActivity main) {
        // Down and up are both sent, as a real key press is, then settle() lets the handling
        // finish.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void aStoreIdOnTheBusChecksTheProfileThenOpensItsCompletionForThatStore() {
        BaseApplication.basePreferences.saveToken("t");
        // A code 0 profile answer means no PersonalInfoActivity is started for the posted store
        // id.
        answer("my/my_wan", "{\"code\":0,\"message\":\"\"}");
        main(FOUR_TABS);
        EventBus.getDefault().post("12");
        sent("my/my_wan");
        settle();
        assertNull(started(PersonalInfoActivity.class));

        // A code 400 answer for the same store id leads to PersonalInfoActivity with is_perfect
        // true and shop_id "12".
        answer("my/my_wan", "{\"code\":400,\"message\":\"请完善资料\"}");
        EventBus.getDefault().post("12");
        quiet();
        Intent perfect = shadowOf(app()).getNextStartedActivity();
        // Skips any other queued intents until the profile screen's intent or the end of the
        // queue.
        while (perfect != null && !PersonalInfoActivity.class.getName().equals(perfect.getComponent().getClassName())) {
            perfect = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull(perfect);
        assertTrue(perfect.getBooleanExtra("is_perfect", false));
        assertEquals("12", perfect.getStringExtra("shop_id"));
    }

    /**
     * Builds a clipboard link the way the app expects: the JSON is RSA-encrypted with the bundled
     * public key, Base64-encoded and prefixed with "iShop:".
     */
    private static String link(String json) throws Exception {
        String pem = new String(Files.readAllBytes(Paths.get("src/main/assets/rsa_public_key.pem")), "US-ASCII")
                .replaceAll("-----[^-]+-----|\\s", "");
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem)));
        // PKCS#1 v1.5 limits the plaintext to the key's byte length minus 11, which the short JSON
        // bodies here stay within.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return "iShop:" + Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes("UTF-8")));
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private static String clip() {
        ClipData clip = clipboard().getPrimaryClip();
        // Returns the first item's text, or null when the clipboard has no clip.
        return clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
    }

    @Test
    public void aCopiedGoodsLinkOpensTheGoodsOnceAndOnlyAfterTheAgreement() throws Exception {
        String goods = link("{\"type\":\"1\",\"cid\":\"55\"}");
        clipboard().setPrimaryClip(ClipData.newPlainText("", goods));
        AboutUsActivity before = start(AboutUsActivity.class);
        before.onWindowFocusChanged(true);
        // Before the agreement, a focused screen leaves the link on the clipboard.
        assertEquals(goods, clip());

        BaseApplication.basePreferences.saveIsAgreement(true);
        BaseApplication.initSDK(app());
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // Welcome queues its own forward to MainActivity, so the queue is cleared first; the
        // following check then concerns only the focus change.
        shadowOf(app()).clearNextStartedActivities();
        welcome.onWindowFocusChanged(true);
        // The welcome screen does not consume the link even after the agreement.
        assertEquals(goods, clip());

        AboutUsActivity screen = start(AboutUsActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        screen.onWindowFocusChanged(true);
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoodDeatilsActivity.class.getName(), detail.getComponent().getClassName());
        // The link's cid "55" reaches the goods screen as integral_order_id.
        assertEquals("55", detail.getStringExtra("integral_order_id"));
        // The clipboard is set to an empty string, so the same link opens the goods only once.
        assertEquals("", clip());
    }

    @Test
    public void aCopiedInviteLinkKeepsTheInviterAndSendsAGuestToLoginForTheBalance() throws Exception {
        BaseApplication.basePreferences.saveIsAgreement(true);
        BaseApplication.initSDK(app());
        clipboard().setPrimaryClip(ClipData.newPlainText("", link("{\"type\":\"dist\",\"scene\":\"1\",\"from\":\"share\",\"distribution_id\":\"88\"}")));
        AboutUsActivity screen = start(AboutUsActivity.class);
        shadowOf(app()).clearNextStartedActivities();
        screen.onWindowFocusChanged(true);
        // distribution_id is stored as the superior id before the login screen opens.
        assertEquals("88", BaseApplication.basePreferences.getSuperiorId());
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A guest is sent to login with isClip true, and the clipboard is emptied.
        assertTrue(login.getBooleanExtra("isClip", false));
        assertEquals("", clip());
    }

    @Test
    public void theCartBadgeAsksTheGuestOrTheMemberCartAndShowsOnlyAPositiveCount() {
        answer("login_cart/number", "{\"code\":0,\"result\":0}");
        answer("cart/number", "{\"code\":0,\"result\":3}");
        BaseActivity screen = start(AboutUsActivity.class);
        TextView number = new TextView(screen);
        FrameLayout badge = new FrameLayout(screen);
        screen.setCarNumber(number, badge);
        String identification = sent("login_cart/number").getBody().readUtf8();
        // The guest request body must carry the stored UUID; the body itself is the failure
        // message.
        assertTrue(identification, identification.contains(BaseApplication.basePreferences.readUUID()));
        waitUntil(() -> "0".equals(number.getText().toString()));
        // A count of zero is written to the text but hides the badge.
        assertEquals(View.GONE, badge.getVisibility());

        BaseApplication.basePreferences.saveToken("t");
        screen.setCarNumber(number, badge);
        // With a token stored, the same call asks cart/number and sends the token as a header; the
        // count 3 shows the badge.
        assertEquals("t", sent("cart/number").getHeader("token"));
        waitUntil(() -> "3".equals(number.getText().toString()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
