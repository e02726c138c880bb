/*
 * Holds at most 50 items, because LruCache counts each entry as one by default; the least recently
 * used is evicted first.
 */
package valnorel;

import android.util.LruCache;

/**
 * The message items of the list, by message id.
 */
public final class MessageItemCache extends LruCache<Long, MessageItem> {

    private static final int CACHE_SIZE = 50;

    public MessageItemCache() {
        super(CACHE_SIZE);
    }
}
