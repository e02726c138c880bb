package valnorel;

import com.valnorel.android.phone.ValnorelApp;

/**
 * Tracks whether a recording is running and hands starting and stopping to background threads.
 */
public class CallRecorder {
    
    /**
     * True while a recording is in progress.
     */
    boolean recording = false;
    /**
     * Read once from the "call_recording" preference when the recorder is built, with a default of
     * false. Afterwards it changes only through setEnabled.
     */
    private boolean recordingEnabled = ValnorelApp.getInstance().getPreferences().getBoolean("call_recording", false);
    VoipContext callService;

    public CallRecorder(VoipContext callService) {

        this.callService = callService;
    }

    /**
     * Starts recording the given call on a background thread, unless a
     * recording is already in progress.
     * @param callId id of the call to record
     * @param recordingMode passed on to the recording engine
     * @param remotNumb used in the recording file name
     * @param remDisplName appended to the recording file name when not null
     */
    public final void start(int callId, RecordingMode recordingMode, String remotNumb,
            String remDisplName) {
        
        // The flag is set before the thread starts, so a second call is ignored meanwhile. The
        // start thread clears it again when the call is not active.
        if (!recording) {
            recording = true;
            new RecordingStartThread(this, remotNumb, callId, remDisplName, recordingMode).start();
        }
    }

    /**
     * Stops the recording of the given call on a new thread.
     * @param callId the call id.
     */
    public final void stop(int callId) {
        
        // Cleared at once, before the stop thread has done its work.
        recording = false;
        new RecordingStopThread(this, callId).start();
    }

    /**
     * 
     * @return true if recording or false otherwise.
     */
    public final boolean isRecording() {
        
        return recording;
    }

    public final boolean isAutoRecordEnabled() {

        return recordingEnabled;

    }

    final void setEnabled(boolean recordingEnabled) {

        this.recordingEnabled = recordingEnabled;
    }
}
