/*
 * Receives a DataHolder through onPlayerBufferLoaded, wraps it in a PlayerBufferResult and passes
 * it to the consumer supplied at construction, typed as a PlayerResultType.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class PlayerBufferCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<PlayerResultType> callback;

    PlayerBufferCallback(GamesClientImpl gamesClientImpl, ResultConsumer<PlayerResultType> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onPlayerBufferLoaded(DataHolder dataHolder) {
        this.callback.consume(new PlayerBufferResult(dataHolder));
    }
}
