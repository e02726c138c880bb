/*
 * A support-library Fragment that hosts a remote wallet fragment through a BuyButtonCreator.
 * Settings such as the init params, masked wallet request, masked wallet, options and enabled flag
 * wait in fields until the creator builds a delegate. The creator then sends them to the remote
 * fragment and clears them. The fields also survive recreation: onSaveInstanceState moves any
 * still-pending values into the bundle, and onCreate reads them back. Every lifecycle callback is
 * forwarded to the creator so it stays in step with the fragment.
 */
package valnorel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

public final class SupportWalletFragment extends Fragment
{
    /**
     * The pending values below are read and set to null by BuyButtonCreator.createDelegate once a
     * delegate exists; null means nothing is waiting to be sent.
     */
    WalletFragmentInitParams initParams;
    MaskedWalletRequest maskedWalletRequest;
    MaskedWallet maskedWallet;
    /**
     * The Boolean is boxed so that null can mean no enabled state has been set, which is different
     * from false.
     */
    Boolean enabled;
    /**
     * This is true between onCreate and onDestroy, and the creator builds a delegate only while it
     * is set.
     */
    boolean created = false;
    final LifecycleHelper lifecycleHelper = LifecycleHelper.wrap(this);
    /**
     * The creator builds the delegate and the view; the lifecycle callbacks below are forwarded to
     * it.
     */
    private final BuyButtonCreator buttonCreator = new BuyButtonCreator(this, (byte) 0);
    WalletFragmentCallbackAdapter callbackAdapter = new WalletFragmentCallbackAdapter(this);
    /**
     * This stays null until the creator succeeds in building the remote fragment.
     */
    WalletFragmentDelegate delegate;
    WalletFragmentOptions walletOptions;
    /**
     * Alias of this fragment, used by collaborators that reach the fragment through their owner
     * field.
     */
    final Fragment fragment = this;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results that arrive before a delegate exists are not forwarded anywhere.
        super.onActivityResult(requestCode, resultCode, data);
        if (delegate != null)
        {
            try
            {
                delegate.remote.onActivityResult(requestCode, resultCode, data);
            }
            catch (RemoteException remoteException)
            {
                throw new RuntimeException(remoteException);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            // The class loader is set before reading the parcelables so the wallet types stored in
            // the bundle can be resolved.
            savedInstanceState.setClassLoader(WalletFragmentOptions.class.getClassLoader());
            WalletFragmentInitParams walletFragmentInitParams = savedInstanceState.getParcelable("walletFragmentInitParams");
            if (walletFragmentInitParams != null)
            {
                // Saved init params replace any set before onCreate, with a warning logged when
                // both exist.
                if (initParams != null)
                    Log.w("SupportWalletFragment", "initialize(WalletFragmentInitParams) was called more than once.Ignoring.");
                initParams = walletFragmentInitParams;
            }
            // For these values, ones set before onCreate take priority over saved ones, unlike the
            // init params above.
            if (maskedWalletRequest == null)
                maskedWalletRequest = savedInstanceState.getParcelable("maskedWalletRequest");
            if (maskedWallet == null)
                maskedWallet = savedInstanceState.getParcelable("maskedWallet");
            if (savedInstanceState.containsKey("walletFragmentOptions"))
                walletOptions = savedInstanceState.getParcelable("walletFragmentOptions");
            if (savedInstanceState.containsKey("enabled"))
                enabled = savedInstanceState.getBoolean("enabled");
        }
        else
        {
            // On a fresh start, options come from the fragment arguments under
            // extraWalletFragmentOptions, and ac is called with the activity before they are kept.
            if (fragment.getArguments() != null)
            {
                WalletFragmentOptions walletFragmentOptions = fragment.getArguments().getParcelable("extraWalletFragmentOptions");
                if (walletFragmentOptions != null)
                {
                    walletFragmentOptions.ac(fragment.getActivity());
                    walletOptions = walletFragmentOptions;
                }
            }
        }
        // This is set before forwarding to the creator, because createDelegate refuses to build a
        // delegate while it is false.
        created = true;
        buttonCreator.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        return buttonCreator.onCreateView(inflater, viewGroup, savedInstanceState);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // After this no new delegate is built, though an existing one is kept.
        created = false;
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle savedInstanceState)
    {
        super.onInflate(activity, attributeSet, savedInstanceState);
        // Layout attributes supply the options only when none are already set.
        if (walletOptions == null)
            walletOptions = WalletFragmentOptions.c(activity, attributeSet);
        Bundle bundle = new Bundle();
        // The options reach WalletFragmentDelegate.onInflate inside this bundle under
        // attrKeyWalletFragmentOptions.
        bundle.putParcelable("attrKeyWalletFragmentOptions", walletOptions);
        buttonCreator.onInflate(activity, bundle, savedInstanceState);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        buttonCreator.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        buttonCreator.onResume();
        // If a Play services error dialog is still present, it is removed and shown again for the
        // current availability status.
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        Fragment errorDialog = fragmentManager.findFragmentByTag("GooglePlayServicesErrorDialog");
        if (errorDialog != null)
        {
            fragmentManager.beginTransaction().remove(errorDialog).commit();
            WalletUtils.showErrorDialog(WalletUtils.getAvailabilityStatus(fragment.getActivity()), fragment.getActivity());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // The same class loader as in onCreate is used so the stored wallet types can be read back
        // later.
        savedInstanceState.setClassLoader(WalletFragmentOptions.class.getClassLoader());
        // The creator saves its own state first; then each pending value is moved into the bundle
        // and cleared from its field, leaving the bundle as its only copy until onCreate restores
        // it.
        buttonCreator.onSaveInstanceState(savedInstanceState);
        if (initParams != null)
        {
            savedInstanceState.putParcelable("walletFragmentInitParams", initParams);
            initParams = null;
        }
        if (maskedWalletRequest != null)
        {
            savedInstanceState.putParcelable("maskedWalletRequest", maskedWalletRequest);
            maskedWalletRequest = null;
        }
        if (maskedWallet != null)
        {
            savedInstanceState.putParcelable("maskedWallet", maskedWallet);
            maskedWallet = null;
        }
        if (walletOptions != null)
        {
            savedInstanceState.putParcelable("walletFragmentOptions", walletOptions);
            walletOptions = null;
        }
        if (enabled != null)
        {
            // The pending Boolean is unboxed here, and onCreate restores it only if the enabled
            // key exists.
            savedInstanceState.putBoolean("enabled", enabled);
            enabled = null;
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        buttonCreator.onStart();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        buttonCreator.onStop();
    }
}
