/*
 * Sends a crash report by posting it as form fields to a web form. Each report field chosen in the
 * ACRA configuration is written under the key "entry." plus the id mapped to that field in
 * fieldIdMap; when the configuration lists no fields, ACRA's default list is used instead. Two
 * fixed fields are added, and the whole map is posted through FormPostRequest. An IOException
 * while building the URL or sending is rethrown as CrashReportSendException, which keeps the
 * cause.
 */
package valnorel;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;

public class GoogleFormReportSender implements CrashReportSender {
    /**
     * Maps each report field to its form entry id. The map is filled once at class load and only
     * read afterwards.
     */
    private static final Map<CrashReportField, String> fieldIdMap;

    static {
        fieldIdMap = new HashMap<>();
        fieldIdMap.put(CrashReportField.PHONE_MODEL, "1772138321");
        fieldIdMap.put(CrashReportField.ANDROID_VERSION, "370355830");
        fieldIdMap.put(CrashReportField.PACKAGE_NAME, "1756194756");
        fieldIdMap.put(CrashReportField.APP_VERSION_CODE, "381194088");
        fieldIdMap.put(CrashReportField.APP_VERSION_NAME, "1351882237");
        fieldIdMap.put(CrashReportField.USER_CRASH_DATE, "1201940702");
        fieldIdMap.put(CrashReportField.STACK_TRACE, "320122712");
        fieldIdMap.put(CrashReportField.PRODUCT, "429483189");
        fieldIdMap.put(CrashReportField.DISPLAY, "887083480");
        fieldIdMap.put(CrashReportField.LOGCAT, "1643251576");
        fieldIdMap.put(CrashReportField.USER_APP_START_DATE, "1366468088");
        fieldIdMap.put(CrashReportField.BRAND, "1599655886");
        fieldIdMap.put(CrashReportField.CUSTOM_DATA, "1530987069");
    }

    @Override
    public final void send(CrashReportContents crashReportData) throws CrashReportSendException {
        CrashReportField[] reportFields = ACRA.getConfig().en();
        if (reportFields.length == 0) {
            reportFields = ACRA.DEFAULT_REPORT_FIELDS;
        }

        // Keys are form entry names and values are the report's text for each field, so a field
        // listed twice is written only once.
        Map<String, String> formData = new HashMap<>();
        int fieldCount = reportFields.length;

        for (int i = 0; i < fieldCount; i++) {
            CrashReportField crashField = reportFields[i];
            switch (crashField) {
                case ANDROID_VERSION:
                case APP_VERSION_NAME:
                    // leading apostrophe keeps the form from reading versions as numbers
                    formData.put(("entry." + fieldIdMap.get(crashField)), ("'" + crashReportData.get(crashField)));
                    break;
                default:
                    // A field with no id in the map becomes the key "entry.null", because string
                    // concatenation turns the missing id into "null".
                    formData.put(("entry." + fieldIdMap.get(crashField)), crashReportData.get(crashField));
            }
        }

        // Fixed fields sent with every submission in addition to the report entries.
        formData.put("pageHistory", "0");
        formData.put("submit", "Submit");

        try {
            // The endpoint comes from the ACRA shared preference "pref_key_url_crash_report_form",
            // and the literal default is used when that preference is unset.
            URL url = new URL(ACRA.getACRASharedPreferences().getString("pref_key_url_crash_report_form", "https://docs.google.com/forms/d/YOUR_GOOGLE_FORM_ID/formResponse?pli=1&amp;embedded=true"));
            FormPostRequest request = new FormPostRequest();
            // The timeouts and retry count are read from the ACRA configuration on every send, not
            // cached.
            request.setConnectionTimeout(ACRA.getConfig().OR());
            request.setSocketTimeout(ACRA.getConfig().eq());
            request.setMaxRetries(ACRA.getConfig().OT());
            request.send(url, formData);
        } catch (IOException e) {
            throw new CrashReportSendException("Error while sending report to Google Form.", e);
        }
    }
}
