/*
 * Drives whole screens of the app end to end against the local mock server from AppTestBase. Each
 * test queues answers for API paths, starts or clicks through activities, and then checks three
 * things: the requests that went out, what was stored in BasePreferences, and the next activity
 * started. The tests cover the launcher's agreement step, the navigation tabs built from the
 * server, the version check, account login with its token hand-over, the session-ending -200 code,
 * multipart uploads and the callback order of a failed request.
 */
package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.agricultureding.activity.GuideActivity;
import com.lc.agricultureding.activity.LoginActivity;
import com.lc.agricultureding.activity.WelcomeActivity;
import com.lc.agricultureding.bugly.UpgradeActivity;
import com.lc.agricultureding.conn.UpdataGet;
import com.lc.agricultureding.conn.UploadPicPost;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class AppTest extends AppTestBase {

    /**
     * Four navigation entries with ids 1, 9, 2 and 5. The main screen is expected to show three
     * tabs, and the entry with id 9 is not among them.
     */
    private static final String TABS = "{\"code\":0,\"message\":\"\",\"data\":[{\"id\":\"1\",\"title\":\"首页\"},"
            + "{\"id\":\"9\",\"title\":\"直播\"},{\"id\":\"2\",\"title\":\"分类\"},{\"id\":\"5\",\"title\":\"我的\"}]}";

    @Test
    public void launcherAsksForAgreementThenMainBuildsTheServersTabs() {
        // The launch intent comes from the package manager, so the test checks that the manifest's
        // launcher entry really is WelcomeActivity.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = start(WelcomeActivity.class, launch);
        // The agreement flag starts unset in fresh preferences. Clicking welcome_agree stores it
        // and moves on to GuideActivity.
        assertFalse(BaseApplication.basePreferences.readIsAgreement());
        click(welcome, R.id.welcome_agree);
        assertTrue(BaseApplication.basePreferences.readIsAgreement());
        assertEquals(GuideActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        answer("applet_my/navigation", TABS);
        MainActivity main = start(MainActivity.class);
        // Waiting for navigationHelper to be set gives the navigation answer time to arrive before
        // the tab container is read.
        waitUntil(() -> main.navigationHelper != null);
        ViewGroup tabs = main.findViewById(R.id.navigation_container);
        assertEquals(3, tabs.getChildCount());
        assertEquals("首页", text(tabs, 0));
        assertEquals("分类", text(tabs, 1));
        assertEquals("我的", text(tabs, 2));
    }

    /**
     * Reads a tab's label from the second child of that tab's view group, so it depends on each
     * tab layout keeping its TextView at index 1.
     */
    private static String text(ViewGroup tabs, int index) {
        ViewGroup tab = (ViewGroup) tabs.getChildAt(index);
        return ((TextView) tab.getChildAt(1)).getText().toString();
    }

    @Test
    public void onlyANewerVersionOpensTheUpgradeScreen() {
        answer("applet_my/navigation", TABS);
        // An answer with version_number 2 must start UpgradeActivity with show_version_number 1.1
        // passed as codeNumber. The later answer with version_number 1 must start nothing.
        answer("share/version_number", "{\"code\":0,\"result\":{\"version_number\":2,\"show_version_number\":\"1.1\",\"is_tz\":\"1\"}}");
        MainActivity main = start(MainActivity.class);
        // sent blocks until the version request arrives. settle then lets its answer reach the
        // activity before the started intent is read.
        sent("share/version_number");
        settle();
        Intent upgrade = shadowOf(main).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
        assertEquals("1.1", upgrade.getStringExtra("codeNumber"));

        // Replacing the answer for a path affects only later requests, so a new MainActivity is
        // started to ask again.
        answer("share/version_number", "{\"code\":0,\"result\":{\"version_number\":1,\"show_version_number\":\"1.0\"}}");
        MainActivity same = start(MainActivity.class);
        waitUntil(() -> same.navigationHelper != null);
        settle();
        assertNull(shadowOf(same).getNextStartedActivity());
    }

    @Test
    public void accountLoginSendsItsFieldsAndKeepsTheTokenFromTheAnswersHeader() throws Exception {
        // The saved old-token must go out as the request's token header. The token header on the
        // answer then replaces it in preferences, and member_id 7 is stored as the uid.
        BaseApplication.basePreferences.saveToken("old-token");
        answer("login/index", json("{\"code\":0,\"message\":\"登录成功\",\"data\":{\"member_id\":\"7\",\"phone\":\"13800000000\",\"nickname\":\"老王\"}}")
                .setHeader("token", "new-token"));
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_up_login);
        ((EditText) login.findViewById(R.id.login_name_zh)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_name_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_login);

        RecordedRequest request = sent("login/index");
        assertEquals("old-token", request.getHeader("token"));
        String body = request.getBody().readUtf8();
        // Only the values are checked in the body, not their field names; dev_type is checked by
        // name alone.
        assertTrue(body, body.contains("13800000000") && body.contains("secret1") && body.contains("dev_type"));
        // The token is written when the answer is handled on the main looper, so it is polled
        // rather than read right after the request.
        waitUntil(() -> "new-token".equals(BaseApplication.basePreferences.getToken()));
        assertEquals("7", BaseApplication.basePreferences.readUid());
    }

    @Test
    public void aMinus200AnswerEndsTheSessionAndOpensLogin() {
        BaseApplication.basePreferences.saveToken("t");
        BaseApplication.basePreferences.savePhone("13800000000");
        // Code -200 on the navigation answer is expected to clear the token and phone and start
        // LoginActivity.
        answer("applet_my/navigation", "{\"code\":-200,\"message\":\"请登录\"}");
        MainActivity main = start(MainActivity.class);
        sent("applet_my/navigation");
        waitUntil(() -> BaseApplication.basePreferences.getToken().isEmpty());
        assertEquals("", BaseApplication.basePreferences.getPhone());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aFormPostSendsItsFilesUnderTheirIndex() throws Exception {
        // Three bytes of content are enough, since only the multipart headers and the URL parsed
        // from the answer are checked.
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        answer("image/app_upload", "{\"code\":0,\"message\":\"ok\",\"url\":\"http://127.0.0.1/p.jpg\"}");
        List<String> urls = new ArrayList<>();
        UploadPicPost post = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UploadPicPost.Info info) {
                urls.add(info.fileurl);
            }
        });
        // Files in picArr are sent as parts named by their list index, so this first file goes out
        // as part "0" under its own file name.
        post.picArr.add(picture);
        post.execute(RuntimeEnvironment.getApplication(), false);
        String body = sent("image/app_upload").getBody().readUtf8();
        assertTrue(body, body.contains("name=\"0\"; filename=\"" + picture.getName() + "\""));
        // Besides the files, the form carries a type field whose body includes goods.
        assertTrue(body, body.contains("name=\"type\"") && body.contains("goods"));
        waitUntil(() -> !urls.isEmpty());
        assertEquals("http://127.0.0.1/p.jpg", urls.get(0));
    }

    @Test
    public void aFailedRequestEndsWithOnFailThenOnEnd() {
        // A bare 500 response makes the request fail. The recorded calls must read fail then end,
        // with no success.
        answer("share/version_number", new MockResponse().setResponseCode(500));
        List<String> calls = new ArrayList<>();
        new UpdataGet(new AsyCallBack<UpdataGet.Info>() {
            @Override
            public void onSuccess(String toast, int type, UpdataGet.Info info) {
                calls.add("success");
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail");
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end");
            }
        }).execute(RuntimeEnvironment.getApplication(), false);
        // Waiting for the end entry ensures both callbacks have run before the list is compared.
        waitUntil(() -> calls.contains("end"));
        assertEquals(List.of("fail", "end"), calls);
        assertNotNull(sent("share/version_number"));
    }
}
