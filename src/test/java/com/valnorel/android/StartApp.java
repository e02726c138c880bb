/*
 * Drives one Robolectric run from start to finish: the splash is built and set up, and the main
 * looper is pumped until the splash records a started activity. That activity is built from the
 * recorded intent and made visible, and its view tree is walked for tab names and texts before
 * being rendered into a 480 by 800 bitmap. The helpers texts and collect do the walk for both the
 * tab labels and the full-screen dump.
 */
package com.valnorel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.valnorel.android.ui.SplashScreen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app as a launcher would (the Application named in the manifest, then
 * the MAIN/LAUNCHER activity, which waits and opens the tab host), prints the foreground activity,
 * its tabs and the texts on screen, and writes target/screen.png. Not part of the normal test run;
 * the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());

        // Passed to buildActivity so the splash receives the same action and category a launcher
        // would send.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
        System.out.println("Launcher activity: " + splash.getClass().getName());

        // The splash opens the main screen from its own thread once its wait is over.
        Intent next = null;
        // Polls for up to 30 seconds: each pass runs queued main-looper work, then checks for a
        // recorded start, and sleeps 100 ms after an empty check so the splash's thread can move
        // on.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so the intent is read once and
            // kept in next.
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        if (next == null) {
            throw new AssertionError("the splash screen opened nothing");
        }
        // The class comes from the intent's component, so whichever activity the splash chose is
        // the one built.
        Class<? extends Activity> main = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, next).setup().visible().get();
        // Runs work posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Foreground activity: " + activity.getClass().getName());

        View root = activity.getWindow().getDecorView();
        // When no view has the standard tabhost id, the tab listing is skipped and only the text
        // dump runs.
        TabHost tabHost = root.findViewById(android.R.id.tabhost);
        if (tabHost != null) {
            TabWidget tabs = tabHost.getTabWidget();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Labels are the trimmed texts under each tab view, joined by commas with nothing
                // before the first: tabs A, B and C print as A, B, C.
                names.append(i == 0 ? "" : ", ").append(texts(tabs.getChildTabViewAt(i)).trim());
            }
            System.out.println("Tabs: " + names);
            System.out.println("Current tab: " + tabHost.getCurrentTabTag());
        }
        System.out.println("Texts on screen:");
        System.out.println(texts(root));

        // Exact specs force the tree to the bitmap's 480 by 800 size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory; FileOutputStream throws if the target directory
        // does not exist yet.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /** The visible texts under a view, one a line. */
    private static String texts(View view) {
        // One builder gathers text across the whole recursion; a tree with no visible text gives
        // an empty string.
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Returning here skips a hidden or gone view together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped; the rest are trimmed and written one per line,
            // indented by two spaces.
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim()).append('\n');
            }
        }
        // Children are visited depth-first, in child index order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
