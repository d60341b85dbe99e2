/*
 * Robolectric tests of the account screens: login by password, SMS code and third-party buttons,
 * registration, password reset, phone binding and changing, profile, settings, and the screens
 * behind the settings rows. Each test sets the server's reply for a path with answer and drives
 * the real activities by typing into fields and clicking views. It then checks the requests that
 * reached the mock server, values saved in BaseApplication.basePreferences, toasts, started
 * intents, and UserInfo or MainItem events caught by Posted. A fresh bus per test keeps those
 * events separate, and stopListening resets the static LoginActivity.code between tests.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.lc.agricultureding.activity.AccountAssociationActivity;
import com.lc.agricultureding.activity.AccountBalanceActivity;
import com.lc.agricultureding.activity.AddressActivity;
import com.lc.agricultureding.activity.FeedBackActivity;
import com.lc.agricultureding.activity.ForgetPswActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.ModifyBindPhoneNextActivity;
import com.lc.agricultureding.activity.ModifyBingPhoneActivity;
import com.lc.agricultureding.activity.NickNameActivity;
import com.lc.agricultureding.activity.PersonalInfoActivity;
import com.lc.agricultureding.activity.RegisterActivity;
import com.lc.agricultureding.activity.SecurityActivity;
import com.lc.agricultureding.activity.SettingActivity;
import com.lc.agricultureding.activity.ShopIdentificationActivity;
import com.lc.agricultureding.activity.ThreeBoundActivity;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.eventbus.MainItem;
import com.lc.agricultureding.eventbus.UserInfo;
import com.lc.agricultureding.new_activity.AboutUsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

public class AccountTest extends AppTestBase {

    /**
     * Reply with code 0, for endpoints whose body the screens only check for success.
     */
    private static final String OK = "{\"code\":0,\"message\":\"成功\"}";

    /** What the screens post on the bus. */
    public static class Posted {
        /**
         * Kept in arrival order; state() and mainItem() return the first matching event, not the
         * last.
         */
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(UserInfo event) {
            events.add(event);
        }

        @Subscribe
        public void on(MainItem event) {
            events.add(event);
        }

        int state() {
            for (Object event : events) {
                if (event instanceof UserInfo) return ((UserInfo) event).state;
            }
            // -99 is returned when no UserInfo was posted. No test expects that value, so a
            // missing event fails the equality checks; the states expected here are 1, 2 and 8.
            return -99;
        }

        int mainItem() {
            for (Object event : events) {
                if (event instanceof MainItem) return ((MainItem) event).position;
            }
            return -99;
        }
    }

    private final Posted posted = new Posted();

    /** A fresh event bus, as a fresh process has: screens of earlier tests stay subscribed to the shared one. */
    @Before
    public void listen() throws Exception {
        // Relies on EventBus keeping its shared bus in a private static field named
        // defaultInstance. Without that field, getDeclaredField throws and every test fails in
        // setup.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the field makes the next getDefault() build a new bus, so posted starts on a
        // bus with no subscribers left from earlier tests.
        bus.set(null, null);
        EventBus.getDefault().register(posted);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(posted);
        // LoginActivity.code is static; tests set it to 200, either directly or through
        // CheckLoginStartActivity.
        LoginActivity.code = 0;
    }



    /** Texts of every toast shown so far (the system's and the utility library's). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            texts.add(firstText(toast.getView()));
        }
        return texts;
    }


    private static void assertToast(String text) {
        // Waits rather than checking once, because many toasts follow a server reply that arrives
        // after the click. A text found either through ShadowToast or in a shown toast's view
        // passes.
        waitUntil(() -> ShadowToast.showedToast(text) || toasts().contains(text));
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }


    private static void clickDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a message when no dialog was shown, instead of a NullPointerException from
        // findViewById.
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        settle();
    }

    private static LoginActivity phoneLogin() {
        LoginActivity login = start(LoginActivity.class);
        // Switches the screen to phone-code mode and ticks the agreement box with setChecked,
        // since login is refused while the box is unticked.
        click(login, R.id.login_up_phone);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    // password login ---------------------------------------------------------------------------

    @Test
    public void aScreenNeedingLoginOpensLoginOnlyForAGuestAndLoginWaitsForThePrivacyBox() {
        List<String> tokens = new ArrayList<>();
        AboutUsActivity screen = start(AboutUsActivity.class);
        // With no token saved, the check returns false, opens LoginActivity and stores request
        // code 200 in LoginActivity.code. The callback is never called.
        assertFalse(LoginActivity.CheckLoginStartActivity(screen, tokens::add, 200));
        assertNotNull(started(LoginActivity.class));
        assertEquals(200, LoginActivity.code);
        assertTrue(tokens.isEmpty());
        BaseApplication.basePreferences.saveToken("t");
        // Once a token is saved, the same call returns true and hands the token to the callback.
        // The null from started shows that no new login screen was opened.
        assertTrue(LoginActivity.CheckLoginStartActivity(screen, tokens::add, 0));
        assertEquals(List.of("t"), tokens);
        assertNull(started(LoginActivity.class));

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, "13800000000");
        type(login, R.id.login_name_password, "secret1");
        // The agreement box is unticked here, so login stops at the toast and sends no login/index
        // request.
        click(login, R.id.login_login);
        assertToast("请勾选并查看隐私协议和服务协议");
        assertFalse(wasSent("login/index"));
    }

    @Test
    public void afterLoginTheGuestCartIsMergedTheDistributorLookedUpAndATabLoginReturnsHome() {
        // The token comes back in a response header, not in the body; later checks confirm it is
        // the one used next.
        answer("login/index", json("{\"code\":0,\"message\":\"登录成功\",\"data\":{\"member_id\":\"7\",\"phone\":\"13800000000\",\"nickname\":\"老王\",\"avatar\":\"a.png\"}}")
                .setHeader("token", "new-token"));
        answer("merge_cart/combine", OK);
        answer("distribution_share/get_info", "{\"code\":0,\"data\":{}}");
        BaseApplication.basePreferences.saveDistributionId("5");
        SPUtils.getInstance().put("exit", false);
        // Request code 200 marks a login started from a tab; after login the screen posts MainItem
        // 0 to return home.
        LoginActivity.code = 200;
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_name_zh, "13800000000");
        type(login, R.id.login_name_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_login);

        RecordedRequest combine = sent("merge_cart/combine");
        assertEquals("new-token", combine.getHeader("token"));
        // The guest cart is merged using the new token, with the device id from readUUID as
        // identification.
        assertEquals(BaseApplication.basePreferences.readUUID(), field(combine, "identification"));
        sent("distribution_share/get_info");
        waitUntil(login::isFinishing);
        // The get_info reply has an empty data object, which resets the stored distribution id
        // from 5 to 0.
        waitUntil(() -> "0".equals(BaseApplication.basePreferences.getDistributionId()));
        assertEquals("老王", BaseApplication.basePreferences.readNickname());
        assertEquals("a.png", BaseApplication.basePreferences.readAvatar());
        // UserInfo state 2 follows a completed login; the same state is posted after binding a
        // phone.
        assertEquals(2, posted.state());
        assertEquals(0, posted.mainItem());
        assertTrue(SPUtils.getInstance().getBoolean("exit"));
        // Without the isClip extra, no inviter is bound, although the rest of the login runs.
        assertFalse(wasSent("distribution_share/bindDistribution"));
    }

    @Test
    public void aLoginFromACopiedInviteBindsTheInviterAndOpensTheBalance() {
        answer("login/index", json("{\"code\":0,\"message\":\"登录成功\",\"data\":{\"member_id\":\"7\",\"phone\":\"13800000000\"}}")
                .setHeader("token", "new-token"));
        answer("merge_cart/combine", OK);
        answer("distribution_share/bindDistribution", OK);
        answer("distribution_share/get_info", "{\"code\":0,\"data\":{\"cur\":{\"distribution_id\":\"31\"}}}");
        BaseApplication.basePreferences.saveSuperiorId("88");
        // isClip marks a login reached from a copied invite; the stored superior id 88 is then
        // bound right after login.
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("isClip", true));
        type(login, R.id.login_name_zh, "13800000000");
        type(login, R.id.login_name_password, "secret1");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_login);

        assertEquals("88", field(sent("distribution_share/bindDistribution"), "superior"));
        sent("distribution_share/get_info");
        // distribution_id 31 from the reply's cur object is saved, and the user is marked as a
        // distributor.
        waitUntil(() -> "31".equals(BaseApplication.basePreferences.getDistributionId()));
        assertTrue(BaseApplication.basePreferences.getIsDistribution());
        Intent balance = started(AccountBalanceActivity.class);
        assertNotNull(balance);
        assertEquals("", balance.getStringExtra("money"));
        // The second lookup returns null, which shows the balance screen was started only once,
        // with an empty money extra.
        assertNull(started(AccountBalanceActivity.class));
    }

    // phone login ------------------------------------------------------------------------------

    @Test
    public void phoneLoginAsksForACodeThenSendsItWithTheStoredDistributorAndKeepsTheProfile() {
        answer("sms/send", OK);
        // The SMS login reply carries the user under result instead of data, and the token in a
        // header.
        answer("login/sms", json("{\"code\":0,\"message\":\"登录成功\",\"result\":{\"member_id\":\"9\",\"phone\":\"13900000000\",\"nickname\":\"小李\"}}")
                .setHeader("token", "sms-token"));
        answer("merge_cart/combine", OK);
        answer("distribution_share/get_info", "{\"code\":0,\"data\":{}}");
        BaseApplication.basePreferences.saveDistributionId("5");
        LoginActivity login = phoneLogin();
        type(login, R.id.login_phone_phone, "13900000000");
        click(login, R.id.login_phone_getver);
        RecordedRequest code = sent("sms/send");
        // Type 9 is the login code. Other flows below use 3 for password reset, 10 for WeChat
        // binding, 2 and 1 for the old and new phone, and 4 for the pay password.
        assertEquals("9", field(code, "type"));
        assertEquals("13900000000", field(code, "phone"));
        // isGetVer becomes true only after a successful code request; the login step depends on
        // it.
        waitUntil(() -> login.isGetVer);

        type(login, R.id.login_phone_ver, "1234");
        click(login, R.id.login_login);
        RecordedRequest request = sent("login/sms");
        assertEquals("13900000000", field(request, "phone"));
        assertEquals("1234", field(request, "code"));
        // The stored distribution id 5 goes out as superior with the code login, as it does with
        // registration.
        assertEquals("5", field(request, "superior"));
        assertEquals("sms-token", sent("merge_cart/combine").getHeader("token"));
        waitUntil(login::isFinishing);
        assertEquals("sms-token", BaseApplication.basePreferences.getToken());
        assertEquals("9", BaseApplication.basePreferences.readUid());
        assertEquals("小李", BaseApplication.basePreferences.readNickname());
    }

    @Test
    public void phoneLoginRefusesAWrongPhoneAMissingCodeRequestAndAFiveDigitCode() {
        answer("sms/send", "{\"code\":1,\"message\":\"发送太频繁\"}");
        LoginActivity login = phoneLogin();
        // A four-digit number fails the phone check before any request is made.
        type(login, R.id.login_phone_phone, "1234");
        click(login, R.id.login_phone_getver);
        assertToast("请输入正确的手机号");
        assertFalse(wasSent("sms/send"));

        type(login, R.id.login_phone_phone, "13900000000");
        click(login, R.id.login_phone_getver);
        sent("sms/send");
        // The server's refusal is shown as its own message and leaves isGetVer false, so the
        // following login asks for a code first.
        assertToast("发送太频繁");
        type(login, R.id.login_phone_ver, "1234");
        click(login, R.id.login_login);
        assertToast("请先获取验证码");

        // Setting the flag directly skips another code request, so only the code length is tested.
        // Five digits are refused, and no login/sms request is made.
        login.isGetVer = true;
        type(login, R.id.login_phone_ver, "12345");
        click(login, R.id.login_login);
        assertToast("验证码位数有误");
        assertFalse(wasSent("login/sms"));
    }

    // WeChat, QQ and Weibo login, agreement, password and registration -------------------------

    @Test
    public void weChatLoginNeedsWeChatAndTheBoxAndReportsTheMissingClient() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_login_wx);
        assertToast("请先安装微信");

        // Registering the package with the shadow package manager clears the first check; the
        // agreement box check comes next.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        click(login, R.id.login_login_wx);
        assertToast("请勾选并查看隐私协议和服务协议");

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_login_wx);
        // With the box ticked, the screen still reports the missing client and sends no app_login
        // request. The package entry alone therefore does not complete this path here.
        assertToast("您的设备未安装微信客户端，请先安装微信");
        assertFalse(wasSent("applet_my/app_login"));
    }

    @Test
    public void theQqAndWeiboButtonsOpenThePhoneBindingWithTheirStatus() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_login_qq);
        // ThreeBoundActivity receives status 1 for QQ and 2 for Weibo; the WeChat binding test
        // starts it with 0.
        assertEquals("1", started(ThreeBoundActivity.class).getStringExtra("status"));
        click(login, R.id.login_login_wb);
        assertEquals("2", started(ThreeBoundActivity.class).getStringExtra("status"));
    }

    @Test
    public void theAgreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.agreement_tv1);
        Intent agreement = started(WebActivity.class);
        assertEquals("用户协议", agreement.getStringExtra("title"));
        // Only the path endings are checked. The pages differ by article id: 17 for the user
        // agreement and 91 for the privacy page.
        assertTrue(agreement.getStringExtra("url").endsWith("article_view?article_id=17"));
        click(login, R.id.agreement_tv2);
        Intent privacy = started(WebActivity.class);
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        assertTrue(privacy.getStringExtra("url").endsWith("article_view?article_id=91"));
    }

    @Test
    public void forgottenPasswordChecksTheCodeThenSetsTheNewPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_tv_forgetpasw);
        assertNotNull(started(ForgetPswActivity.class));

        answer("sms/send", OK);
        answer("sms/checkCodeInvalid", OK);
        answer("setting/forget_password", "{\"code\":0,\"message\":\"修改成功\"}");
        ForgetPswActivity forget = start(ForgetPswActivity.class);
        type(forget, R.id.psw_phone, "13900000000");
        click(forget, R.id.psw_getver);
        assertEquals("3", field(sent("sms/send"), "type"));
        type(forget, R.id.psw_code, "1234");
        type(forget, R.id.psw_password, "newpass");
        type(forget, R.id.psw_password2, "newpas");
        click(forget, R.id.psw_submit);
        assertToast("两次输入的密码不一致");
        // Mismatched passwords are caught on the device, before the code is checked with the
        // server.
        assertFalse(wasSent("sms/checkCodeInvalid"));

        type(forget, R.id.psw_password2, "newpass");
        click(forget, R.id.psw_submit);
        RecordedRequest check = sent("sms/checkCodeInvalid");
        assertEquals("1234", field(check, "code"));
        assertEquals("3", field(check, "type"));
        // The code is checked first with type 3; the reset then sends the phone and the new
        // password.
        RecordedRequest reset = sent("setting/forget_password");
        assertEquals("13900000000", field(reset, "phone"));
        assertEquals("newpass", field(reset, "password"));
        waitUntil(forget::isFinishing);
    }

    @Test
    public void registeringSendsPhoneCodePasswordAndTheStoredDistributor() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_tv_fashRegister);
        assertNotNull(started(RegisterActivity.class));

        answer("register/tel", "{\"code\":0,\"message\":\"注册成功\"}");
        BaseApplication.basePreferences.saveDistributionId("5");
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.psw_phone, "13900000000");
        type(register, R.id.psw_code, "1234");
        type(register, R.id.psw_password, "abc");
        type(register, R.id.psw_password2, "abc");
        click(register, R.id.psw_submit);
        // A three-letter password is refused while six letters pass, so the limit lets exactly six
        // through.
        assertToast("请输入6位以上的密码");

        type(register, R.id.psw_password, "abcdef");
        type(register, R.id.psw_password2, "abcdef");
        click(register, R.id.psw_submit);
        RecordedRequest request = sent("register/tel");
        assertEquals("13900000000", field(request, "phone"));
        assertEquals("1234", field(request, "code"));
        assertEquals("abcdef", field(request, "password"));
        assertEquals("5", field(request, "superior"));
        waitUntil(register::isFinishing);
        assertToast("注册成功");
    }

    // binding a phone to a third-party account -------------------------------------------------

    @Test
    public void bindingAPhoneToAWeChatAccountKeepsItsProfileAndEndsTheLogin() {
        answer("sms/send", OK);
        answer("applet_my/binding_wechat", json("{\"code\":0,\"message\":\"绑定成功\"}").setHeader("token", "bound-token"));
        answer("merge_cart/combine", OK);
        answer("distribution_share/get_info", "{\"code\":0,\"data\":{}}");
        ThreeBoundActivity bound = start(ThreeBoundActivity.class, new Intent().putExtra("status", "0").putExtra("unionId", "u-1")
                .putExtra("member_id", "7").putExtra("token", "wx-token").putExtra("avatar", "a.png").putExtra("nickname", "老王"));
        // Opening the screen saves the token passed in the intent at once, before any binding
        // happens.
        assertEquals("wx-token", BaseApplication.basePreferences.getToken());
        type(bound, R.id.three_ed_phone, "13900000000");
        type(bound, R.id.three_ed_ma, "1234");
        click(bound, R.id.three_gl);
        assertToast("请先获取验证码");

        click(bound, R.id.three_get_verification);
        RecordedRequest code = sent("sms/send");
        assertEquals("10", field(code, "type"));
        // The code request carries the unionId extra as wechat_open_id, and the binding later
        // sends it as unionId.
        assertEquals("u-1", field(code, "wechat_open_id"));
        waitUntil(() -> bound.isGetVer);
        click(bound, R.id.three_gl);
        RecordedRequest bind = sent("applet_my/binding_wechat");
        // The binding is authorised with the intent's token. The token returned in the binding's
        // header is the one used to merge the cart.
        assertEquals("wx-token", bind.getHeader("token"));
        assertEquals("13900000000", field(bind, "phone"));
        assertEquals("1234", field(bind, "code"));
        assertEquals("u-1", field(bind, "unionId"));
        assertEquals("bound-token", sent("merge_cart/combine").getHeader("token"));
        sent("distribution_share/get_info");
        // Profile values are checked only after state 2 is posted, which comes at the end of the
        // login sequence.
        waitUntil(() -> posted.state() == 2);
        assertEquals("13900000000", BaseApplication.basePreferences.getPhone());
        assertEquals("7", BaseApplication.basePreferences.readMemberId());
        assertEquals("老王", BaseApplication.basePreferences.readNickname());
        assertTrue(bound.isFinishing());
    }

    // changing the bound phone -----------------------------------------------------------------

    @Test
    public void changingThePhoneFirstVerifiesACodeSentToTheCurrentOne() {
        answer("sms/send", OK);
        answer("sms/checkCodeInvalid", OK);
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.savePhone("13800000000");
        ModifyBingPhoneActivity step1 = start(ModifyBingPhoneActivity.class);
        EditText phone = step1.findViewById(R.id.bind_phone_phone);
        assertEquals("13800000000", phone.getText().toString());
        // The current phone comes from preferences and the field is disabled, so the type-2 code
        // always goes to the bound phone.
        assertFalse(phone.isEnabled());
        click(step1, R.id.bind_phone_getver);
        RecordedRequest code = sent("sms/send");
        assertEquals("2", field(code, "type"));
        assertEquals("13800000000", field(code, "phone"));
        waitUntil(() -> step1.isGetVer);
        type(step1, R.id.bind_phone_ver, "123456");
        click(step1, R.id.submit);
        RecordedRequest check = sent("sms/checkCodeInvalid");
        assertEquals("123456", field(check, "code"));
        assertEquals("2", field(check, "type"));
        waitUntil(step1::isFinishing);
        // A verified code finishes step 1 and opens step 2.
        assertNotNull(started(ModifyBindPhoneNextActivity.class));
    }

    @Test
    public void theNewPhoneIsSavedOnlyOnceTheServerAcceptsIt() {
        answer("sms/send", OK);
        answer("setting/update_phone", "{\"code\":1,\"message\":\"验证码错误\"}");
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.savePhone("13800000000");
        ModifyBindPhoneNextActivity step2 = start(ModifyBindPhoneNextActivity.class);
        type(step2, R.id.bind_phone_phone, "13900000000");
        click(step2, R.id.bind_phone_getver);
        // The new number gets its code with type 1.
        assertEquals("1", field(sent("sms/send"), "type"));
        waitUntil(() -> step2.isGetVer);
        type(step2, R.id.bind_phone_ver, "1234");
        click(step2, R.id.submit);
        sent("setting/update_phone");
        assertToast("验证码错误");
        // A refused change leaves the stored phone as it was.
        assertEquals("13800000000", BaseApplication.basePreferences.getPhone());

        // The new reply lets the same code be submitted again. isGetVer is still true from the
        // first request, so no new code is fetched.
        answer("setting/update_phone", "{\"code\":0,\"message\":\"修改成功\"}");
        click(step2, R.id.submit);
        RecordedRequest change = sent("setting/update_phone");
        assertEquals("13900000000", field(change, "phone"));
        assertEquals("1234", field(change, "code"));
        waitUntil(step2::isFinishing);
        assertEquals("13900000000", BaseApplication.basePreferences.getPhone());
    }

    // profile ----------------------------------------------------------------------------------

    private static final String PROFILE = "{\"code\":0,\"result\":{\"avatar\":\"\",\"nickname\":\"老王\",\"sex\":\"0\","
            + "\"birthday_day\":\"1990-01-02\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\"}}";

    private static int image(Activity activity, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the checks
        // compare R.mipmap ids rather than pixels.
        return shadowOf(((android.widget.ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String nicknameRow(Activity profile) {
        // The value text is the second child of the nickname row.
        return ((TextView) ((ViewGroup) profile.findViewById(R.id.personal_rl_nickname)).getChildAt(1)).getText().toString();
    }

    @Test
    public void theProfileShowsTheServersDetailsAndChangesSexAndBirthdayOneAtATime() {
        answer("my/info", PROFILE);
        answer("my/other", OK);
        BaseApplication.basePreferences.saveToken("t");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        sent("my/info");
        waitUntil(() -> "老王".equals(nicknameRow(profile)));
        assertEquals("个人资料", text(profile, R.id.title_name));
        assertEquals("1990-01-02", text(profile, R.id.birth_tv));
        // Province and city are joined with a space, and the area is appended directly.
        assertEquals("浙江省 杭州市西湖区", text(profile, R.id.tv_address));
        // Sex 0 from the server marks the woman option.
        assertEquals(R.mipmap.check, image(profile, R.id.woman_img));
        // In plain profile mode the save button is hidden. Each edit is sent alone through
        // my/other, with other naming the field.
        assertEquals(View.GONE, profile.findViewById(R.id.save_tv).getVisibility());

        click(profile, R.id.personal_rl_sex);
        clickDialog(R.id.sex_man);
        RecordedRequest sex = sent("my/other");
        assertEquals("sex", field(sex, "other"));
        // Picking man sends sex 1, and the two check images swap.
        assertEquals("1", field(sex, "sex"));
        waitUntil(() -> image(profile, R.id.man_img) == R.mipmap.check);
        assertEquals(R.mipmap.nocheck, image(profile, R.id.woman_img));

        click(profile, R.id.personal_rl_hym);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May; the birthday is sent and shown as
        // 1991-05-06.
        picker.updateDate(1991, 4, 6);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        waitUntil(() -> "1991-05-06".equals(field(sent("my/other"), "birthday_day")));
        assertEquals("birthday_day", field(sent("my/other"), "other"));
        waitUntil(() -> "1991-05-06".equals(text(profile, R.id.birth_tv)));
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheOpenProfile() {
        answer("my/info", PROFILE);
        answer("my/other", "{\"code\":0,\"message\":\"修改成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        waitUntil(() -> "老王".equals(nicknameRow(profile)));
        click(profile, R.id.personal_rl_nickname);
        Intent edit = started(NickNameActivity.class);
        assertEquals("老王", edit.getStringExtra("nickname"));

        NickNameActivity nickname = start(NickNameActivity.class, edit);
        assertEquals("老王", text(nickname, R.id.nickname_et));
        // A single space counts as an empty nickname.
        type(nickname, R.id.nickname_et, " ");
        click(nickname, R.id.nickname_save);
        assertToast("请输入昵称");
        type(nickname, R.id.nickname_et, "小王");
        click(nickname, R.id.nickname_save);
        RecordedRequest change = sent("my/other");
        assertEquals("nickname", field(change, "other"));
        assertEquals("小王", field(change, "nickname"));
        waitUntil(nickname::isFinishing);
        assertEquals("小王", BaseApplication.basePreferences.readNickname());
        waitUntil(() -> "小王".equals(nicknameRow(profile)));
        // The nickname change posts UserInfo state 1, and the profile still open updates its row
        // as well.
        assertEquals(1, posted.state());
    }

    /** Picks 浙江省 / 杭州市 / 西湖区 and then the street at that index (0 = none) in the open region picker. */
    private void pickRegion(int street) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.fright_list);
        // The names expected at the top of each list level. On the last level, the first entry is
        // the no-street choice and the second is the street.
        String[][] levels = {{"浙江省"}, {"杭州市"}, {"西湖区"}, {"暂不选择", "西湖街道"}};
        for (int level = 0; level < 4; level++) {
            String first = levels[level][0];
            // Waits until the list shows this level's first name, so the click lands on the new
            // level and not the previous one.
            waitUntil(() -> list.getAdapter().getCount() > 0 && first.equals(list.getAdapter().getItem(0)));
            // Before clicking, the reply for the next level is set: city after province, area
            // after city, and the street list after the area. The street level needs no reply.
            if (level < 2) {
                answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"" + levels[level + 1][0] + "\"}]}");
            } else if (level == 2) {
                answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"西湖街道\"}]}");
            }
            // Levels 0 to 2 take their only entry; the street level takes the given index. So
            // pickRegion(1) picks the street and pickRegion(0) picks no street.
            int position = level == 3 ? street : 0;
            list.performItemClick(null, position, position);
            settle();
        }
    }

    @Test
    public void aRegionPickedOnTheProfileIsSavedAtOnceWithoutTheStreet() {
        // A profile without a region starts the picker from the province list in the first
        // address/linkage reply.
        answer("my/info", "{\"code\":0,\"result\":{\"nickname\":\"老王\",\"sex\":\"1\"}}");
        answer("my/other", "{\"code\":0,\"message\":\"修改成功\"}");
        answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"浙江省\"}]}");
        BaseApplication.basePreferences.saveToken("t");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        waitUntil(() -> "老王".equals(nicknameRow(profile)));
        click(profile, R.id.address_rl_hyma);
        pickRegion(1);
        RecordedRequest streets = sent("address/linkage");
        // The street list is requested by area name.
        assertEquals("西湖区", field(streets, "area"));
        RecordedRequest change = sent("my/other");
        assertEquals("浙江省", field(change, "province"));
        assertEquals("杭州市", field(change, "city"));
        assertEquals("西湖区", field(change, "area"));
        // Although a street was picked, the profile saves only province, city and area, and the
        // shown address leaves the street out.
        assertNull(field(change, "street"));
        assertEquals("浙江省 杭州市西湖区", text(profile, R.id.tv_address));
        assertToast("修改成功");
    }

    @Test
    public void completingTheProfileForAStoreNeedsANameAndARegionThenBindsTheUserToIt() {
        answer("my/info", "{\"code\":0,\"result\":{}}");
        answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"浙江省\"}]}");
        answer("my/member_update", "{\"code\":0,\"message\":\"保存成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.savePhone("13800000000");
        // is_perfect switches the screen to completing a store binding; shop_id is later sent as
        // store_id.
        PersonalInfoActivity perfect = start(PersonalInfoActivity.class, new Intent().putExtra("is_perfect", true).putExtra("shop_id", "12"));
        assertEquals("完善资料", text(perfect, R.id.title_name));
        assertEquals(View.VISIBLE, perfect.findViewById(R.id.save_tv).getVisibility());
        assertEquals(View.GONE, perfect.findViewById(R.id.personal_rl_iv).getVisibility());
        click(perfect, R.id.save_tv);
        // The name is checked before the region.
        assertToast("请输入绑定名称");
        type(perfect, R.id.et_nickname, "王大");
        click(perfect, R.id.save_tv);
        assertToast("请先选择所在地区");

        click(perfect, R.id.address_rl_hyma);
        pickRegion(0);
        assertEquals("浙江省 杭州市西湖区", text(perfect, R.id.tv_address));
        // In this mode, picking a region only fills the field; nothing is sent until save.
        assertFalse(wasSent("my/other"));
        click(perfect, R.id.save_tv);
        RecordedRequest bind = sent("my/member_update");
        assertEquals("12", field(bind, "store_id"));
        assertEquals("王大", field(bind, "nickname"));
        assertEquals("13800000000", field(bind, "phone"));
        assertEquals("浙江省", field(bind, "province"));
        assertEquals("西湖区", field(bind, "area"));
        // Choosing no street sends an empty street field rather than omitting it.
        assertEquals("", field(bind, "street"));
        waitUntil(perfect::isFinishing);
        // A saved store binding posts MainItem -1.
        assertEquals(-1, posted.mainItem());
    }

    @Test
    public void theAvatarRowExplainsThePermissionsFirstThenUploadsTheCroppedAlbumOrCameraPicture() throws Exception {
        answer("my/info", PROFILE);
        BaseApplication.basePreferences.saveToken("t");
        PersonalInfoActivity profile = start(PersonalInfoActivity.class);
        click(profile, R.id.personal_rl_iv);
        // The first tap shows an explanation dialog; confirming it requests permissions that
        // include CAMERA.
        assertEquals(profile.getString(R.string.person_info_permission_title), text(ShadowDialog.getLatestDialog(), R.id.affirm_title));
        clickDialog(R.id.affirm_confirm);
        assertTrue(java.util.Arrays.asList(shadowOf(profile).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.CAMERA));

        // Once the permissions are granted, the same tap and confirmation lead on to the album or
        // camera choice.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.personal_rl_iv);
        clickDialog(R.id.affirm_confirm);
        clickDialog(R.id.head_album);
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        // The album pick is started for a result with request code 201.
        assertEquals(201, album.requestCode);

        answer("my/avatar", OK);
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        cropAndUpload(profile, "content://media/external/images/media/7");

        // The camera choice needs mounted external storage. Its EXTRA_OUTPUT uri is the picture
        // the cropper is later given.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        click(profile, R.id.personal_rl_iv);
        clickDialog(R.id.affirm_confirm);
        clickDialog(R.id.head_camera);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        android.net.Uri photo = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, null);
        cropAndUpload(profile, photo.toString());
    }

    /** The cropper opened on that picture writes its square; the cropped file is uploaded as the avatar. */
    private void cropAndUpload(PersonalInfoActivity profile, String picture) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picture, crop.intent.getDataString());
        // Writes the picture's own uri string as the cropped file's content, so the uploaded body
        // can be matched against it.
        try (java.io.OutputStream out = app().getContentResolver().openOutputStream(crop.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            out.write(picture.getBytes());
        }
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // (?s) lets .* cross the line breaks of the multipart body. The part must be named image
        // with a .jpg file name. Pattern.quote makes the dots and colons in the uri match
        // literally.
        waitUntil(() -> sent("my/avatar").getBody().clone().readUtf8().matches("(?s).*name=\"image\"; filename=\"[^\"]+\\.jpg\".*" + Pattern.quote(picture) + ".*"));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    // settings ---------------------------------------------------------------------------------

    private SettingActivity settings() {
        // Every settings test starts from this reply; is_push 1 is the switched-on state.
        answer("setting/index", "{\"code\":0,\"result\":{\"avatar\":\"\",\"nickname\":\"老王\",\"username\":\"wang\","
                + "\"phone\":\"13800000000\",\"is_push\":\"1\"}}");
        BaseApplication.basePreferences.saveToken("t");
        SettingActivity settings = start(SettingActivity.class);
        // Waiting for the nickname ensures the reply has been applied before other fields are
        // read.
        waitUntil(() -> "老王".equals(text(settings, R.id.setting_nickname)));
        return settings;
    }

    @Test
    public void settingsShowTheAccountAndThePushSwitchFollowsTheServer() {
        SettingActivity settings = settings();
        assertEquals("用户名:wang", text(settings, R.id.setting_username));
        assertEquals("13800000000", text(settings, R.id.tv_phone));
        assertEquals(R.mipmap.ic_flag, image(settings, R.id.iv_switch));

        answer("my/set_push", "{\"code\":1,\"message\":\"失败\"}");
        click(settings, R.id.iv_switch);
        // A tap on the switched-on state asks for is_push 2.
        assertEquals("2", field(sent("my/set_push"), "is_push"));
        settle();
        // A refused change keeps the icon; only an accepted one switches it to ic_flagun.
        assertEquals(R.mipmap.ic_flag, image(settings, R.id.iv_switch));
        answer("my/set_push", OK);
        click(settings, R.id.iv_switch);
        assertEquals("2", field(sent("my/set_push"), "is_push"));
        waitUntil(() -> image(settings, R.id.iv_switch) == R.mipmap.ic_flagun);
    }

    @Test
    public void clearingTheCacheAndAskingForDeletionOnlyTellTheUser() {
        SettingActivity settings = settings();
        // The cache size is the third child of the clear row.
        TextView size = (TextView) ((ViewGroup) settings.findViewById(R.id.setting_clear)).getChildAt(2);
        assertFalse(size.getText().toString().isEmpty());
        click(settings, R.id.setting_clear);
        clickDialog(R.id.affirm_confirm);
        assertToast("已清除缓存");
        assertEquals("0K", size.getText().toString());

        click(settings, R.id.setting_cancellation_layout);
        clickDialog(R.id.affirm_confirm);
        assertToast("您的注销申请已提交");
        // The deletion request only shows a toast; the session and its token are kept.
        assertEquals("t", BaseApplication.basePreferences.getToken());
    }

    @Test
    public void loggingOutEndsTheSessionAndKeepsOnlyTheMainScreen() {
        BaseApplication.basePreferences.savePhone("13800000000");
        BaseApplication.basePreferences.saveDistributionId("31");
        BaseApplication.basePreferences.saveSuperiorId("88");
        BaseApplication.basePreferences.saveIsDistribution(true);
        SettingActivity settings = settings();
        click(settings, R.id.setting_quit);
        clickDialog(R.id.affirm_cancel);
        // Cancelling the dialog leaves the session untouched.
        assertEquals("t", BaseApplication.basePreferences.getToken());
        click(settings, R.id.setting_quit);
        clickDialog(R.id.affirm_confirm);
        assertEquals("", BaseApplication.basePreferences.getToken());
        assertEquals("", BaseApplication.basePreferences.getPhone());
        assertEquals("0", BaseApplication.basePreferences.getDistributionId());
        assertEquals("", BaseApplication.basePreferences.getSuperiorId());
        assertFalse(BaseApplication.basePreferences.getIsDistribution());
        // A confirmed logout posts UserInfo state 8. The distribution id returns to 0 rather than
        // an empty string.
        assertEquals(8, posted.state());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachSettingsRowOpensItsScreen() {
        SettingActivity settings = settings();
        int[] rows = {R.id.setting_bind_phone, R.id.setting_bind_wx, R.id.setting_myinfomation, R.id.setting_address,
                R.id.setting_security, R.id.setting_connect, R.id.setting_feedback, R.id.setting_aboutus, R.id.setting_copyright};
        Class<?>[] screens = {ModifyBingPhoneActivity.class, AccountAssociationActivity.class, PersonalInfoActivity.class,
                AddressActivity.class, SecurityActivity.class, AccountAssociationActivity.class, FeedBackActivity.class,
                AboutUsActivity.class, ShopIdentificationActivity.class};
        // Drops intents from earlier starts, so getNextStartedActivity returns the one each click
        // started, in order.
        shadowOf(app()).clearNextStartedActivities();
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            Intent next = shadowOf(app()).getNextStartedActivity();
            // The row's resource name is the failure message, so a mismatch names the row.
            // setting_bind_wx and setting_connect both open AccountAssociationActivity.
            assertEquals(settings.getResources().getResourceEntryName(rows[i]), screens[i].getName(), next.getComponent().getClassName());
            // resolveActivity confirms that the target screen is declared and can be started.
            assertNotNull(next.getComponent().getClassName(), app().getPackageManager().resolveActivity(next, 0));
        }
    }

    // screens of the settings rows --------------------------------------------------------------

    private static final String ADDRESSES = "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"member_address_id\":\"3\","
            + "\"name\":\"张三\",\"phone\":\"13800000000\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\","
            + "\"street\":\"\",\"address\":\"文三路1号\",\"is_default\":\"1\"}]}}";

    private static View row(AddressActivity screen) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out at 480 × 800 px makes the RecyclerView create its row views.
        // Child 0 stays null until the list has data, which the tests wait for.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void addressesAreListedAndAnEditedOneIsSavedUnderItsId() {
        answer("address/index", ADDRESSES);
        answer("address/find", "{\"code\":0,\"result\":{\"member_address_id\":\"3\",\"name\":\"张三\",\"phone\":\"13800000000\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"\",\"address\":\"文三路1号\","
                + "\"is_default\":\"1\",\"lat\":30.2,\"lng\":120.1}}");
        answer("address/update", "{\"code\":0,\"message\":\"保存成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        AddressActivity screen = start(AddressActivity.class);
        waitUntil(() -> row(screen) != null);
        View row = row(screen);
        assertEquals("张三  13800000000", ((TextView) row.findViewById(R.id.item_address_name)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) row.findViewById(R.id.item_address_detail)).getText().toString());
        // is_default 1 shows the default badge on the row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_address_default).getVisibility());

        row.findViewById(R.id.item_address_edit).performClick();
        // Editing loads the full address by its id before the form opens.
        assertEquals("3", field(sent("address/find"), "member_address_id"));
        waitUntil(() -> screen.findViewById(R.id.address_edit_layout).getVisibility() == View.VISIBLE);
        assertEquals("编辑收货地址", text(screen, R.id.title_name));
        assertEquals("浙江省杭州市西湖区", text(screen, R.id.address_region));
        type(screen, R.id.address_detail, "文三路2号");
        ((CheckBox) screen.findViewById(R.id.address_default)).setChecked(false);
        click(screen, R.id.address_save);
        RecordedRequest update = sent("address/update");
        assertEquals("3", field(update, "member_address_id"));
        assertEquals("文三路2号", field(update, "address"));
        // Unticking the default box sends 2, not 0. The lat from address/find is sent back
        // unchanged.
        assertEquals("2", field(update, "is_default"));
        assertEquals("30.2", field(update, "lat"));
        waitUntil(() -> screen.findViewById(R.id.address_list_layout).getVisibility() == View.VISIBLE);
        // After saving, the list layout returns with its own title.
        assertEquals("收货地址", text(screen, R.id.title_name));
    }

    @Test
    public void aNewAddressNeedsAReceiverAPhoneAndARegion() {
        // An empty list, so the screen opens with nothing to edit.
        answer("address/index", "{\"code\":0,\"result\":{\"current_page\":1,\"last_page\":1,\"data\":[]}}");
        answer("address/linkage", "{\"code\":0,\"data\":[{\"name\":\"浙江省\"}]}");
        answer("address/create", "{\"code\":0,\"message\":\"添加成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        AddressActivity screen = start(AddressActivity.class);
        click(screen, R.id.address_add);
        assertEquals("新增收货地址", text(screen, R.id.title_name));
        click(screen, R.id.address_save);
        // The receiver is the first required field.
        assertToast("请输入收货人");
        type(screen, R.id.address_name, "李四");
        type(screen, R.id.address_phone, "13900000000");
        type(screen, R.id.address_detail, "文一路9号");
        ((CheckBox) screen.findViewById(R.id.address_default)).setChecked(true);
        click(screen, R.id.address_save);
        // With name, phone and detail filled, the missing region is reported by the qxzszdq string
        // and nothing is sent.
        assertToast(screen.getString(R.string.qxzszdq));
        assertFalse(wasSent("address/create"));

        click(screen, R.id.address_region);
        pickRegion(1);
        // Here the street is kept: it is appended to the region text and sent.
        assertEquals("浙江省杭州市西湖区西湖街道", text(screen, R.id.address_region));
        click(screen, R.id.address_save);
        RecordedRequest create = sent("address/create");
        assertEquals("李四", field(create, "name"));
        assertEquals("西湖街道", field(create, "street"));
        assertEquals("文一路9号", field(create, "address"));
        assertEquals("1", field(create, "is_default"));
        waitUntil(() -> screen.findViewById(R.id.address_list_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anAddressChosenForAnOrderGoesBackToItsCaller() {
        answer("address/index", ADDRESSES);
        BaseApplication.basePreferences.saveToken("t");
        SettingActivity host = settings();
        List<String> chosen = new ArrayList<>();
        // isManage false opens the list for choosing; the lambda receives the chosen address.
        AddressActivity.StartActivity(host, false, address -> chosen.add(address.member_address_id));
        Intent intent = started(AddressActivity.class);
        assertFalse(intent.getBooleanExtra("isManage", true));
        AddressActivity screen = start(AddressActivity.class, intent);
        waitUntil(() -> row(screen) != null);
        row(screen).performClick();
        assertEquals(List.of("3"), chosen);
        // A tapped row hands its address to the callback and closes the list.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void securityChangesTheLoginPasswordAndSetsThePayPasswordAfterACodeToTheBoundPhone() {
        answer("setting/update_password", "{\"code\":0,\"message\":\"修改成功\"}");
        answer("sms/send", OK);
        answer("sms/checkCodeInvalid", OK);
        answer("setting/forget_pay_password", "{\"code\":0,\"message\":\"设置成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.savePhone("13800000000");
        SecurityActivity security = start(SecurityActivity.class);
        assertEquals("13800000000", text(security, R.id.sec_phone));
        type(security, R.id.sec_old_psw, "old123");
        type(security, R.id.sec_new_psw, "new123");
        type(security, R.id.sec_new_psw2, "new124");
        click(security, R.id.sec_login_submit);
        assertToast("两次输入的密码不一致");
        type(security, R.id.sec_new_psw2, "new123");
        click(security, R.id.sec_login_submit);
        RecordedRequest login = sent("setting/update_password");
        assertEquals("old123", field(login, "old_password"));
        assertEquals("new123", field(login, "password"));
        // A successful change clears the old-password field.
        waitUntil(() -> text(security, R.id.sec_old_psw).isEmpty());

        click(security, R.id.sec_getver);
        RecordedRequest code = sent("sms/send");
        // The pay-password code goes to the bound phone with type 4.
        assertEquals("4", field(code, "type"));
        assertEquals("13800000000", field(code, "phone"));
        type(security, R.id.sec_code, "1234");
        type(security, R.id.sec_pay_psw, "12345");
        type(security, R.id.sec_pay_psw2, "12345");
        click(security, R.id.sec_pay_submit);
        // Five digits are refused; the pay password must be six digits.
        assertToast("请输入6位数字支付密码");
        type(security, R.id.sec_pay_psw, "123456");
        type(security, R.id.sec_pay_psw2, "123456");
        click(security, R.id.sec_pay_submit);
        // The code is checked with type 4 before the pay password is set.
        assertEquals("4", field(sent("sms/checkCodeInvalid"), "type"));
        RecordedRequest pay = sent("setting/forget_pay_password");
        assertEquals("13800000000", field(pay, "phone"));
        assertEquals("123456", field(pay, "pay_password"));
    }

    @Test
    public void feedbackNeedsContentAndIsSentWithTheContact() {
        answer("setting/feedback", "{\"code\":0,\"message\":\"提交成功\"}");
        BaseApplication.basePreferences.saveToken("t");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        click(feedback, R.id.feedback_submit);
        // Content is checked before anything is sent.
        assertToast("请输入反馈内容");
        type(feedback, R.id.feedback_content, "希望多上新品");
        type(feedback, R.id.feedback_contact, "13800000000");
        click(feedback, R.id.feedback_submit);
        RecordedRequest request = sent("setting/feedback");
        assertEquals("希望多上新品", field(request, "content"));
        assertEquals("13800000000", field(request, "contact"));
        waitUntil(feedback::isFinishing);
    }

    @Test
    public void linkingWeChatShowsThePhoneAndReportsTheMissingClient() {
        AccountAssociationActivity unbound = start(AccountAssociationActivity.class);
        // Without a stored phone, the row shows the unbound text.
        assertEquals("未绑定", text(unbound, R.id.assoc_phone));
        BaseApplication.basePreferences.savePhone("13800000000");
        AccountAssociationActivity screen = start(AccountAssociationActivity.class);
        assertEquals("13800000000", text(screen, R.id.assoc_phone));
        click(screen, R.id.assoc_wx);
        assertToast("您的设备未安装微信客户端，请先安装微信");
        assertFalse(wasSent("applet_my/binding_wechat"));
    }

    @Test
    public void theLicencePageLoadsBothImagesTheServerNames() {
        // The image URLs point at the mock server, so loading them appears as requests there.
        answer("share/license", "{\"code\":0,\"result\":{\"business_file\":\"" + server.url("/v2.0/img/business.png")
                + "\",\"licence_file\":\"" + server.url("/v2.0/img/licence.png") + "\"}}");
        start(ShopIdentificationActivity.class);
        sent("share/license");
        assertNotNull(sent("img/business.png"));
        assertNotNull(sent("img/licence.png"));
    }

    @Test
    public void aboutUsListsTheContactsAndDialsTheTappedOnesPhone() {
        answer("my/contact_us", "{\"code\":0,\"data\":{\"total\":2,\"per_page\":10,\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"title\":\"客服中心\",\"truename\":\"张三\",\"mobile\":\"4000000000\",\"email\":\"kf@example.com\",\"address\":\"寿光市\"},"
                + "{\"title\":\"招商合作\",\"truename\":\"李四\",\"mobile\":\"\",\"email\":\"\",\"address\":\"\"}]}}");
        AboutUsActivity about = start(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.title_name));
        waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) about.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("客服中心", text(row(about, R.id.recyclerView, 0), R.id.tv1));
        assertEquals("手  机：4000000000", text(row(about, R.id.recyclerView, 0), R.id.tv3));
        // The second contact has an empty mobile, so tapping its icon shows a toast instead of
        // dialling.
        press(row(about, R.id.recyclerView, 1).findViewById(R.id.iv));
        assertToast("暂无电话");
        // Dialling happens only after CALL_PHONE is granted; the intent is ACTION_DIAL with the
        // first contact's number.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        press(row(about, R.id.recyclerView, 0).findViewById(R.id.iv));
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    // sex --------------------------------------------------------------------------------------

    @Test
    public void theSexScreenStartsWithTheGivenChoiceAndKeepsTheTappedOne() throws Exception {
        Activity sex = start(com.lc.cosinstnt.n_activity.SexActivity.class, new Intent().putExtra("is_boy", true));
        // The choice is held only in the private is_boy field, which is read through reflection.
        // The extra sets its starting value, and each tap replaces it.
        java.lang.reflect.Field choice = sex.getClass().getDeclaredField("is_boy");
        choice.setAccessible(true);
        assertTrue(choice.getBoolean(sex));
        click(sex, R.id.girl);
        assertFalse(choice.getBoolean(sex));
        click(sex, R.id.boy);
        assertTrue(choice.getBoolean(sex));
    }
}
