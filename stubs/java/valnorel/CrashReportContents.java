// Stand-in for the crash reporter's report (ACRA's org.acra.collector.CrashReportData, renamed into
// this package): the value of each collected field.
package valnorel;

import java.util.EnumMap;

public final class CrashReportContents extends EnumMap<CrashReportField, String> {
    public CrashReportContents() {
        super(CrashReportField.class);
    }
}
