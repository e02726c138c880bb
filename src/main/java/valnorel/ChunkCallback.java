/*
 * Receives a DataHolder through onChunkLoaded, wraps it in a ChunkResult and passes it to the
 * consumer supplied at construction, which takes it as a SnapshotResultListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ChunkCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<SnapshotResultListener> callback;

    public ChunkCallback(GamesClientImpl gamesClientImpl, ResultConsumer<SnapshotResultListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onChunkLoaded(DataHolder dataHolder) {
        this.callback.consume(new ChunkResult(dataHolder));
    }
}
