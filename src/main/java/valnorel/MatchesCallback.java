/*
 * Adapts onParticipantsLoaded: each DataHolder becomes a ResultBuffer, which views it as a
 * ParticipantBuffer, and is passed to the consumer given at construction.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class MatchesCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    private final ResultConsumer<CallEventListener> resultHolder;

    MatchesCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onParticipantsLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new ResultBuffer(dataHolder));
    }
}
