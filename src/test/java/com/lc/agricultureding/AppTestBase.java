package com.lc.agricultureding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app under Robolectric against a MockWebServer on 127.0.0.1: a test's own answers first, then the answers
 * stored for the start in stubs/server, else 404.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Created anew in startServer for each test.
     */
    protected MockWebServer server;
    /**
     * Written from the test thread and read on the server's dispatch thread, hence a concurrent
     * map. An answer serves every later request to its path until it is replaced.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Holds every request received during the test and is never cleared. sent and wasSent iterate
     * it while the dispatcher thread may append, which a CopyOnWriteArrayList permits.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before the lookup, so a request counts as sent even when only a 404
                // answers it.
                requests.add(request);
                String path = path(request);
                MockResponse answer = answers.get(path);
                if (answer != null) {
                    return answer;
                }
                // Resolved against the working directory, e.g. cart/index maps to
                // stubs/server/cart/index.json.
                File stored = new File("stubs/server/" + path + ".json");
                try {
                    return stored.isFile() ? json(new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8))
                            : new MockResponse().setResponseCode(404);
                } catch (IOException e) {
                    // A stub that exists but cannot be read is answered with 500 instead of
                    // throwing on the server thread.
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The base URL ends in /v2.0/, the prefix that path() strips again from each incoming
        // request.
        System.setProperty("shop.server", server.url("/v2.0/").toString());
    }

    @After
    public void stopServer() throws IOException {
        // Cleared before shutdown so the stale address does not outlive the test.
        System.clearProperty("shop.server");
        server.shutdown();
    }

    private static String path(RecordedRequest request) {
        // Drops the /v2.0/ prefix and any query string: /v2.0/goods/view?goods_id=101 becomes
        // goods/view. A path without that prefix keeps its leading slash, so it never matches a
        // key such as goods/view.
        return request.getPath().replaceFirst("^/v2\\.0/", "").replaceFirst("\\?.*$", "");
    }

    protected static MockResponse json(String body) {
        // Declares UTF-8 JSON so the Chinese text in the bodies decodes correctly.
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    protected void answer(String path, MockResponse response) {
        answers.put(path, response);
    }

    protected void answer(String path, String body) {
        answer(path, json(body));
    }

    /** The last request sent to that path, waiting for it to come. */
    protected RecordedRequest sent(String path) {
        // Returns as soon as any matching request exists and then picks the latest one. A caller
        // expecting a newer request may still get an older one, which is why some callers poll
        // field(sent(...)) inside waitUntil.
        waitUntil(() -> requests.stream().anyMatch(r -> path(r).equals(path)));
        RecordedRequest last = null;
        for (RecordedRequest r : requests) {
            if (path(r).equals(path)) last = r;
        }
        return last;
    }

    /** A field of a request: a multipart part, a form field, or a query parameter. */
    protected static String field(RecordedRequest request, String name) {
        // The body is read from a clone, so the recorded buffer stays intact for further field
        // calls on the same request.
        String body = request.getBody().clone().readUtf8();
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart")) {
            // Finds name="X", skips the part's remaining header lines and the blank line, then
            // captures the value up to the next CRLF and boundary dashes. DOTALL lets a value span
            // several lines.
            Matcher m = Pattern.compile("name=\"" + Pattern.quote(name) + "\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", Pattern.DOTALL).matcher(body);
            return m.find() ? m.group(1) : null;
        }
        String query = request.getRequestUrl().query();
        // Form pairs in the body are searched before the query string, so a name present in both
        // yields the body's value. A name found in neither gives null.
        for (String source : new String[]{body, query == null ? "" : query}) {
            for (String pair : source.split("&")) {
                int eq = pair.indexOf('=');
                // eq > 0 skips pairs that have no '=' or start with it, such as the empty piece
                // left by splitting an empty source.
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** Forgets the requests so far, so that await finds the next one. */
    protected void drain() throws InterruptedException {
        settle();
        // Empties only MockWebServer's queue. The requests list keeps everything, so sent and
        // wasSent still see drained requests.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** The next request to that path (after drain), with its answer delivered. */
    protected RecordedRequest await(String path) throws InterruptedException {
        // Queued requests to other paths taken while waiting are discarded. After five seconds
        // without a match, the AssertionError names the path.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            RecordedRequest r = server.takeRequest(50, TimeUnit.MILLISECONDS);
            if (r != null && path(r).equals(path)) {
                settle();
                return r;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    /** No request to that path came since the last drain. */
    protected void noneTo(String path) throws InterruptedException {
        settle();
        RecordedRequest r;
        // Takes every queued request until none arrives within 100 ms, failing on the first one to
        // the path.
        while ((r = server.takeRequest(100, TimeUnit.MILLISECONDS)) != null) {
            assertFalse(r.getPath(), path(r).equals(path));
        }
    }

    protected boolean wasSent(String path) {
        // Settles first so a request set off by the last action can reach the server. It searches
        // the whole test's list, not only requests since drain.
        settle();
        return requests.stream().anyMatch(r -> path(r).equals(path));
    }

    /** Idles the main looper until the condition holds, so that answers reach the screens. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        // Fails with "timed out" once five seconds have passed. The last idle after success runs
        // tasks posted by the change that satisfied the condition.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            sleep();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the requests in flight come back and their answers reach the screens. */
    protected static void settle() {
        // Ten rounds of idling, each followed by a 20 ms sleep, take at least about 200 ms and
        // give background HTTP calls time to finish and post back.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Rethrows interruption unchecked so the lambdas that call it need no throws clause.
            throw new RuntimeException(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible; settle then lets
        // its first requests come back.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing id fails with the resource entry name instead of a NullPointerException on
        // performClick.
        assertTrue("no view " + activity.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        settle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the value to come (answers reach the screens asynchronously), then asserts it. */
    protected static void await(Object expected, Supplier<?> actual) {
        // A timeout is swallowed so that assertEquals reports the expected value and the last
        // actual value instead of only "timed out".
        try {
            waitUntil(() -> Objects.equals(expected, actual.get()));
        } catch (AssertionError timedOut) {
            // reported below with the value that came
        }
        assertEquals(expected, actual.get());
    }

    /** The last shown dialog that holds that view. */
    protected static Dialog dialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Scans from the newest dialog and skips dismissed ones, so a freshly shown sheet wins
        // over older dialogs holding the same id. Returns null when nothing matches.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    protected static String firstText(View view) {
        // Searches depth first, and subclasses such as EditText and Button count. A TextView with
        // empty text returns "" and ends the search.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    protected static boolean loadMoreOn(SmartRefreshLayout layout) {
        try {
            // Reads the private load-more flag by reflection. A missing field fails the test as an
            // AssertionError.
            Field on = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
            on.setAccessible(true);
            return on.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks and lets the main looper run, which also re-arms ButterKnife's one-click-at-a-time guard. */
    protected static void press(View view) {
        view.performClick();
        settle();
    }

    /** Waits for the requests in flight to come back and their answers to reach the screens. */
    protected static void quiet() {
        try {
            // Reaches the OkHttpClient inside the Http singleton by reflection and waits until its
            // dispatcher reports no running calls. Calls still waiting in the dispatcher's queue
            // are not counted in that figure.
            Field client = com.zcx.helper.http.Http.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.OkHttpClient http = (okhttp3.OkHttpClient) client.get(com.zcx.helper.http.Http.getInstance());
            waitUntil(() -> http.dispatcher().runningCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The row at that adapter position, laid out. */
    protected static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolls to the position, then measures at a fixed 1080x4000 and lays out by hand, so the
        // holder for that position exists without a real window.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The next started screen of that class, skipping others. */
    protected static Intent started(Class<?> type) {
        // Takes started intents in order and drops those of other classes, so
        // getNextStartedActivity will not return them afterwards. Returns null when none matches.
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        // Casts without a check, so an id that is missing or not a TextView throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
