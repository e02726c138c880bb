/*
 * Adapts onDualDataLoaded: both DataHolders, in the order received, go into one DualHolderResult
 * that is handed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataPairCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<RoomListener> resultHolder;

    DataPairCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onDualDataLoaded(DataHolder dataHolder, DataHolder dataHolder2) {
        this.resultHolder.consume(new DualHolderResult(dataHolder, dataHolder2));
    }
}
