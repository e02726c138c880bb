// Stand-in for the crash reporter's report field enum (ACRA's org.acra.ReportField, renamed into
// this package): the fields the app's annotation and GoogleFormReportSender name.
package valnorel;

/**
 * Fewer values than ACRA's ReportField, which has many more.
 */
public enum CrashReportField {
    PHONE_MODEL,
    ANDROID_VERSION,
    PACKAGE_NAME,
    APP_VERSION_CODE,
    APP_VERSION_NAME,
    USER_CRASH_DATE,
    STACK_TRACE,
    PRODUCT,
    DISPLAY,
    LOGCAT,
    USER_APP_START_DATE,
    BRAND,
    CUSTOM_DATA
}
