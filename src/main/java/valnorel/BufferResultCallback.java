/*
 * Adapts onParticipantRefsLoaded: the DataHolder is wrapped in a QuestBufferResult, which views it
 * as a ParticipantBuffer, and handed to the stored consumer.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class BufferResultCallback extends ResultCallbacks {
    final GamesClientImpl gamesClient;
    /**
     * Typed for InvitationListener, which QuestBufferResult implements.
     */
    private final ResultConsumer<InvitationListener> resultHolder;

    BufferResultCallback(GamesClientImpl gamesClientImpl, ResultConsumer resultConsumer) {
        this.gamesClient = gamesClientImpl;
        this.resultHolder = Preconditions.e(resultConsumer, "Holder must not be null");
    }

    @Override
    public final void onParticipantRefsLoaded(DataHolder dataHolder) {
        this.resultHolder.consume(new QuestBufferResult(dataHolder));
    }
}
