package valnorel;

import android.os.Handler;
import android.os.Message;

import com.valnorel.android.ui.InCallScreen;

/**
 * The in-call screen's handler: the bus's call events and the screen's own delayed phone-state
 * message, each passed to the screen's handler for it.
 */
public class InCallHandler extends Handler {
    /** InCallScreen's PHONE_STATE_CHANGED, sent to this handler after a call state change. */
    private static final int PHONE_STATE_CHANGED = 10110;

    final InCallScreen screen;

    public InCallHandler(InCallScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the screen is destroyed have no screen to update.
        if (InCallScreen.isDestroyed(screen)) {
            return;
        }
        // The delayed message ends the in-call screen once the ended call has been shown and no
        // call is left.
        if (msg.what == PHONE_STATE_CHANGED) {
            if (InCallScreen.getApp(screen).telephonyState.getState() == CallState2.IDLE) {
                InCallScreen.leaveCallScreenStatic(screen);
            }
            return;
        }
        final CallEvent2 event = CallEvent2.fromByte((byte) msg.what);
        if (event == null) {
            return;
        }
        switch (event) {
        case CALL_STATE_CHANGED:
            // Most senders post no leg: the screen then reads the leg of the current call, and
            // with no leg left it is left as the delayed message does.
            final Object leg = msg.obj instanceof CallEvent ? msg.obj : currentLeg();
            if (leg == null) {
                sendEmptyMessage(PHONE_STATE_CHANGED);
            } else {
                InCallScreen.handleCallStateChanged(screen, leg);
            }
            break;
        case CALL_DISCONNECT:
            InCallScreen.hangupIfDisconnecting(screen);
            break;
        case NETWORK_STATISTICS_UPDATE:
            InCallScreen.updateStatisticsDialogStatic(screen);
            break;
        case NETWORK_QUALITY_UPDATE:
            InCallScreen.refreshAfterEvent(screen);
            break;
        case SECURITY_CHECK_UP:
            InCallScreen.handleSecurityCheck(screen, msg.obj);
            break;
        case SECURITY_LEVEL_UPDATE:
            InCallScreen.handleSecurityLevelUpdate(screen, msg.obj);
            break;
        case SECURITY_CHECK_UP_FAILED:
            InCallScreen.handleSecurityWarning(screen, msg.obj);
            break;
        case TRANSFER_FAILURE:
            InCallScreen.showTransferFailed(screen);
            break;
        case VIDEO_OFFERED:
            InCallScreen.showVideoOfferDialog(screen);
            break;
        default:
            break;
        }
    }

    /**
     * The first leg of the ringing call, else of the foreground call, else of the held call.
     */
    private CallEvent currentLeg() {
        final CallSession calls = InCallScreen.getApp(screen).telephonyState;
        for (Call call : new Call[] {calls.getRingingCall(), calls.getForegroundCall(), calls.getBackgroundCall()}) {
            if (call.getMainConnection() instanceof CallEvent) {
                return (CallEvent) call.getMainConnection();
            }
        }
        return null;
    }
}
