/*
 * Empties the engine's users first, then resets AccountManager's registering state.
 */
package valnorel;

/**
 * The last step of exit: the engine drops every user it holds, and the accounts are registered
 * afresh on the next start.
 */
public class SipStackHelper {

    public static void shutdown() {
        VoipContext.getInstance().removeAllAccounts();
        AccountManager.getInstance().resetRegistering();
    }
}
