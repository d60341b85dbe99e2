/*
 * Runs the app against a local HTTP server started from stubs/server and walks it the way a
 * first-time user would, one screen at a time. The server address goes into the system property
 * shop.server before any activity exists. The launch intent opens the first screen; on each screen
 * the agree and guide-start buttons are clicked if visible, and the next activity the app queued
 * is opened. Each opened activity is drawn to a numbered PNG under target/screens and its visible
 * texts are printed. Both the test and open() share the shot counter, so file names sort in visit
 * order.
 */
package com.lc.agricultureding;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import server.ShopServer;

/**
 * The start: the app under Robolectric against the server stand-in in stubs/server. It launches the
 * manifest's launcher, accepts the agreement and the guide as a user would, follows the activities the
 * app itself starts, writes a screenshot of each to target/screens/ and prints the texts they show.
 * Run it with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    /**
     * Pre-incremented in open(), so the first screenshot is 01 and each later one is one higher.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        HttpServer server = ShopServer.start(new File("stubs/server"));
        // Set before the launcher activity is built, so the first screen already sees the server
        // address.
        System.setProperty("shop.server", ShopServer.address(server));
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = open(launch);
            // Stops after 8 screens, or as soon as a screen queues no further activity.
            for (int screens = 0; activity != null && screens < 8; screens++) {
                // Both ids are looked up on every screen; a screen without a button, or with it
                // hidden, is simply skipped for that id.
                for (int id : new int[]{R.id.welcome_agree, R.id.guide_start}) {
                    View button = activity.findViewById(id);
                    if (button != null && button.isShown()) {
                        System.out.println("click: " + activity.getResources().getResourceEntryName(id));
                        button.performClick();
                        // Waits for the click's work to finish, so any activity it starts is
                        // queued before the lookup below.
                        settle();
                    }
                }
                // Takes only the earliest queued intent, so the walk follows one path even if a
                // screen starts several activities.
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? null : open(next);
            }
        } finally {
            // stop(0) runs in finally, so the port is released even when a screen throws.
            server.stop(0);
        }
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View decor = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, type.getSimpleName()));
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured 0x0 decor view
        // yields a 1x1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        // Each collected text already starts with a newline and indent, so texts are listed one
        // per line under the screen line.
        System.out.println("screen " + file + ": " + type.getName() + texts);
        return activity;
    }

    /** Lets the requests that the screen sent come back and their answers reach the screen. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling plus a 50 ms sleep give background threads about one second to
        // post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A final idle runs anything posted during the last sleep.
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also checks ancestors, so a hidden group prunes its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextView subclasses such as buttons are included; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
