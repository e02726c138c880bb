package valnorel;

import com.valnorel.android.ui.InCallScreen;

/**
 * The state of the in-call buttons: which of them can be pressed and which are on. update() takes
 * it from the calls, the audio route, the recorder and the licence.
 */
public class CallInfoPanel {
    private final InCallScreen screen;
    private final CallSession callSession;

    public boolean endEnabled;
    public boolean dialpadEnabled;
    public boolean dialpadVisible;
    public boolean muteEnabled;
    public boolean muted;
    public boolean speakerEnabled;
    public boolean speakerOn;
    public boolean recordEnabled;
    public boolean recording;
    public boolean holdEnabled;
    public boolean holdAvailable;
    public boolean onHold;
    public boolean transferEnabled;
    public boolean addCallEnabled;
    public boolean statisticsEnabled;
    public boolean videoEnabled;
    public boolean videoActive;
    public boolean mergeEnabled;
    public boolean splitAvailable;

    public CallInfoPanel(InCallScreen screen, CallSession callSession) {
        this.screen = screen;
        this.callSession = callSession;
    }

    public final void update() {
        final boolean hasActive = callSession.hasActiveCall();
        final boolean hasHeld = callSession.hasHeldCall();
        final boolean hasRinging = callSession.hasRingingCall();
        // Only an answered foreground call carries media: DTMF, recording, statistics and video
        // need it.
        final boolean connected = callSession.getForegroundCallState() == CallState.ACTIVE;

        // The end button stays on while any phone is ringing or off-hook, even when no call has
        // been answered.
        endEnabled = callSession.getState() != CallState2.IDLE;

        dialpadEnabled = connected;
        dialpadVisible = screen.isDialerVisible();

        muteEnabled = hasActive;
        muted = PhoneUtils.isMicMuted();

        speakerEnabled = true;
        speakerOn = PhoneUtils.isSpeakerphoneOn2(screen);

        recordEnabled = connected;
        recording = PhoneUtils.isRecording();

        holdAvailable = hasActive || hasHeld;
        // Hold is off while a call rings, even if a call is active or held.
        holdEnabled = holdAvailable && !hasRinging;
        // Shows held only when the held call is the sole live call; with both an active and a held
        // call, onHold is false.
        onHold = hasHeld && !hasActive;

        transferEnabled = hasActive || hasHeld;
        // Adding a call needs an answered foreground call and no held call, so a third call cannot
        // be started from here.
        addCallEnabled = connected && !hasHeld;
        statisticsEnabled = connected;

        videoEnabled = connected && CodecLicense.isVideoEnabled();
        videoActive = screen.isVideoMode();

        mergeEnabled = hasActive && hasHeld;
        final AccountSession session = callSession.getActiveSession();
        // Split depends on the active phone, which is the default phone when no call is live.
        splitAvailable = session != null && session.isConferenceActive();
    }
}
