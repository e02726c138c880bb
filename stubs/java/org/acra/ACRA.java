// Stand-in for ACRA's org.acra.ACRA (the crash reporter's entry point), with the members the app
// and GoogleFormReportSender call: init installs an ErrorReporter as the default uncaught-exception
// handler, configured from the Application's CrashReportAnnotation.
package org.acra;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import valnorel.CrashConfig;
import valnorel.CrashReportAnnotation;
import valnorel.CrashReportField;

public final class ACRA {
    public static final String LOG_TAG = "ACRA";

    /** The fields collected when the configuration lists none. */
    public static final CrashReportField[] DEFAULT_REPORT_FIELDS = CrashReportField.values();

    private static Application application;
    private static CrashConfig config;
    private static ErrorReporter errorReporter;

    private ACRA() {
    }

    /**
     * Starts crash reporting for the Application, which must carry a CrashReportAnnotation. Later
     * calls for the same Application do nothing.
     */
    public static synchronized void init(Application app) {
        // Only a repeat call with the same Application is turned away here. ACRA refuses any
        // second init once one has run, but here a different Application replaces the first and
        // wraps the handler already installed.
        if (app == application) {
            Log.w(LOG_TAG, "ACRA#init called more than once. Won't do anything more.");
            return;
        }
        if (app.getClass().getAnnotation(CrashReportAnnotation.class) == null) {
            Log.e(LOG_TAG, "ACRA#init called but no CrashReportAnnotation on Application " + app.getPackageName());
            return;
        }
        application = app;
        config = getNewDefaultConfig(app);
        errorReporter = new ErrorReporter(app, Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(errorReporter);
    }

    /** A configuration read from the Application's CrashReportAnnotation. */
    public static CrashConfig getNewDefaultConfig(Application app) {
        return new CrashConfig(app.getClass().getAnnotation(CrashReportAnnotation.class));
    }

    public static synchronized void setConfig(CrashConfig newConfig) {
        config = newConfig;
    }

    public static synchronized CrashConfig getConfig() {
        return config;
    }

    public static synchronized ErrorReporter getErrorReporter() {
        if (errorReporter == null) {
            throw new IllegalStateException("Cannot access ErrorReporter before ACRA#init");
        }
        return errorReporter;
    }

    /** The preferences that hold the crash reporter's settings: the default ones. */
    public static SharedPreferences getACRASharedPreferences() {
        // Always the default preferences in this stub; ACRA opens the preferences named by the
        // configuration's sharedPreferencesName when one is set.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }
}
