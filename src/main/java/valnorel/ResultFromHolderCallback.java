/*
 * Adapts onGameMuteStatusLoaded: each DataHolder becomes a ResultFromHolder, which closes it
 * during construction, and the result goes to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class ResultFromHolderCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<HolderResult> resultHolder;

    ResultFromHolderCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onGameMuteStatusLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new ResultFromHolder(dataHolder));
    }
}
