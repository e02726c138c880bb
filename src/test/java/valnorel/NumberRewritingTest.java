package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.common.model.CustomListPreference;
import com.valnorel.android.ui.preferences.NumberRewritingPreferences;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 37: the number rewriting screen lists each country with its calling code, and the chosen
 * country is the stored setting the dialler rewrites numbers with.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberRewritingTest {

    @Test
    public void countriesShowTheirCallingCodeAndTheChoiceIsStored() throws InterruptedException {
        NumberRewritingPreferences screen =
                Robolectric.buildActivity(NumberRewritingPreferences.class).setup().get();
        CustomListPreference countries = NumberRewritingPreferences.getCountriesList(screen);
        // The list is built on a background thread and shown from the main looper.
        for (int i = 0; i < 100 && countries.getEntries() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Arrays.toString(countries.getEntries()),
                Arrays.asList(countries.getEntries()).contains("Germany (+49 DE)"));

        countries.setValue("DE");
        assertEquals("DE", PreferenceManager.getDefaultSharedPreferences(screen).getString(
                screen.getString(R.string.pref_key_number_rewriting_countries_list), "NOT_SELECTED"));
    }
}
