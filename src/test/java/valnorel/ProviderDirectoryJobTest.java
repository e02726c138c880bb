/*
 * Runs ProviderActivity against a local ProviderDirectoryServer. The server's base URL is written
 * to the default preferences as provider_directory_url before the screen is built, and the
 * screen's first country comes from the number rewriting country preference. Answers arrive on
 * other threads and reach the list through the main looper, which waitForRows idles until the
 * adapter holds the wanted count. Activities the screens start are taken from the application's
 * shadow and built by hand to follow the path to the info and web pages.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.ProviderActivity;
import com.valnorel.android.ui.ProviderInfoActivity;
import com.valnorel.android.ui.WebViewActivity;
import com.vtalk.android.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The provider directory from its screen: the saved country's providers load, another
 * country is picked, one of its providers is picked, its info page shows and opens its rates page;
 * a name typed in the search field narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderDirectoryJobTest {
    private ProviderDirectoryServer server;

    @Before
    public void start() throws Exception {
        // A new server is started for each test and stopped in stop, so no server outlives its
        // test.
        server = new ProviderDirectoryServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Lets the request queue's answers reach the main thread until the list has count rows. */
    private static void waitForRows(ListView list, int count) throws InterruptedException {
        // The wait is bounded at 200 rounds of 50 ms, about ten seconds, and the final assert
        // reports the count seen if rows never arrive.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    /** Opens the directory's screen on the country saved as the number rewriting country. */
    private ProviderActivity openWithSavedCountry(String iso2Code) {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both values are stored before the activity reads them
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("provider_directory_url", server.baseUrl())
                .putString(app.getString(R.string.pref_key_number_rewriting_countries_list), iso2Code).commit();
        return Robolectric.buildActivity(ProviderActivity.class).setup().get();
    }

    @Test
    public void pickACountryAndAProviderAndSeeItsInfoPage() throws Exception {
        ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
        ProviderActivity activity = openWithSavedCountry("FR");
        ListView providers = (ListView) activity.findViewById(android.R.id.list);
        // The saved country FR gives one provider before the switch.
        waitForRows(providers, 1);

        activity.findViewById(R.id.countryNameLayout).performClick();
        ListView countries = (ListView) ProviderActivity.getCountryDialog(activity).findViewById(R.id.country_adapter_list_view);
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if ("DE".equals(((Country) countries.getAdapter().getItem(i)).getIso2Code())) {
                // performItemClick with a null view calls the list's item click listener for that
                // position, which picks the matching country.
                countries.performItemClick(null, i, i);
            }
        }
        // The switch to DE is seen as the count going from one row to two.
        waitForRows(providers, 2);
        assertEquals("Alpha Telefon", ((Provider) providers.getAdapter().getItem(0)).getName());

        providers.performItemClick(null, 0, 0);
        // Robolectric does not launch the page itself, so the started intent is read from the
        // application's shadow and used to build the info page.
        Intent info = shadowOf(app).getNextStartedActivity();
        ProviderInfoActivity infoPage = Robolectric.buildActivity(ProviderInfoActivity.class, info).setup().get();
        assertEquals("Alpha Telefon", ((TextView) infoPage.findViewById(R.id.provider_name)).getText().toString());

        Preference rates = infoPage.findPreference(app.getString(R.string.pref_key_url_rates));
        // The rates preference is handed straight to onPreferenceClick, without clicking its list
        // row.
        infoPage.onPreferenceClick(rates);
        Intent page = shadowOf(app).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        String loaded = shadowOf((WebView) web.findViewById(R.id.voip_providers_web_view)).getLastLoadedUrl();
        // The loaded URL starts with the server's base URL, so the rates link comes from the
        // provider data that server sent.
        assertEquals(server.baseUrl() + "/rates/alpha", loaded);
    }

    @Test
    public void aTypedNameNarrowsTheProviders() throws Exception {
        ProviderActivity activity = openWithSavedCountry("DE");
        ListView providers = (ListView) activity.findViewById(android.R.id.list);
        waitForRows(providers, 2);

        ((EditText) activity.findViewById(R.id.providers_search)).setText("Berlin");
        // The filtering may not be immediate, so the narrowed count is waited for rather than read
        // at once.
        waitForRows(providers, 1);
        assertEquals("Berlin Voice", ((Provider) providers.getAdapter().getItem(0)).getName());
    }
}
