/*
 * A single process-wide list of listeners. notifyUpdated calls each of them in turn on the
 * caller's thread.
 */
package valnorel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the open conversation screens that a thread changed.
 */
public final class ConversationUpdateNotifier {

    private static final ConversationUpdateNotifier instance = new ConversationUpdateNotifier();

    /**
     * A copy-on-write list lets a listener add or remove listeners during a callback: iteration
     * runs over a snapshot and cannot throw.
     */
    private final List<ConversationUpdateListener> listeners = new CopyOnWriteArrayList<ConversationUpdateListener>();

    private ConversationUpdateNotifier() {
    }

    public static ConversationUpdateNotifier getInstance() {
        return instance;
    }

    public final void addListener(ConversationUpdateListener listener) {
        // The same listener is added only once, so it is not told twice about one update.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ConversationUpdateListener listener) {
        listeners.remove(listener);
    }

    public final void notifyUpdated(long threadId, boolean forceRefresh) {
        for (ConversationUpdateListener listener : listeners) {
            listener.onConversationUpdated(threadId, forceRefresh);
        }
    }
}
