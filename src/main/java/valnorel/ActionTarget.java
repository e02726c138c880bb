/*
 * Holds one call leg's mutable state, which the engine side updates through the setters and the
 * screens read through the getters. The creation time is taken from the wall clock so that
 * CallCategoryHelper can measure the call's duration against it. disconnect is the only method
 * here that changes state and cause together, and it goes through the controller.
 */
package valnorel;

/**
 * One leg of a call: the engine's call id, the remote address, the leg's state and the cause it
 * ended with, the caller info the screens look up for it, and its media statistics.
 */
public class ActionTarget {
    protected Call call;
    protected final ConferenceUtils controller;
    protected String address;
    protected CallState state = CallState.IDLE;
    protected CallCause cause = CallCause.NOT_DISCONNECTED;
    /**
     * Stays -1 until setCallId gives the engine's id.
     */
    private int callId = -1;
    private final long timestamp;
    /**
     * getData, getCallerInfo, getContactInfo and apply all read or replace this one field.
     */
    private Object data;
    private CodecType mediaInfo;
    private final ChannelStatsMap channelStatsMap = new ChannelStatsMap();

    public ActionTarget(ConferenceUtils controller, Call call, String address) {
        this.controller = controller;
        this.call = call;
        this.address = address;
        this.timestamp = System.currentTimeMillis();
    }

    public final Call getCall() {
        return call;
    }

    /**
     * The caller info: a Uri, an ActionRecord or an ActionState, as the lookups left it.
     */
    public final Object getData() {
        return data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public final Object getCallerInfo() {
        return data;
    }

    public final Object getContactInfo() {
        return data;
    }

    /**
     * Takes the result of a caller-info lookup.
     */
    public final void apply(Object callerInfo) {
        this.data = callerInfo;
    }

    public final String getAddress() {
        return address;
    }

    public final CallCause getCause() {
        return cause;
    }

    public final void setCause(CallCause cause) {
        this.cause = cause;
    }

    public final CallState getState() {
        return state;
    }

    public final CallState getCallState() {
        return state;
    }

    /**
     * The engine's id of this leg, the one its channels and conferences are keyed by.
     */
    public final int getId() {
        return callId;
    }

    public final int getCallId() {
        return callId;
    }

    public final void setCallId(int callId) {
        this.callId = callId;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isBusy() {
        return state.isIncomingOrWaiting();
    }

    public final boolean isAlive() {
        return state.isAlive();
    }

    public final ChannelStatsMap getChannelStatsMap() {
        return channelStatsMap;
    }

    /**
     * The codec the engine chose for this leg, or null before media starts.
     */
    public final CodecType getMediaInfo() {
        return mediaInfo;
    }

    public final void setMediaInfo(CodecType codec) {
        this.mediaInfo = codec;
    }

    /**
     * Ends the leg from this side: the engine rejects it if it still rings, and ends it otherwise.
     */
    public void disconnect() {
        // A leg that is no longer alive is left untouched, so a second disconnect does nothing.
        if (state.isAlive()) {
            controller.endLeg(this);
            // The cause is chosen from the state before it changes, so a leg that was still
            // ringing gets INCOMING_REJECTED and any other live leg gets LOCAL.
            cause = state.isIncomingOrWaiting() ? CallCause.INCOMING_REJECTED : CallCause.LOCAL;
            state = CallState.DISCONNECTING;
        }
    }

    @Override
    public String toString() {
        return "callId = " + callId + " state = " + state + " address = " + address;
    }
}
