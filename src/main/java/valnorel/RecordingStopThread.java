/*
 * Stops and then finishes one call's recording through the recorder's VoipContext on its own
 * thread. A ConfigException from stopRecording skips finishRecording, and the exception is
 * dropped.
 */
package valnorel;

class RecordingStopThread extends Thread {
    
    final CallRecorder cRec;
    private int cId;

    public RecordingStopThread(CallRecorder cRec, int cId) {
        super();
        this.cRec = cRec;
        this.cId = cId;
    }

    @Override
    public void run() {
        super.run();
        try {
            this.cRec.callService.stopRecording(cId);
            this.cRec.callService.finishRecording(cId);
        } catch(ConfigException e) {

        }

    }
}
