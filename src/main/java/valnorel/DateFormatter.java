/*
 * Formats a timestamp through DateUtils with abbreviated names.
 */
package valnorel;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * The date of a message as the lists show it: the time for today, else the day too.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(Context context, long when) {
        int flags = DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME;
        // For example, a time from yesterday gets its date as well. One from this morning shows
        // only the time.
        if (!DateUtils.isToday(when)) {
            flags |= DateUtils.FORMAT_SHOW_DATE;
        }
        return DateUtils.formatDateTime(context, when, flags);
    }
}
