/*
 * Picks the first quest from the holder as a QuestEntity and, within it, the milestone matching
 * the given string, all before the buffer closes.
 */
package valnorel;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.quest.QuestEntity;

import java.util.List;

final class QuestMilestoneResult extends DataResult implements RequestStateListener {
    private final Milestone milestone;
    private final Quest quest;

    QuestMilestoneResult(DataHolder dataHolder, String str) {
        super(dataHolder);
        QuestBuffer questBuffer = new QuestBuffer(dataHolder);
        try {
            if (questBuffer.getCount() > 0) {
                this.quest = new QuestEntity((Quest) questBuffer.get(0));
                List<Milestone> milestones = this.quest.sb();
                int size = milestones.size();
                int i = 0;
                // Linear search: the first milestone whose rT() equals str wins; with none, or a
                // null str, milestone stays null.
                while (i < size) {
                    if (milestones.get(i).rT().equals(str)) {
                        this.milestone = milestones.get(i);
                        return;
                    }
                    i++;
                }
                this.milestone = null;
                return;
            }
            // An empty buffer leaves both fields null; the finally block still closes the buffer
            // after each return.
            this.milestone = null;
            this.quest = null;
        } finally {
            questBuffer.close();
        }
    }
}
