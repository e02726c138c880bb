/*
 * A RoomTask posted by the quest loader that carries one frozen Quest for a QuestListener;
 * notifyListener reads the stored quest, and onNotifyFailed has an empty body.
 */
package valnorel;

import com.google.android.gms.games.quest.Quest;

final class QuestCallback extends RoomTask {
    final GamesClientImpl client;
    private final Quest quest;

    QuestCallback(GamesClientImpl gamesClientImpl, QuestListener questListener, Quest quest) {
        super(gamesClientImpl, questListener);
        this.client = gamesClientImpl;
        this.quest = quest;
    }

    @Override
    protected final void notifyListener(Object obj) {
        Quest quest = this.quest;
    }

    @Override
    protected final void onNotifyFailed() {
    }
}
