/*
 * Keeps the first quest of the holder, as a QuestEntity built from buffer row 0, or null when the
 * buffer is empty.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestEntity;

final class SingleQuestResult extends DataResult implements RequestEventListener {
    private final Quest quest;

    SingleQuestResult(DataHolder dataHolder) {
        super(dataHolder);
        QuestBuffer questBuffer = new QuestBuffer(dataHolder);
        try {
            if (questBuffer.getCount() > 0) {
                this.quest = new QuestEntity((Quest) questBuffer.get(0));
            } else {
                this.quest = null;
            }
        } finally {
            // The buffer is closed whether or not a quest was found, and even if building the
            // QuestEntity throws.
            questBuffer.close();
        }
    }
}
