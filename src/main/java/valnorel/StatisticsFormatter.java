/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package valnorel;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Text of the figures in the call statistics dialog.
 */
public final class StatisticsFormatter {

    private StatisticsFormatter() {
    }

    /**
     * A byte count in the platform's short size form (for example "1.2 kB").
     */
    public static String formatBytes(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }

    /**
     * A bitrate in bits per second as kbit/s with one decimal.
     */
    public static String formatBitrate(Context context, long bitsPerSecond) {
        // Locale.US keeps a dot as the decimal sign; for example, 64000 gives "64.0 kbit/s" and
        // 1500 gives "1.5 kbit/s".
        return String.format(java.util.Locale.US, "%.1f kbit/s", bitsPerSecond / 1000.0);
    }
}
