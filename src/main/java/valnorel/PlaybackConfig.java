/*
 * Mutable playback settings; sampleRate is read once, when each instance is created, from the
 * voice-call stream's native output rate.
 */
package valnorel;

import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * The playback settings AudioConfig shares: the latency level and mode the latency-reduction
 * preference picks, and the sample rate, the device's own output rate for calls.
 */
public class PlaybackConfig {
    public int latencyLevel = 999;
    public boolean lowLatency = false;
    public int sampleRate = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_VOICE_CALL);

    public int getLatency() {
        return latencyLevel;
    }
}
