package valnorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A crash on a background thread, after ACRA.init, reaches GoogleFormReportSender and through it
 * the crash-report form, with each field the annotation lists filled in.
 */
@RunWith(RobolectricTestRunner.class)
// ValnorelApp, the manifest's Application, does not compile yet; this Application stands in for it
// and carries the same CrashReportAnnotation (ACRA.init reads it from the Application's class).
@Config(application = CrashReportsTest.ReportingApp.class)
public class CrashReportsTest {

    @CrashReportAnnotation(
            formKey = "",
            mode = ReportingInteractionMode.TOAST,
            resToastText = R.string.toast_general_error,
            logcatArguments = {"-t", "200", "-v", "time"},
            customReportContent = {
            CrashReportField.PHONE_MODEL,
            CrashReportField.ANDROID_VERSION,
            CrashReportField.PACKAGE_NAME,
            CrashReportField.APP_VERSION_CODE,
            CrashReportField.APP_VERSION_NAME,
            CrashReportField.USER_CRASH_DATE,
            CrashReportField.STACK_TRACE,
            CrashReportField.PRODUCT,
            CrashReportField.DISPLAY,
            CrashReportField.LOGCAT,
            CrashReportField.USER_APP_START_DATE,
            CrashReportField.BRAND,
            CrashReportField.CUSTOM_DATA
    })
    public static class ReportingApp extends Application {
    }

    @Test
    public void backgroundCrashReachesTheFormSender() throws Exception {
        CrashReportFormServer form = new CrashReportFormServer();
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> passedOn = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.add(e));
        try {
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("pref_key_url_crash_report_form", form.formUrl("crash-form")).commit();
            // As ValnorelApp.onCreate does it.
            ACRA.init(app);
            CrashConfig config = ACRA.getNewDefaultConfig(app);
            config.setEnabled(true);
            ACRA.setConfig(config);
            ACRA.getErrorReporter().b(new GoogleFormReportSender());
            ACRA.getErrorReporter().d("revision", "30826");

            IllegalStateException crash = new IllegalStateException("crash on a background thread");
            Thread worker = new Thread(() -> {
                throw crash;
            });
            worker.start();
            worker.join();

            Map<String, String> response = form.takeResponse(10000);
            assertNotNull("no form post", response);
            assertEquals(Build.MODEL, response.get("entry.1772138321"));
            assertEquals("'" + Build.VERSION.RELEASE, response.get("entry.370355830"));
            assertEquals("com.vtalk.android.app", response.get("entry.1756194756"));
            assertEquals("30826", response.get("entry.381194088"));
            assertEquals("'3.0", response.get("entry.1351882237"));
            assertTrue(response.get("entry.320122712").contains("IllegalStateException: crash on a background thread"));
            assertEquals(Build.PRODUCT, response.get("entry.429483189"));
            assertEquals(Build.BRAND, response.get("entry.1599655886"));
            assertTrue(response.get("entry.887083480").contains("width="));
            assertTrue(response.get("entry.1201940702").matches("\\d{4}-\\d\\d-\\d\\dT.*"));
            assertTrue(response.get("entry.1366468088").matches("\\d{4}-\\d\\d-\\d\\dT.*"));
            assertEquals("revision = 30826\n", response.get("entry.1530987069"));
            // logcat runs only on a device; the field is sent all the same
            assertTrue(response.containsKey("entry.1643251576"));
            assertEquals("Submit", response.get("submit"));
            assertEquals(app.getString(R.string.toast_general_error), ShadowToast.getTextOfLatestToast());
            // and the crash goes on to the handler that was there before
            assertEquals(List.of(crash), passedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
            form.stop();
        }
    }
}
