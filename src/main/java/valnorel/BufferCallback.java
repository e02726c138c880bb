/*
 * Adapts the onEventsLoaded callback: each DataHolder is wrapped in a BufferResult and handed to
 * the consumer supplied at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BufferCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<CallEventHandler> resultHolder;

    BufferCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onEventsLoaded(DataHolder dataHolder) {
        // The holder is not closed here; it travels on inside the result.
        this.resultHolder.consume(new BufferResult(dataHolder));
    }
}
