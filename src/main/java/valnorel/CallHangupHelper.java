package valnorel;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Small helpers of the call screens and settings: hanging up, host names, quality levels, ids.
 */
public final class CallHangupHelper {
    private static final Random random = new Random();

    /**
     * A host name or IPv4 address, with an optional port.
     */
    private static final Pattern HOST = Pattern.compile(
            "^([A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*(:[0-9]{1,5})?$");

    private CallHangupHelper() {
    }

    /**
     * Hangs up the ringing call if one rings, else the foreground call, else the held call.
     */
    public static void hangup(CallSession callSession) throws CallStateException {
        Call call;
        // The ringing call comes first, so a hang-up while another call is up drops the ringing
        // one rather than the connected call. With no call at all the method throws instead of
        // doing nothing.
        if (callSession.hasRingingCall()) {
            call = callSession.getRingingCall();
        } else if (callSession.hasActiveCall()) {
            call = callSession.getForegroundCall();
        } else if (callSession.hasHeldCall()) {
            call = callSession.getBackgroundCall();
        } else {
            throw new CallStateException("no call to hang up");
        }
        call.hangUp();
    }

    public static boolean isValidHost(String host) {
        // Null is rejected. Each dot-separated label must start and end with a letter or digit,
        // and an optional port of up to five digits may follow. For example, "a-b.c:5060" matches,
        // while "-a" and "a." do not.
        return host != null && HOST.matcher(host).matches();
    }

    /**
     * The quality icon level, 0 (none) to 5 (excellent).
     */
    public static int qualityToLevel(NetQuality quality) {
        // Null maps to 0; any other value maps to the constant's position in NetQuality.
        return quality == null ? 0 : quality.ordinal();
    }

    /**
     * A random even number from 10000 to 29998, a local RTP port.
     */
    public static Integer nextId() {
        // Example: nextInt returning 4321 gives 10000 + 8642 = 18642.
        return Integer.valueOf(10000 + 2 * random.nextInt(10000));
    }
}
