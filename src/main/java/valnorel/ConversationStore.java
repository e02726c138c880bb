/*
 * A process-wide flag holder that the conversation list consults. isBusy() is true while either
 * flag is set. The set of draft thread ids changes only through refresh(), which queries the draft
 * URI. All members lock the one instance, so flags and drafts read consistently across threads.
 */
package valnorel;

import android.database.Cursor;

import com.valnorel.android.phone.ValnorelApp;

import java.util.HashSet;
import java.util.Set;

/**
 * What the conversation list must know before it reloads: whether a draft is being saved or a
 * delete is running, and which threads hold a draft.
 */
public final class ConversationStore {

    private static final String[] THREAD_ID_PROJECTION = {"thread_id"};
    /**
     * Created lazily under the class lock, so every caller shares one instance.
     */
    private static ConversationStore instance;

    private final Set<Long> draftThreads = new HashSet<Long>();
    private boolean savingDraft;
    private boolean deleting;

    private ConversationStore() {
    }

    public static synchronized ConversationStore getInstance() {
        if (instance == null) {
            instance = new ConversationStore();
        }
        return instance;
    }

    /**
     * True while either a draft save or a delete is marked.
     */
    public final synchronized boolean isBusy() {
        return savingDraft || deleting;
    }

    public final synchronized void setSavingDraft(boolean savingDraft) {
        this.savingDraft = savingDraft;
    }

    public final synchronized void setDeleting(boolean deleting) {
        this.deleting = deleting;
    }

    public final synchronized boolean hasDraft(long threadId) {
        return draftThreads.contains(threadId);
    }

    /**
     * Reads again which threads hold a draft.
     */
    public final synchronized void refresh() {
        // The set is cleared before the query, so a null cursor leaves no thread marked as having
        // a draft.
        draftThreads.clear();
        // The provider query runs while the lock is held, so flag calls from other threads wait
        // for it to finish.
        Cursor cursor = ValnorelApp.getInstance().getContentResolver().query(ConversationContract.DRAFT_URI,
                THREAD_ID_PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    draftThreads.add(cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
    }
}
