/*
 * Converts the DataHolder delivered by onEmptyResultLoaded into an EmptyResult and hands it to the
 * consumer; because the consumer is typed for Marker3, EmptyResult is one of those.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class DataHolderCallback2 extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<Marker3> callback;

    DataHolderCallback2(GamesClientImpl gamesClientImpl, ResultConsumer<Marker3> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onEmptyResultLoaded(DataHolder dataHolder) {
        this.callback.consume(new EmptyResult(dataHolder));
    }
}
