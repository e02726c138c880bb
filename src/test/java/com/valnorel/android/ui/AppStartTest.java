/*
 * Checks that the running application is a ValnorelApp, launches the splash screen with a launcher
 * intent, and waits up to about 10 seconds for the activity it starts. That intent must name
 * ValnorelTab, and the splash must be finishing. The tab host is then built from that intent, and
 * the test checks its five tabs, that the dialer tab is current, and that the app holds the tab
 * host as its main activity.
 */
package com.valnorel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabWidget;

import com.valnorel.android.phone.ValnorelApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening the app: the launcher's splash screen leads to the tab host and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheTabHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ValnorelApp);

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        // The splash does not start the next activity during setup, so the application's shadow is
        // checked every 100 ms, up to 100 times.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(ValnorelTab.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ValnorelTab tabs = Robolectric.buildActivity(ValnorelTab.class, next).setup().get();
        // Runs the work posted to the main looper before the tabs and the current activity are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TabWidget widget = tabs.getTabHost().getTabWidget();
        assertEquals(5, widget.getTabCount());
        assertEquals("dialer", tabs.getTabHost().getCurrentTabTag());
        assertTrue(tabs.getCurrentActivity() instanceof Dialer);
        assertSame(tabs, ((ValnorelApp) app).mainActivity);
    }
}
