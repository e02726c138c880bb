/*
 * Receives remote wallet events on behalf of a SupportWalletFragment; when no listener is set,
 * onEvent returns at once.
 */
package valnorel;

import android.os.Bundle;

class WalletFragmentCallbackAdapter extends RemoteWalletCallback
{
    private WalletFragmentEventListener listener;
    private final SupportWalletFragment owner;

    WalletFragmentCallbackAdapter(SupportWalletFragment supportWalletFragment)
    {
        owner = supportWalletFragment;
    }

    @Override
    public final void onEvent(int event, int errorCode, Bundle extras)
    {
        // With no listener, the event code, error code and extras are ignored.
        if (listener != null)
        {
            WalletFragmentEventListener _listener = listener;
            SupportWalletFragment _owner = owner;
        }
    }
}
