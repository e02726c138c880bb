/*
 * Adapts onItemsLoaded: each DataHolder becomes a CollectionResult, which also wraps it in an
 * ItemBuffer, and is passed to the consumer held from construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class CollectionCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<CollectionResultType> resultHolder;

    CollectionCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onItemsLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new CollectionResult(dataHolder));
    }
}
