/*
 * Turns a received quest DataHolder into a frozen Quest and, when one exists, posts a
 * QuestCallback to the client for the stored listener.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Quest;

final class QuestLoader extends ResultCallbacks {
    GamesClientImpl client;
    QuestListener questInfo;

    private static Quest extractQuest(DataHolder dataHolder) {
        QuestBuffer questBuffer = new QuestBuffer(dataHolder);
        Quest quest = null;
        try {
            // Only the first row is taken; freezing gives a copy that survives the close in
            // finally, and an empty holder yields null, so nothing is posted.
            if (questBuffer.getCount() > 0) {
                quest = ((Quest) questBuffer.get(0)).freeze();
            }
            return quest;
        } finally {
            questBuffer.close();
        }
    }

    @Override
    public final void onQuestReceived(DataHolder dataHolder) {
        Quest extractQuest = extractQuest(dataHolder);
        if (extractQuest != null) {
            this.client.post(new QuestCallback(this.client, this.questInfo, extractQuest));
        }
    }
}
