/*
 * Adapts a RemoteWalletFragment to the LifecycleDelegate interface by forwarding lifecycle calls
 * and wallet settings to the remote object. Each forwarded call turns a RemoteException into an
 * unchecked RuntimeException, so failures reach the caller without checked handling. The activity,
 * inflater and parent view cross the remote boundary through ObjectWrapper: they are wrapped on
 * the way in, and the returned view is unwrapped. onDestroy, onDestroyView and onLowMemory are not
 * forwarded.
 */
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

class WalletFragmentDelegate implements LifecycleDelegate
{
    /**
     * This is the remote wallet fragment that receives every forwarded call; SupportWalletFragment
     * and BuyButtonCreator also call it directly through this field.
     */
    final RemoteWalletFragment remote;

    WalletFragmentDelegate(RemoteWalletFragment remoteWalletFragment)
    {
        remote = remoteWalletFragment;
    }

    /**
     * BuyButtonCreator uses this constructor; the byte argument is not read.
     */
    WalletFragmentDelegate(RemoteWalletFragment remoteWalletFragment, byte ignored)
    {
        this(remoteWalletFragment);
    }

    void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            remote.onActivityResult(requestCode, resultCode, data);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    /**
     * These setters send a value straight to the remote fragment with no pending-value
     * bookkeeping, while BuyButtonCreator calls the remote methods directly instead of going
     * through them.
     */
    void setMaskedWallet(MaskedWallet maskedWallet)
    {
        try
        {
            remote.setMaskedWallet(maskedWallet);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    void setMaskedWalletRequest(MaskedWalletRequest request)
    {
        try
        {
            remote.setMaskedWalletRequest(request);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    void initialize(WalletFragmentInitParams params)
    {
        try
        {
            remote.initialize(params);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    void setEnabled(boolean enabled)
    {
        try
        {
            remote.setEnabled(enabled);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle bundle1, Bundle bundle2)
    {
        // bundle1 must not be null and should carry the options under
        // attrKeyWalletFragmentOptions, as SupportWalletFragment.onInflate puts them; if the key
        // is missing, null options are passed on.
        WalletFragmentOptions walletFragmentOptions = bundle1.getParcelable("attrKeyWalletFragmentOptions");
        try
        {
            // The activity is wrapped before crossing to the remote side, and bundle2, the saved
            // state, is passed through unchanged.
            remote.onInflate(ObjectWrapper.wrap(activity), walletFragmentOptions, bundle2);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        try
        {
            remote.onCreate(savedInstanceState);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        try
        {
            // The remote side returns a wrapped object, which is unwrapped and cast to View; a
            // result that is not a View fails the cast.
            return (View) ObjectWrapper.unwrap(remote.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle));
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    /**
     * Destroy, view teardown and low-memory calls stop here and never reach the remote fragment.
     */
    @Override
    public final void onDestroy()
    {
    }

    @Override
    public final void onDestroyView()
    {
    }

    @Override
    public final void onLowMemory()
    {
    }

    @Override
    public final void onPause()
    {
        try
        {
            remote.onPause();
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onResume()
    {
        try
        {
            remote.onResume();
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        try
        {
            // outState is passed unchanged, so the remote fragment writes into the caller's own
            // bundle.
            remote.onSaveInstanceState(outState);
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onStart()
    {
        try
        {
            remote.onStart();
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

    @Override
    public final void onStop()
    {
        try
        {
            remote.onStop();
            return;
        }
        catch (RemoteException remoteException)
        {
            throw new RuntimeException(remoteException);
        }
    }

}
