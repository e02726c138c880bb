// Stand-in for the crash reporter's send failure (ACRA's org.acra.sender.ReportSenderException,
// renamed into this package).
package valnorel;

public class CrashReportSendException extends Exception {
    public CrashReportSendException(String message, Throwable cause) {
        super(message, cause);
    }
}
