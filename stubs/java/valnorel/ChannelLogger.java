package valnorel;

import android.util.Log;

/**
 * Stand-in for the cast library's logger, renamed into this package: formatted messages under a
 * tag, written when debugging is on for it.
 */
public class ChannelLogger {
    private final String tag;
    private boolean debug;

    public ChannelLogger(String tag) {
        this.tag = tag;
        this.debug = Log.isLoggable(tag, Log.DEBUG);
    }

    public void enableDebug() {
        debug = true;
    }

    public void log(String format, Object[] args) {
        if (debug)
            Log.d(tag, String.format(format, args));
    }
}
