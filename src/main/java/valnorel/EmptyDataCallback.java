/*
 * Adapts onLoadResult: each DataHolder is wrapped in a LoadResult, a DataResult with no buffer of
 * its own, and passed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class EmptyDataCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<BoolResultType> resultHolder;

    EmptyDataCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onLoadResult(DataHolder dataHolder) {
        this.resultHolder.consume(new LoadResult(dataHolder));
    }
}
