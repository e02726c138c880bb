/*
 * Points the crash-report form URL preference at a local CrashReportFormServer, throws an uncaught
 * exception on a new thread, and waits for the server to receive the form post. Each field is
 * checked by its form entry key. The server is stopped in finally so its listener does not outlive
 * the test.
 */
package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.valnorel.android.phone.ValnorelApp;
import com.vtalk.android.app.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A crash on a background thread of the running app (ValnorelApp, which set up ACRA in onCreate)
 * reaches GoogleFormReportSender and through it the crash-report form, with each field the
 * application's CrashReportAnnotation lists filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportsTest {

    @Test
    public void backgroundCrashReachesTheFormSender() throws Exception {
        CrashReportFormServer form = new CrashReportFormServer();
        try {
            ValnorelApp app = (ValnorelApp) RuntimeEnvironment.getApplication();
            // commit writes synchronously, so the sender already reads the local form address when
            // the crash happens.
            app.getPreferences().edit()
                    .putString("pref_key_url_crash_report_form", form.formUrl("crash-form")).commit();

            IllegalStateException crash = new IllegalStateException("crash on a background thread");
            // The exception escapes run(), so the thread's uncaught-exception handling takes over;
            // join only waits for the thread to end, not for the report to be sent.
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            worker.join();

            // Blocks for at most the given wait; a null result means no post arrived.
            Map<String, String> response = form.takeResponse(10000);
            assertNotNull("no form post", response);
            assertEquals(Build.MODEL, response.get("entry.1772138321"));
            // The Android release and the app version are expected with a leading apostrophe,
            // while the revision and the model are sent as they are.
            assertEquals("'" + Build.VERSION.RELEASE, response.get("entry.370355830"));
            assertEquals("com.vtalk.android.app", response.get("entry.1756194756"));
            assertEquals("30826", response.get("entry.381194088"));
            assertEquals("'3.0", response.get("entry.1351882237"));
            assertTrue(response.get("entry.320122712").contains("IllegalStateException: crash on a background thread"));
            assertEquals(Build.PRODUCT, response.get("entry.429483189"));
            assertEquals(Build.BRAND, response.get("entry.1599655886"));
            assertTrue(response.get("entry.887083480").contains("width="));
            // The two time fields only need to look like ISO dates, because their values depend on
            // when the test runs.
            assertTrue(response.get("entry.1201940702").matches("\\d{4}-\\d\\d-\\d\\dT.*"));
            assertTrue(response.get("entry.1366468088").matches("\\d{4}-\\d\\d-\\d\\dT.*"));
            // A key = value list with one entry per line that must begin with the revision and
            // also hold a device_id entry.
            assertTrue(response.get("entry.1530987069").startsWith("revision = 30826\naccount_name = "));
            assertTrue(response.get("entry.1530987069").contains("\ndevice_id = "));
            // logcat runs only on a device; the field is sent all the same
            assertTrue(response.containsKey("entry.1643251576"));
            assertEquals("Submit", response.get("submit"));
            // The user also sees the general error toast, not only the post to the form.
            assertEquals(app.getString(R.string.toast_general_error), ShadowToast.getTextOfLatestToast());
        } finally {
            form.stop();
        }
    }
}
