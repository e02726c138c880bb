/*
 * Turns both a first load and a refresh of a DataHolder into a BufferResult2 and hands it to the
 * stored consumer; the two callbacks are handled identically, so the consumer cannot tell from the
 * result which event produced it.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BufferCallback2 extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<ModeResultType> callback;

    BufferCallback2(GamesClientImpl gamesClientImpl, ResultConsumer<ModeResultType> resultConsumer) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onBufferLoaded(DataHolder dataHolder) {
        this.callback.consume(new BufferResult2(dataHolder));
    }

    @Override
    public final void onBufferRefreshed(DataHolder dataHolder) {
        this.callback.consume(new BufferResult2(dataHolder));
    }
}
