/*
 * Receives a DataHolder through onFirstItemLoaded, wraps it in a FirstItemResult and passes it to
 * the consumer supplied at construction, typed as a ParticipantListener result.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class FirstItemCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<ParticipantListener> callback;

    FirstItemCallback(GamesClientImpl gamesClientImpl, ResultConsumer<ParticipantListener> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onFirstItemLoaded(DataHolder dataHolder) {
        this.callback.consume(new FirstItemResult(dataHolder));
    }
}
