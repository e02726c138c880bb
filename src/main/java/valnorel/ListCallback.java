/*
 * Receives a DataHolder through onListLoaded, wraps it in a ListResult and passes it to the
 * consumer supplied at construction, typed as a SnapshotSyncListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ListCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<SnapshotSyncListener> callback;

    public ListCallback(GamesClientImpl gamesClientImpl, ResultConsumer<SnapshotSyncListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onListLoaded(DataHolder dataHolder) {
        this.callback.consume(new ListResult(dataHolder));
    }
}
