/*
 * Formats one log line as a day.month.year timestamp with milliseconds, the process id in
 * brackets, the given text and a trailing newline, built once in the constructor and returned by
 * toString.
 */
package valnorel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Class that describes log entry for log.
 *
 */
public class LogEntry {

	/**
	 * StringBuilder.
	 */
	private StringBuilder builder = new StringBuilder();

	/**
	 * Constructor for log entry.
	 */
	public LogEntry(String step) {
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS");
		Date now = new Date();
		builder.append(df.format(now));
		builder.append(" ");
		builder.append("[pid:" + android.os.Process.myPid() + "]");
		builder.append(" ");
		builder.append(step);
		builder.append("\n");
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
