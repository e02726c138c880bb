package valnorel;

import android.content.Context;
import android.preference.PreferenceManager;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Helper class to write log file.
 */
public final class DebugLog {
	/**
     * Lock Object.
     */
    private static final Object lock = new Object();
	
	private DebugLog() {}

	/**
	 * Writes only while the debug log preference is on; it is off when the preference is unset.
	 */
	public static void write(String logText) {
		Context context = ValnorelApp.getContext();
    	if (PreferenceManager.getDefaultSharedPreferences(context)
        		.getBoolean(context.getString(R.string.pref_key_enable_debug_log),
        				false)) {
        	// The lock stops entries from threads in this process from interleaving in the file.
        	synchronized (lock) {
        		LogEntry entry = new LogEntry(logText);
	            File logDir = new File(CodecLicense.APP_DIRECTORY + "log/");
	            // mkdir makes only the last folder, so nothing is written if the base path itself
	            // is missing.
	            boolean exist = logDir.exists() || logDir.mkdir();
	            if (exist) {
		            try {
		    			// Opened in append mode so earlier entries stay; write failures are
		    			// ignored.
		    			FileWriter log = new FileWriter(getLogPath(), true);
		    			log.append(entry.toString());
		    			log.close();
		    		} catch (IOException e) {
		    		}
	            }
        	}
        }
	}

	/**
	 * Makes the log file of this process appear in the log directory while the debug log is on,
	 * once a write in progress on another thread has finished.
	 */
	public static void flush() {
		Context context = ValnorelApp.getContext();
		if (PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(context.getString(R.string.pref_key_enable_debug_log), false)) {
			synchronized (lock) {
				File logDir = new File(CodecLicense.APP_DIRECTORY + "log/");
				if (logDir.exists() || logDir.mkdir()) {
					try {
						new FileWriter(getLogPath(), true).close();
					} catch (IOException e) {
					}
				}
			}
		}
	}

	/**
     * Returns log path.
     *
     * @return log path.
     */
	public static String getLogPath() {
		return CodecLicense.APP_DIRECTORY + "log/logcat_debug.txt";
	}
}
