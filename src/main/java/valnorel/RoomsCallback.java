/*
 * Adapts onSummaryDataLoaded: each DataHolder becomes a SummaryDataResult and is passed to the
 * consumer given at construction, typed here as MatchListener.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class RoomsCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<MatchListener> resultHolder;

    RoomsCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onSummaryDataLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new SummaryDataResult(dataHolder));
    }
}
