// Stand-in for the crash reporter's sender interface (ACRA's org.acra.sender.ReportSender, renamed
// into this package).
package valnorel;

public interface CrashReportSender {
    void send(CrashReportContents report) throws CrashReportSendException;
}
