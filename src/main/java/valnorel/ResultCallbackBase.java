/*
 * No-op base for the PlusCallbacks methods, built on PlusCallbacksStub, in which every callback
 * body is empty. Subclasses can override only four callbacks: data-holder pair, data-holder,
 * bundle-code and status. The other six are final, so results of those kinds are always ignored
 * here.
 */
package valnorel;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ResultCallbackBase extends PlusCallbacksStub {
    /**
     * Overridable, and left empty unless a subclass handles a pair of strings with a data holder.
     */
    @Override
    public void onDataHolderPairResult(DataHolder dataHolder, String str, String str2) {
    }

    @Override
    public void onDataHolderResult(DataHolder dataHolder, String str) {
    }

    @Override
    public final void onAccountNameResult(String str) {
    }

    @Override
    public void onBundleCodeResult(int i, Bundle bundle) {
    }

    @Override
    public final void onBundleResult(int i, Bundle bundle, Bundle bundle2) {
    }

    @Override
    public final void onCallingPackageResult(String str) {
    }

    @Override
    public final void onDataResult(int i, com.google.android.gms.internal.ks data) {
    }

    @Override
    public final void onFileResult(int i, Bundle bundle, ParcelFileDescriptor parcelFileDescriptor) {
    }

    @Override
    public final void onPayloadResult(int i, Bundle bundle, com.google.android.gms.internal.ie payload) {
    }

    /**
     * Overridable; the default ignores the delivered status.
     */
    @Override
    public void onStatusResult(Status status) {
    }
}
