/*
 * Starts a call recording on its own thread on behalf of CallRecorder. It creates the recordings
 * directory when needed and builds a file name from the cleaned caller strings and the current
 * date and time. If the call is still active or alerting, it asks the recorder's VoipContext to
 * prepare a recording into that file and then to start it. Whenever recording does not start, it
 * clears the recorder's recording flag, so CallRecorder.start will accept a new request.
 */
package valnorel;

import com.valnorel.android.phone.ValnorelApp;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class RecordingStartThread extends Thread {

    final CallRecorder recorder;
    private String callerName;
    private int callId;
    private RecordingMode recordingMode;
    private String callerNumber;

    /**
     * CallRecorder.start passes the remote number as callerName and the display name as
     * callerNumber, so the file name lists the number before the display name.
     */
    public RecordingStartThread(CallRecorder recorder,
            final String callerName, int callId, final String callerNumber, RecordingMode recordingMode) {

        super();
        this.recorder = recorder;
        this.callerName = callerName;
        this.callId = callId;
        this.recordingMode = recordingMode;

        this.callerNumber = callerNumber;
    }

    @Override
    public void run() {

        super.run();
        File file = new File(ValnorelApp.callRecordingsDir);

        // mkdir creates only the last level of the path.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdir();
        }

        // The file name is appended directly, so callRecordingsDir must already end with a path
        // separator.
        String recordingCopyFile = ValnorelApp.callRecordingsDir;

        SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy_HHmmss");
        String dateTime = df.format(new Date());
        // Every character that is not a letter or a decimal digit becomes an underscore, for
        // example "+1 555" becomes "_1_555". callerName must not be null.
        String callerNameStr = callerName.replaceAll("[^\\p{L}\\p{Nd}]", "_");
        String fileName;

        String cNumbStr;
        if (callerNumber != null) {
            cNumbStr = callerNumber.replaceAll("[^\\p{L}\\p{Nd}]", "_");
            // Gives the form Call_<name>_<number>_<ddMMyyyy_HHmmss>.WAV; when callerNumber is
            // null, that part and its underscore are left out.
            fileName = "Call_" + callerNameStr + "_" + cNumbStr + "_" + dateTime
                    + ".WAV";

        }
        else {
            fileName = "Call_" + callerNameStr + "_" + dateTime + ".WAV";
        }

        recordingCopyFile += fileName;
        Logger3.logInfo("CallRecorder", recordingCopyFile + " " + callId + " " + recordingMode);

        // The call state is checked only now, on this thread, so a call that ended after start was
        // called is not recorded.
        if (isCallActive()) {

            try {
                // prepareRecording must come before startRecording. If either throws, the
                // exception is logged and recording is reset to false.
                recorder.callService.prepareRecording(callId, recordingCopyFile, recordingMode);
                recorder.callService.startRecording(callId);
            }
            catch (ConfigException e) {
                Logger3.logInfo("CallRecorder", "Recording not started: " + e);
                recorder.recording = false;
            }
            
        } else { 
            
            recorder.recording = false;    
        }
    }

    /**
     * Checks if this call is still active.
     * @return true if active or false otherwise.
     */
    private boolean isCallActive() {

        boolean result = false;

        CallState callState;

        try {
            
            // Any NullPointerException in this lookup chain, such as from a missing session or
            // call, makes the method report the call as inactive.
            callState = ValnorelApp.getInstance().telephonyState.getCall(this.callId).getState();
            
        } catch (NullPointerException e) {
            
            return result;
        }

        if ((callState.equals(CallState.ACTIVE)) || (callState.equals(CallState.ALERTING))) {
            result = true;
        }

        return result;
    }
}
