/*
 * Calls on the remote wallet fragment: its lifecycle steps, its setup and its wallet data, each of
 * which may throw RemoteException. Views and inflaters are passed as BitmapDescriptorDelegate.
 */
package valnorel;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;

/**
 * Stand-in for the Play Services remote wallet fragment interface (IWalletFragmentDelegate),
 * renamed into this package: the wallet fragment that lives in the Play Services process.
 */
public interface RemoteWalletFragment extends IInterface {
    void onInflate(BitmapDescriptorDelegate activity, WalletFragmentOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    BitmapDescriptorDelegate onCreateView(BitmapDescriptorDelegate inflater, BitmapDescriptorDelegate container, Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    void initialize(WalletFragmentInitParams params) throws RemoteException;

    void setMaskedWalletRequest(MaskedWalletRequest request) throws RemoteException;

    void setMaskedWallet(MaskedWallet maskedWallet) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;
}
