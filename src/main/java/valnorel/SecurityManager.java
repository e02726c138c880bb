/*
 * Keeps one process-wide map from call id to the user's SAS verdict, reached through getInstance;
 * the instance is built when the class loads.
 */
package valnorel;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's verdict on each call's ZRTP short authentication string, by engine call id, as
 * given in the security check dialog.
 */
public final class SecurityManager {
    private static final String TAG = "SecurityManager";

    private static final SecurityManager instance = new SecurityManager();

    private final Map<Integer, Boolean> sasVerified = new HashMap<Integer, Boolean>();

    private SecurityManager() {
    }

    public static SecurityManager getInstance() {
        return instance;
    }

    /**
     * Records whether the user confirmed the string read out for the call; a call without an
     * engine id (negative) has no string to confirm.
     */
    public synchronized void setSasVerified(int callId, boolean verified) throws ConfigException {
        // The check runs before logging and storing, so a rejected id leaves no trace in the map.
        if (callId < 0) {
            throw new ConfigException("no call for the SAS verdict");
        }
        Logger3.logInfo(TAG, "SAS of call " + callId + (verified ? " confirmed" : " rejected"));
        // A second verdict for the same call replaces the first; synchronized keeps the plain
        // HashMap consistent across threads.
        sasVerified.put(Integer.valueOf(callId), Boolean.valueOf(verified));
    }
}
