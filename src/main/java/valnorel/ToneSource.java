/*
 * Resolves the ringtone lazily on the first play and keeps it until stop, which drops it so the
 * next play looks the tone up again. Both methods are synchronized, so play and stop from
 * different threads see one ringtone.
 */
package valnorel;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * The ring tone the ringer plays: the phone's default ringtone on the ring stream.
 */
public class ToneSource {

    private static final String LOG_TAG = "ToneSource";

    private Ringtone ringtone;

    /**
     * A ringtone that can't be played is logged; the call goes on without a tone.
     */
    public final synchronized void play(Context context) {
        try {
            if (ringtone == null) {
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                if (uri == null) {
                    // With no user default set, the system's default ringtone URI is used instead.
                    uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                }
                ringtone = RingtoneManager.getRingtone(context, uri);
                if (ringtone == null) {
                    Logger3.logWarn(LOG_TAG, "no ringtone for " + uri);
                    // Nothing is cached on this path, so the next play tries the lookup again.
                    return;
                }
                ringtone.setStreamType(AudioManager.STREAM_RING);
            }
            // A second play while the tone is ringing does not restart it.
            if (!ringtone.isPlaying()) {
                ringtone.play();
            }
        } catch (RuntimeException e) {
            Logger3.logWarnThrowable(LOG_TAG, "cannot play the ringtone", e);
        }
    }

    public final synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }
}
