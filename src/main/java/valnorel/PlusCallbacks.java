/*
 * Binder callback interface, extending IInterface, through which results of different shapes are
 * delivered: plain strings, codes with one or two bundles, data holders with strings, file
 * descriptors, payloads and status objects. Each method declares RemoteException, so callers must
 * handle transport failure. ResultCallbackBase supplies empty bodies for all ten methods.
 */
package valnorel;

import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface PlusCallbacks extends IInterface {
    void onAccountNameResult(String str) throws RemoteException;

    void onBundleCodeResult(int i, Bundle bundle) throws RemoteException;

    void onBundleResult(int i, Bundle bundle, Bundle bundle2) throws RemoteException;

    void onCallingPackageResult(String str) throws RemoteException;

    void onDataHolderPairResult(DataHolder dataHolder, String str, String str2) throws RemoteException;

    void onDataHolderResult(DataHolder dataHolder, String str) throws RemoteException;

    void onDataResult(int i, com.google.android.gms.internal.ks data) throws RemoteException;

    void onFileResult(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;

    void onPayloadResult(int i, Bundle bundle, com.google.android.gms.internal.ie payload) throws RemoteException;

    void onStatusResult(Status status) throws RemoteException;
}
