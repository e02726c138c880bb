/*
 * Adapts onEmptyCollectionLoaded: the DataHolder is wrapped in an EmptyCollectionResult, which
 * adds no buffer of its own, and handed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class CollectionListCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<EmptyCollectionType> resultHolder;

    CollectionListCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onEmptyCollectionLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new EmptyCollectionResult(dataHolder));
    }
}
