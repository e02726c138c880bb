/*
 * Receives a DataHolder through onSingleQuestLoaded, wraps it in a SingleQuestResult and passes it
 * to the consumer supplied at construction, typed as a RequestEventListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class HolderCallback2 extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<RequestEventListener> callback;

    public HolderCallback2(GamesClientImpl gamesClientImpl, ResultConsumer<RequestEventListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onSingleQuestLoaded(DataHolder dataHolder) {
        this.callback.consume(new SingleQuestResult(dataHolder));
    }
}
