/*
 * Receives a quest milestone DataHolder and passes it, together with the milestone id fixed at
 * construction, to the consumer as a QuestMilestoneResult.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;

final class MilestoneCallback extends ResultCallbacks {
    final GamesClientImpl client;
    private final ResultConsumer<RequestStateListener> callback;
    private final String milestoneId;

    public MilestoneCallback(GamesClientImpl gamesClientImpl, ResultConsumer<RequestStateListener> resultConsumer, String str) {
        super();
        this.client = gamesClientImpl;
        this.callback = Preconditions.checkNotNull(resultConsumer, "Holder must not be null");
        // The id goes through the same null check as the consumer, and every result this callback
        // builds carries this one id.
        this.milestoneId = Preconditions.checkNotNull(str, "MilestoneId must not be null");
    }

    @Override
    public final void onQuestMilestoneLoaded(DataHolder dataHolder) {
        this.callback.consume(new QuestMilestoneResult(dataHolder, this.milestoneId));
    }
}
