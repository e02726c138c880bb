/*
 * Ignores the report contents and writes a heap dump file into CodecLicense.APP_DIRECTORY. A
 * failed dump is logged as a warning and is not rethrown.
 */
package valnorel;

import android.os.Debug;

import java.io.IOException;

public class HeapDumpReporter implements CrashReportSender {
    @Override
    public final void send(CrashReportContents report) {
        try {
            Debug.dumpHprofData(CodecLicense.APP_DIRECTORY + "/heap_dump.hprof");
        } catch (IOException e) {
            Logger3.logWarn("DumpHeap", "Heap dump failed : " + e.getMessage());
        }
    }
}
