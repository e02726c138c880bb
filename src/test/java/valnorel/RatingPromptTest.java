/*
 * Shows RatingDialog on a bare Activity, finds its buttons by their label text, and checks what
 * each click leaves behind. The results are the intent started on the activity's shadow and the
 * flags stored in the "apprater" preferences file.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.vtalk.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rating prompt's buttons: "Rate now" opens the app's store page and stops the
 * prompts; "Remind me later" remembers when.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    @Test
    public void rateNowOpensTheStorePageAndStopsPrompting() {
        // A plain Activity is enough as host, because the dialog only needs a context to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();

        // The button is found by its label text under the dialog's content view, so the test does
        // not depend on view ids.
        button(dialog.findViewById(android.R.id.content), activity.getString(R.string.rate_now)).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The store page is addressed by the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), opened.getDataString());
        // Mode 0 is MODE_PRIVATE, and this is the same file the dialog writes to.
        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        assertTrue(prefs.getBoolean("alreadyrated", false));
        // Both flags are set, so rating now marks the app as rated and also stops later prompts.
        assertTrue(prefs.getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterRemembersWhen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();

        button(dialog.findViewById(android.R.id.content), activity.getString(R.string.rate_later)).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        assertTrue(prefs.getBoolean("laterPressed", false));
        // Only later than zero is checked, because the stored value is the clock time of the
        // click.
        assertTrue(prefs.getLong("timelaterinitalized", 0) > 0);
        // Choosing later does not stop the prompts, unlike rating now.
        assertFalse(prefs.getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches the view tree depth first for a Button whose text equals the label and returns the
     * first match in child order. It returns null when none matches, and the caller's performClick
     * then fails with a NullPointerException.
     */
    private static Button button(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
