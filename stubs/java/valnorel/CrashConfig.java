// Stand-in for the crash reporter's configuration (ACRA's org.acra.ACRAConfiguration, renamed into
// this package, its getters under the short names the callers use): taken from the Application's
// CrashReportAnnotation by ACRA.getNewDefaultConfig.
package valnorel;

import org.acra.ReportingInteractionMode;

public class CrashConfig {
    private static final int DEFAULT_CONNECTION_TIMEOUT = 3000;
    private static final int DEFAULT_SOCKET_TIMEOUT = 5000;
    private static final int DEFAULT_MAX_RETRIES = 3;

    private final CrashReportAnnotation annotation;
    private boolean enabled = true;

    public CrashConfig(CrashReportAnnotation annotation) {
        this.annotation = annotation;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The annotation's customReportContent. */
    public CrashReportField[] en() {
        return annotation.customReportContent().clone();
    }

    /** Connection timeout in milliseconds. */
    public int OR() {
        // A fixed value in this stub; ACRA's configuration takes this timeout from the
        // ReportsCrashes annotation, where it can be set.
        return DEFAULT_CONNECTION_TIMEOUT;
    }

    /** Socket (read) timeout in milliseconds. */
    public int eq() {
        return DEFAULT_SOCKET_TIMEOUT;
    }

    /** How many times a failed post is tried again. */
    public int OT() {
        return DEFAULT_MAX_RETRIES;
    }

    public ReportingInteractionMode mode() {
        return annotation.mode();
    }

    public int resToastText() {
        return annotation.resToastText();
    }

    public String[] logcatArguments() {
        return annotation.logcatArguments().clone();
    }
}
