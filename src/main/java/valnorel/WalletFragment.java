/*
 * Hosts the wallet buy button as an Android Fragment and routes lifecycle calls to a
 * BuyButtonAdapter, which builds the WalletFragmentDelegate. Until that delegate exists, the init
 * params, masked wallet request, masked wallet, options and enabled flag wait in fields, and the
 * adapter hands them over and nulls them. onSaveInstanceState moves any still-pending values into
 * the bundle and clears them, and onCreate reads them back. The created flag, set in onCreate and
 * cleared in onDestroy, gates delegate creation.
 */
package valnorel;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

public final class WalletFragment extends Fragment {
    /**
     * True from onCreate until onDestroy; BuyButtonAdapter builds a delegate only while this flag
     * is set.
     */
    boolean created = false;
    WalletFragmentDelegate delegate;
    WalletFragmentCallbacks callbacks;
    final Fragment fragment;
    /**
     * These fields hold pending values for the delegate, and null means nothing is waiting. Each
     * is cleared once the delegate takes it or the bundle saves it.
     */
    WalletFragmentInitParams initParams;
    MaskedWalletRequest maskedWalletRequest;
    MaskedWallet maskedWallet;
    WalletFragmentOptions options;
    Boolean enabled;
    final LifecycleHelper lifecycleHelper = LifecycleHelper.create(this);
    private final BuyButtonAdapter viewDelegate = new BuyButtonAdapter(this);

    public WalletFragment() {
        callbacks = new WalletFragmentCallbacks(this);
        // fragment is this instance, so fragment.getActivity() and getActivity() return the same
        // activity.
        fragment = this;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Results that arrive before the delegate exists reach only the superclass.
        if (delegate != null) {
            delegate.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // The bundle gets this class loader so the wallet Parcelable types stored in it can be
            // unmarshalled.
            bundle.setClassLoader(WalletFragmentOptions.class.getClassLoader());
            WalletFragmentInitParams walletFragmentInitParams = (WalletFragmentInitParams) bundle.getParcelable("walletFragmentInitParams");
            if (walletFragmentInitParams != null) {
                // Despite the log message, the saved value still replaces an existing one.
                if (initParams != null) {
                    Log.w("WalletFragment", "initialize(WalletFragmentInitParams) was called more than once.Ignoring.");
                }
                initParams = walletFragmentInitParams;
            }
            // The saved request and wallet are used only if none was set before onCreate. Options
            // and enabled replace any current value whenever their key is present.
            if (maskedWalletRequest == null) {
                maskedWalletRequest = (MaskedWalletRequest) bundle.getParcelable("maskedWalletRequest");
            }
            if (maskedWallet == null) {
                maskedWallet = (MaskedWallet) bundle.getParcelable("maskedWallet");
            }
            if (bundle.containsKey("walletFragmentOptions")) {
                options = (WalletFragmentOptions) bundle.getParcelable("walletFragmentOptions");
            }
            if (bundle.containsKey("enabled")) {
                enabled = Boolean.valueOf(bundle.getBoolean("enabled"));
            }
        } else if (fragment.getArguments() != null) {
            WalletFragmentOptions walletFragmentOptions = (WalletFragmentOptions) fragment.getArguments().getParcelable("extraWalletFragmentOptions");
            if (walletFragmentOptions != null) {
                walletFragmentOptions.ac(fragment.getActivity());
                options = walletFragmentOptions;
            }
        }
        // created must be true before the adapter is asked for a delegate, since createDelegate
        // refuses otherwise.
        created = true;
        viewDelegate.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return viewDelegate.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing created stops any further delegate creation, but an existing delegate field is
        // left as it is.
        created = false;
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        super.onInflate(activity, attributeSet, bundle);
        // Options parsed from layout attributes are used only when none were set earlier.
        if (options == null) {
            options = WalletFragmentOptions.c(activity, attributeSet);
        }
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("attrKeyWalletFragmentOptions", options);
        viewDelegate.onInflate(activity, bundle2, bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
        viewDelegate.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewDelegate.onResume();
        FragmentManager fragmentManager = fragment.getActivity().getFragmentManager();
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog");
        // If an error dialog tagged GooglePlayServicesErrorDialog remains from before, it is
        // removed and a new one is shown for the current activity.
        if (findFragmentByTag != null) {
            fragmentManager.beginTransaction().remove(findFragmentByTag).commit();
            WalletUtils.showDialog(WalletUtils.getErrorDialog(fragment.getActivity()), fragment.getActivity());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.setClassLoader(WalletFragmentOptions.class.getClassLoader());
        viewDelegate.onSaveInstanceState(bundle);
        // Each pending value is written and then nulled, so it is saved once; values the delegate
        // already took are null and are not saved.
        if (initParams != null) {
            bundle.putParcelable("walletFragmentInitParams", initParams);
            initParams = null;
        }
        if (maskedWalletRequest != null) {
            bundle.putParcelable("maskedWalletRequest", maskedWalletRequest);
            maskedWalletRequest = null;
        }
        if (maskedWallet != null) {
            bundle.putParcelable("maskedWallet", maskedWallet);
            maskedWallet = null;
        }
        if (options != null) {
            bundle.putParcelable("walletFragmentOptions", options);
            options = null;
        }
        if (enabled != null) {
            bundle.putBoolean("enabled", enabled.booleanValue());
            enabled = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        viewDelegate.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        viewDelegate.onStop();
    }
}
