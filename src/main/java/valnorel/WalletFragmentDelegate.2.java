package valnorel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

/**
 * Forwards lifecycle and wallet calls to the remote fragment. A RemoteException from any call is
 * rethrown as a RuntimeException, so a failed remote call reaches the caller unchecked.
 */
class WalletFragmentDelegate implements LifecycleDelegate {
    final RemoteWalletFragment remoteDelegate;

    WalletFragmentDelegate(RemoteWalletFragment remoteWalletFragment) {
        this.remoteDelegate = remoteWalletFragment;
    }

    /**
     * Request code, result code and intent are passed through unchanged.
     */
    void onActivityResult(int i, int i2, Intent intent) {
        try {
            this.remoteDelegate.onActivityResult(i, i2, intent);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    void setMaskedWallet(MaskedWallet maskedWallet) {
        try {
            this.remoteDelegate.setMaskedWallet(maskedWallet);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    void setMaskedWalletRequest(MaskedWalletRequest request) {
        try {
            this.remoteDelegate.setMaskedWalletRequest(request);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    void initialize(WalletFragmentInitParams params) {
        try {
            this.remoteDelegate.initialize(params);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    void setEnabled(boolean enabled) {
        try {
            this.remoteDelegate.setEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        // Null when the bundle has no "extraWalletFragmentOptions" entry; the null is passed on as
        // is.
        WalletFragmentOptions walletFragmentOptions = (WalletFragmentOptions) bundle.getParcelable("extraWalletFragmentOptions");
        try {
            // The activity crosses the remote boundary wrapped by ObjectWrapper, not as a raw
            // reference.
            this.remoteDelegate.onInflate(ObjectWrapper.wrap(activity), walletFragmentOptions, bundle2);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            this.remoteDelegate.onCreate(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            // The inflater and parent go out wrapped. The result is unwrapped and cast, so
            // anything other than a View throws ClassCastException.
            return (View) ObjectWrapper.unwrap(this.remoteDelegate.createView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle));
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.remoteDelegate.onResume();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.remoteDelegate.onPause();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            this.remoteDelegate.onSaveInstanceState(bundle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.remoteDelegate.onStart();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onStop() {
        try {
            this.remoteDelegate.onStop();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * These three callbacks pass nothing to the remote fragment.
     */
    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLowMemory() {
    }
}
