/*
 * Wires the twelve pad keys to DTMF sending and tracks whether a call may receive digits.
 * callActive is refreshed from the screen in onResume and openDialer, and set false in onDestroy.
 * processDtmf sends nothing while it is false. Clicks and number keys both end in processDtmf,
 * which records each digit and sends it to the telephony state's active session. Opening and
 * closing flip visible and make the screen redraw.
 */
package valnorel;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.phone.ValnorelApp;
import com.valnorel.android.ui.DTMFTwelveKeyDialerView;
import com.valnorel.android.ui.InCallScreen;

/**
 * The in-call DTMF keypad: opens and closes the pad view and sends each key pressed on it, or on
 * the hardware keys, to the active call as a DTMF digit.
 */
public class DialerPanel implements View.OnClickListener {
    private static final String TAG = "DialerPanel";

    /**
     * Parallel to KEY_DIGITS: the key at index i sends the digit at index i. The two arrays must
     * keep the same length and order.
     */
    private static final int[] KEY_IDS = {
        R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
        R.id.seven, R.id.eight, R.id.nine, R.id.star, R.id.zero, R.id.pound
    };
    private static final char[] KEY_DIGITS = {
        '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '0', '#'
    };

    private final InCallScreen screen;
    private final DTMFTwelveKeyDialerView view;
    private final ValnorelApp app = ValnorelApp.getInstance();
    /**
     * Keeps every digit sent until clearDigits().
     */
    private final StringBuilder digits = new StringBuilder();

    /**
     * Registered for call-disconnect events in onResume and removed in onDestroy.
     */
    Handler mHandler = new DisconnectHandler(this);

    private boolean callActive = false;
    private boolean visible = false;

    public DialerPanel(InCallScreen screen, DTMFTwelveKeyDialerView view) {
        this.screen = screen;
        this.view = view;
        // A null view gives a panel that never opens and has no key listeners.
        if (view != null) {
            view.setKeyListener(this);
            for (int id : KEY_IDS) {
                final View key = view.findViewById(id);
                // Keys missing from the layout are skipped.
                if (key != null) {
                    key.setOnClickListener(this);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // A click from a view that is not a pad key sends nothing.
        for (int i = 0; i < KEY_IDS.length; i++) {
            if (KEY_IDS[i] == id) {
                processDtmf(KEY_DIGITS[i]);
                return;
            }
        }
    }

    /**
     * Sends one digit to the active call; nothing is sent once the call has ended.
     */
    private void processDtmf(char c) {
        if (!callActive) {
            Logger3.warn(TAG, "processDtmf: no active call for digit " + c);
            return;
        }
        digits.append(c);
        // The session is assumed present whenever callActive is true.
        app.telephonyState.getActiveSession().sendDtmf(String.valueOf(c));
    }

    public final void setCallActive(boolean active) {
        callActive = active;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void openDialer(boolean animate) {
        if (view != null && !visible) {
            visible = true;
            // The call may have been answered since the screen resumed.
            callActive = screen.isCallActive();
            view.updateVisibility();
            screen.refreshViews();
        }
    }

    public final void closeDialer(boolean animate) {
        if (view != null && visible) {
            visible = false;
            view.updateVisibility();
            screen.refreshViews();
        }
    }

    public final void clearDigits() {
        digits.setLength(0);
    }

    /**
     * Shows the pad again after a hold toggle, if it was open.
     */
    public final void refresh(boolean force) {
        // Without force, or with the pad closed, nothing is redrawn.
        if (force && isVisible()) {
            screen.refreshViews();
        }
    }

    public final void onResume() {
        // The pad follows the call: a disconnect seen through the bus stops sending.
        EventBus.register(CallEvent2.CALL_DISCONNECT, mHandler);
        callActive = screen.isCallActive();
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        // Unregistering removes the handler from every event, not just disconnect.
        EventBus.unregister(mHandler);
        callActive = false;
    }

    /**
     * A hardware key pressed while the call screen is shown; true when it was a DTMF digit.
     */
    public final boolean onKeyDown(KeyEvent event) {
        // getNumber() gives 0 for keys without a number character, and isDialable rejects 0.
        final char c = (char) event.getNumber();
        if (isDialable(c)) {
            processDtmf(c);
            return true;
        }
        return false;
    }

    /**
     * Back and call keys from the pad view: back is taken on the way up, where it closes the pad.
     */
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and call are consumed on the way down, so the matching key-up arrives here to act
        // on.
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_CALL;
    }

    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeDialer(true);
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_CALL;
    }

    private static boolean isDialable(char c) {
        // Accepts exactly the digits KEY_DIGITS holds: 0-9, star and pound.
        return (c >= '0' && c <= '9') || c == '*' || c == '#';
    }
}
