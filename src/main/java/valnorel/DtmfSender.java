/*
 * Digits wait in a FIFO queue. send() enqueues them and starts the engine only if nothing is in
 * flight. The engine's report of a sent digit must lead to sendNext(), or the queue stalls after
 * the first digit. Both methods lock the sender, so digits from several threads are kept in order.
 */
package valnorel;

import java.util.LinkedList;

/**
 * Sends an account's DTMF digits to the engine one at a time, in the account's DTMF mode: the next
 * digit goes when the engine reports the previous one sent.
 */
public class DtmfSender {
    private final SipEngine engine;
    private final DtmfMode mode;
    /**
     * Each entry holds a call id followed by a digit code from 0 to 11.
     */
    private final LinkedList<int[]> pending = new LinkedList<int[]>();
    /**
     * True from the moment a digit is handed to the engine until a sendNext() finds the queue
     * empty.
     */
    private boolean sending = false;

    private DtmfSender(SipEngine engine, DtmfMode mode) {
        this.engine = engine;
        this.mode = mode;
    }

    public static DtmfSender create(SipEngine engine, DtmfMode mode) {
        return new DtmfSender(engine, mode);
    }

    /**
     * Queues the digits (0-9, * and #; others are skipped) for the call and starts sending.
     */
    public final synchronized void send(int callId, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            char digit = digits.charAt(i);
            // For example, '*' gives 10, '#' gives 11 and '7' gives 7. 'a' gives 49 and '(' gives
            // -8, and both are dropped by the range check.
            int code = digit == '*' ? 10 : digit == '#' ? 11 : digit - '0';
            if (code >= 0 && code <= 11) {
                pending.add(new int[] {callId, code});
            }
        }
        // While a digit is in flight the new ones just wait. sendNext() picks them up.
        if (!sending) {
            sendNext();
        }
    }

    /**
     * Sends the next queued digit, if any.
     */
    public final synchronized void sendNext() {
        int[] next = pending.poll();
        // An empty queue gives null and clears the flag, so the next send() starts sending again.
        sending = next != null;
        if (next != null) {
            engine.sendDtmf(next[0], mode, next[1]);
        }
    }

    @Override
    public String toString() {
        return "DtmfSender mode=" + mode + " pending=" + pending.size();
    }
}
