/*
 * Turns the latency-reduction preference into settings on one static PlaybackConfig shared by
 * every instance, and exposes that config's sample rate, latency and buffer frame count to
 * callers. The static initializer calls the native ac once when the class loads. Each constructor
 * stores its VoipContext, overwrites the shared latency fields, then calls the native ab. Playback
 * position callbacks are native.
 */
package valnorel;

import android.media.AudioTrack;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;

public class AudioPlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    private static final int LATENCY_NORMAL = 1;
    private static final int LATENCY_REDUCED = 2;
    private static final int LATENCY_MINIMAL = 3;
    /**
     * Shared by all instances and replaced wholesale by setConfig, so the getters read whichever
     * object was set last.
     */
    private static PlaybackConfig config = new PlaybackConfig();
    private VoipContext owner;
    private long lastFramePosition;

    static {
        ac();
    }

    AudioPlaybackListener(VoipContext owner) {
        this.owner = owner;
        ValnorelApp app = ValnorelApp.getInstance();
        // The preference is stored as a string; a missing value falls back to "1", and a
        // non-numeric one makes Integer.valueOf throw NumberFormatException.
        Integer val = Integer.valueOf(ValnorelApp.getInstance().getPreferences()
                .getString(app.getText(R.string.pref_key_latency_reduction).toString(), Integer.toString(LATENCY_NORMAL)));
        // Apply the latency reduction preference to the shared playback config
        switch (val) {
            case LATENCY_NORMAL:
                config.latencyLevel = 999;
                config.lowLatency = false;
                break;
            case LATENCY_REDUCED:
                config.latencyLevel = 999;
                config.lowLatency = true;
                break;
            case LATENCY_MINIMAL:
                config.latencyLevel = 1000;
                config.lowLatency = true;
                break;
            // Any other value leaves the shared config as the last constructor or setConfig left
            // it.
            default:
                break;
        }
        ab();
    }

    public static int getSampleRate() {
        return config.sampleRate;
    }

    /**
     * Frames in the smallest 16-bit mono buffer the device plays and records.
     */
    public static int getFramesPerBuffer() {
        // For example, a 3840-byte buffer gives 1920 frames, at 2 bytes per 16-bit mono frame.
        return VoipContext.getBufferSize() / 2;
    }

    public static int getLatency() {
        return config.getLatency();
    }

    private void resetPlayback() {
        owner.externalAudioRequested = false;
        lastFramePosition = 0;
    }

    @Override
    public native void onMarkerReached(AudioTrack track);

    @Override
    public native void onPeriodicNotification(AudioTrack track);

    private native void ab();

    private static native void ac();

    public static PlaybackConfig getConfig() {
        return config;
    }

    public static void setConfig(PlaybackConfig config) {
        AudioPlaybackListener.config = config;
    }
}
