// Stand-in for ACRA's org.acra.ErrorReporter, the uncaught-exception handler that ACRA.init
// installs, with its members under the short names the app calls (b adds a sender, c reports a
// caught exception, d puts custom data). A crash is gathered into a CrashReportContents holding the
// configured fields, handed to each registered sender, and then to the handler that was there
// before.
package org.acra;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import valnorel.CrashConfig;
import valnorel.CrashReportContents;
import valnorel.CrashReportField;
import valnorel.CrashReportSendException;
import valnorel.CrashReportSender;

public class ErrorReporter implements Thread.UncaughtExceptionHandler {
    /** How long the toast is left on screen before a crashed application goes on to end. */
    private static final long TOAST_WAIT_DURATION = 2000;

    private final Application context;
    private final Thread.UncaughtExceptionHandler previousHandler;
    private final List<CrashReportSender> senders = new CopyOnWriteArrayList<CrashReportSender>();
    private final Map<String, String> customData = new LinkedHashMap<String, String>();
    private final Date appStartDate = new Date();

    ErrorReporter(Application context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }

    /** Adds a sender; every report goes to each sender added. */
    public void b(CrashReportSender sender) {
        senders.add(sender);
    }

    /** Reports an exception that was caught; the application goes on. */
    public void c(Throwable exception) {
        if (ACRA.getConfig().isEnabled()) {
            report(exception);
        }
    }

    /** Puts a key and value into the report's CUSTOM_DATA. */
    public void d(String key, String value) {
        // A value already stored for the key is overwritten and not returned here, while ACRA's
        // putCustomData returns the previous value.
        synchronized (customData) {
            customData.put(key, value);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        try {
            if (ACRA.getConfig().isEnabled()) {
                Log.e(ACRA.LOG_TAG, "ACRA caught a " + exception.getClass().getSimpleName() + " for "
                        + context.getPackageName(), exception);
                report(exception).join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            Log.e(ACRA.LOG_TAG, "ACRA failed to report a crash", e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, exception);
        } else {
            // What the JVM does when no handler is set.
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            exception.printStackTrace(System.err);
        }
    }

    /**
     * Gathers the report now and hands it to the senders on a thread of its own (network work
     * must stay off the main thread). In TOAST mode the toast stays up while the thread runs.
     */
    private Thread report(Throwable exception) {
        final CrashConfig config = ACRA.getConfig();
        // The report is never written to disk in this stub: the senders get it once, and if
        // sending fails it is lost. ACRA stores each report as a file first and sends unsent
        // reports again on a later start.
        final CrashReportContents report = collect(config, exception);
        Thread worker = new Thread("ACRA sender") {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                HandlerThread toastThread = null;
                if (config.mode() == ReportingInteractionMode.TOAST) {
                    toastThread = showToast(config.resToastText());
                }
                for (CrashReportSender sender : senders) {
                    try {
                        sender.send(report);
                    } catch (CrashReportSendException e) {
                        Log.e(ACRA.LOG_TAG, "ACRA could not send the report with " + sender.getClass().getName(), e);
                    }
                }
                if (toastThread != null) {
                    long left = start + TOAST_WAIT_DURATION - System.currentTimeMillis();
                    try {
                        if (left > 0) {
                            Thread.sleep(left);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    toastThread.quitSafely();
                }
            }
        };
        worker.start();
        return worker;
    }

    /** A toast needs a looper; the crashed thread may have none, or be the stopped main thread. */
    private HandlerThread showToast(final int resId) {
        HandlerThread thread = new HandlerThread("ACRA toast");
        thread.start();
        new Handler(thread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
            }
        });
        return thread;
    }

    private CrashReportContents collect(CrashConfig config, Throwable exception) {
        CrashReportField[] fields = config.en();
        // With no fields configured, this stub collects every CrashReportField, because
        // DEFAULT_REPORT_FIELDS is all of values(). ACRA's default field list is a fixed subset.
        if (fields.length == 0) {
            fields = ACRA.DEFAULT_REPORT_FIELDS;
        }
        CrashReportContents report = new CrashReportContents();
        for (CrashReportField field : fields) {
            report.put(field, collect(config, field, exception));
        }
        return report;
    }

    private String collect(CrashConfig config, CrashReportField field, Throwable exception) {
        switch (field) {
            case PHONE_MODEL:
                return Build.MODEL;
            case ANDROID_VERSION:
                return Build.VERSION.RELEASE;
            case PACKAGE_NAME:
                return context.getPackageName();
            case APP_VERSION_CODE:
                PackageInfo info = packageInfo();
                return info == null ? "" : Integer.toString(info.versionCode);
            case APP_VERSION_NAME:
                info = packageInfo();
                return info == null || info.versionName == null ? "" : info.versionName;
            case USER_CRASH_DATE:
                return formatDate(new Date());
            case STACK_TRACE:
                StringWriter trace = new StringWriter();
                exception.printStackTrace(new PrintWriter(trace));
                return trace.toString();
            case PRODUCT:
                return Build.PRODUCT;
            case DISPLAY:
                return context.getResources().getDisplayMetrics().toString();
            case LOGCAT:
                return logcat(config.logcatArguments());
            case USER_APP_START_DATE:
                return formatDate(appStartDate);
            case BRAND:
                return Build.BRAND;
            case CUSTOM_DATA:
                StringBuilder data = new StringBuilder();
                synchronized (customData) {
                    for (Map.Entry<String, String> entry : customData.entrySet()) {
                        data.append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
                    }
                }
                return data.toString();
            // Any field without a case here gets an empty value, while ACRA's collector fills in
            // every field it knows.
            default:
                return "";
        }
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(ACRA.LOG_TAG, "No package info for " + context.getPackageName());
            return null;
        }
    }

    private static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date);
    }

    /** The output of logcat run with the annotation's arguments; empty where logcat can't run. */
    private static String logcat(String[] arguments) {
        List<String> command = new ArrayList<String>();
        command.add("logcat");
        for (String argument : arguments) {
            command.add(argument);
        }
        StringBuilder output = new StringBuilder();
        try {
            // Every line logcat prints is kept here, with no limit. ACRA keeps only a bounded
            // number of the most recent lines.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Log.w(ACRA.LOG_TAG, "logcat could not be read: " + e.getMessage());
        }
        return output.toString();
    }
}
