/*
 * Receives onStateChanged calls on behalf of one WalletFragment. It keeps that fragment and a
 * private WalletFragmentListener field that starts out null.
 */
package valnorel;

import android.os.Bundle;

class WalletFragmentCallbacks extends RemoteWalletCallback {
    private final WalletFragment fragment;
    private WalletFragmentListener listener;

    WalletFragmentCallbacks(WalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override
    public final void onStateChanged(int i, int i2, Bundle bundle) {
        if (this.listener != null) {
            WalletFragmentListener walletFragmentListener = this.listener;
            WalletFragment walletFragment = this.fragment;
        }
    }
}
