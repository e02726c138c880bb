/*
 * Adapts onExtendedGamesLoaded: each DataHolder becomes a ResultPair, which views it as an
 * ExtendedGameBuffer, and is passed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ResultPairCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<PairResultType> resultHolder;

    ResultPairCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onExtendedGamesLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new ResultPair(dataHolder));
    }
}
