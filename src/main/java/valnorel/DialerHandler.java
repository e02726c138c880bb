/*
 * Handles messages for the Dialer screen, reaching it only through a WeakReference, so messages
 * that arrive after it has been collected are dropped. A USER_STATE_CHANGED event refreshes the
 * status. Message 10101 writes a per-minute rate into the status bar and marks the status as
 * pending. Message 10102 restores the normal status only if a rate was shown before.
 */
package valnorel;

import android.os.Handler;
import android.os.Message;

import com.vtalk.android.app.R;
import com.valnorel.android.accounts.RateXml;
import com.valnorel.android.ui.Dialer;

import java.lang.ref.WeakReference;

public final class DialerHandler extends Handler {
    private final WeakReference<Dialer> dialerRef;

    public DialerHandler(Dialer dialer) {
        this.dialerRef = new WeakReference(dialer);
    }

    @Override
    public final void handleMessage(Message msg) {
        String statusText;
        Dialer dialer = (Dialer) this.dialerRef.get();
        // msg.what is narrowed to a byte before the lookup, so only its low 8 bits reach
        // CallEvent2.fromCode; 10101 and 10102 are matched below as full ints.
        if (CallEvent2.fromCode((byte) msg.what) == CallEvent2.USER_STATE_CHANGED) {
            if (dialer != null) {
                dialer.notifyStatusChanged();
                return;
            }
            return;
        }
        if (dialer == null) {
            return;
        }
        // 10101: rate received, 10102: rate request failed
        switch (msg.what) {
            case 10101:
                RateXml rate = (RateXml) msg.obj;
                if (rate != null) {
                    // For example, price 0.02 and currency EUR give "0.02 EUR " followed by the
                    // rates_per_minute string.
                    statusText = rate.getPrice() + " " + rate.getCurrency() + " " + dialer.getString(R.string.rates_per_minute);
                    Dialer.getStatusBar(dialer).setText(statusText);
                    Dialer.getStatusBar(dialer).resizeText();
                    Dialer.setStatusPending(dialer, true);
                    return;
                }
                return;
            case 10102:
                // Only a shown rate sets the pending flag, so a failure with no rate on screen
                // changes nothing.
                if (Dialer.isStatusPending(dialer)) {
                    dialer.notifyStatusChanged();
                    Dialer.setStatusPending(dialer, false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
