/*
 * Finds a row of ConfigActivity's list by the configIndex in its HashMap item, clicks it through
 * the list's shadow and reads the activity that click started. The pending-restart test first
 * checks that CodecLicense.getConfigMenuItems lists index 13, then builds a new menu after the
 * flag is set and opens that entry.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.About;
import com.valnorel.android.ui.ConfigActivity;
import com.valnorel.android.ui.preferences.AudioPreferences;
import com.valnorel.android.ui.preferences.DiagnosticPreference;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings tab lists its entries and a tap opens the entry's screen; the diagnostics
 * entry shows only while a restart is pending.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {

    /**
     * Scans every row in order and returns the first with that configIndex, or -1 when no row has
     * it, which the tests treat as not listed.
     */
    private static int position(ListView list, String configIndex) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (configIndex.equals(((HashMap<?, ?>) list.getItemAtPosition(i)).get("configIndex"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position is not checked for -1, so tap is used only on entries the test expects to find.
     */
    private static Intent tap(ConfigActivity menu, String configIndex) {
        ListView list = menu.getListView();
        int position = position(list, configIndex);
        shadowOf(list).performItemClick(position);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreens() {
        ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();

        assertEquals(AudioPreferences.class.getName(), tap(menu, "2").getComponent().getClassName());
        assertEquals(About.class.getName(), tap(menu, "7").getComponent().getClassName());
        // Entry 13 must be absent here, where no pending restart has been set.
        assertEquals(-1, position(menu.getListView(), "13"));
    }

    @Test
    public void diagnosticsIsListedWhileARestartIsPending() {
        ValnorelApp.getInstance().setPendingRestart(true);
        List<HashMap<String, String>> items = CodecLicense.getConfigMenuItems();
        boolean listed = false;
        for (HashMap<String, String> item : items) {
            listed |= "13".equals(item.get("configIndex"));
        }
        assertTrue(listed);

        ConfigActivity menu = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        assertEquals(DiagnosticPreference.class.getName(),
                tap(menu, "13").getComponent().getClassName());
        // Entry 8 must still be listed alongside 13 while a restart is pending.
        assertFalse(position(menu.getListView(), "8") < 0);
    }
}
