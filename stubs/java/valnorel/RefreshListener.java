// Stand-in for the recipient chips library's delayed message handler (renamed into this package):
// while other directories are still being searched, it shows the entries found so far after a
// short wait.
package valnorel;

import android.os.Handler;
import android.os.Message;

final class RefreshListener extends Handler {
    private static final int SEARCH_PENDING = 1;
    private static final long SEARCH_PENDING_DELAY = 1000;

    private final RecipientAdapter adapter;

    /**
     * Runs on the looper of the thread that makes the adapter, as the adapter's own handler does.
     */
    RefreshListener(RecipientAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message message) {
        if (adapter.partitionCount > 0) {
            RecipientAdapter.updateEntries(adapter,
                    RecipientAdapter.buildEntryList(adapter, adapter.groupedEntries, adapter.entries));
        }
    }

    void scheduleRefresh() {
        sendMessageDelayed(obtainMessage(SEARCH_PENDING), SEARCH_PENDING_DELAY);
    }

    void cancelRefresh() {
        removeMessages(SEARCH_PENDING);
    }
}
