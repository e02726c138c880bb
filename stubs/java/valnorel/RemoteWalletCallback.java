package valnorel;

import android.os.Bundle;

/**
 * Stand-in for the Play Services wallet fragment state listener stub, renamed into this package:
 * the remote fragment reports each state change here. Subclasses name the call onStateChanged or
 * onEvent; onStateChanged falls through to onEvent.
 */
public abstract class RemoteWalletCallback {
    public void onStateChanged(int oldState, int newState, Bundle extras) {
        onEvent(oldState, newState, extras);
    }

    public void onEvent(int oldState, int newState, Bundle extras) {
    }
}
