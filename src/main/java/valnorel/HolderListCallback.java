/*
 * Receives a DataHolder through onHolderListLoaded, wraps it in a HolderResult2 and passes it to
 * the consumer supplied at construction, typed as a RequestCallbacks result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class HolderListCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<RequestCallbacks> callback;

    public HolderListCallback(GamesClientImpl gamesClientImpl, ResultConsumer<RequestCallbacks> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onHolderListLoaded(DataHolder dataHolder) {
        this.callback.consume(new HolderResult2(dataHolder));
    }
}
