/*
 * Turns a status code and a Bundle of holders into a Status and a StatusHoldersResult for the
 * stored consumer.
 */
package valnorel;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class StatusBundleCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<SnapshotStateListener> callback;

    public StatusBundleCallback(GamesClientImpl gamesClientImpl, ResultConsumer<SnapshotStateListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onStatusHoldersLoaded(int i, Bundle bundle) {
        // The class loader is set before the bundle is passed on, so the DataHolder values read
        // later in release can be unparcelled; a null bundle throws here.
        bundle.setClassLoader(getClass().getClassLoader());
        Status status = new Status(i);
        this.callback.consume(new StatusHoldersResult(status, bundle));
    }
}
