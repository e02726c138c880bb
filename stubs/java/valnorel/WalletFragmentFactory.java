package valnorel;

import android.app.Activity;

import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

/**
 * Stand-in for the Play Services wallet fragment creator, renamed into this package. The remote
 * fragment is code loaded from the Play Services package; where that package is missing or
 * cannot be loaded into this process, the call fails with the availability status.
 */
public final class WalletFragmentFactory {
    private WalletFragmentFactory() {
    }

    public static RemoteWalletFragment create(Activity activity, LifecycleHelper fragment, WalletFragmentOptions options,
            RemoteWalletCallback callback) throws PlayServicesNotAvailableException {
        int status = PlayServicesUtil.checkAvailability(activity);
        // The remote fragment's code is never loaded into this app, so no status gives one.
        throw new PlayServicesNotAvailableException(status == PlayServicesUtil.SUCCESS ? PlayServicesUtil.SERVICE_MISSING : status);
    }
}
