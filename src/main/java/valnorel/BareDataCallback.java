/*
 * Receives a DataHolder through the onBareDataLoaded callback, wraps it in a BareDataResult and
 * hands it to the consumer given at construction, which the result type lets stand as a
 * SnapshotEventListener.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BareDataCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<SnapshotEventListener> callback;

    public BareDataCallback(GamesClientImpl gamesClientImpl, ResultConsumer<SnapshotEventListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onBareDataLoaded(DataHolder dataHolder) {
        this.callback.consume(new BareDataResult(dataHolder));
    }
}
