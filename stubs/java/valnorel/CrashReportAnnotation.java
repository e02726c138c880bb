// Stand-in for the crash reporter's Application annotation (ACRA's
// org.acra.annotation.ReportsCrashes, renamed into this package): read by ACRA.init.
package valnorel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.acra.ReportingInteractionMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface CrashReportAnnotation {
    /**
     * Without defaults here every element must be set; ACRA's ReportsCrashes gives defaults.
     */
    String formKey();

    ReportingInteractionMode mode();

    /** String resource shown in a toast when mode is TOAST. */
    int resToastText();

    /** Arguments given to logcat for the LOGCAT field. */
    String[] logcatArguments();

    /** Fields collected into each report; empty means ACRA.DEFAULT_REPORT_FIELDS. */
    CrashReportField[] customReportContent();
}
