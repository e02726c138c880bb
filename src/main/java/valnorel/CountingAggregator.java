package valnorel;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread safe counter that sums counts per key and emits them in a delayed flush
 * posted to a handler. Used through {@link CounterHolder}.
 */
public abstract class CountingAggregator {

    private Handler handler;

    private HashMap<String, AtomicInteger> counts;

    private int delayMillis;

    /**
     * Read and written only while holding lock, so at most one flush task is pending at a time.
     */
    boolean flushScheduled;

    /**
     * Guards counts and flushScheduled; FlushTask and emit also run under this lock.
     */
    final Object lock = new Object();

    /**
     * Create a counting aggregator which handles incrementing and flushing counts
     *
     * @param looper the looper on which delayed flushes are run
     */
    public CountingAggregator(Looper looper) {
        this.handler = new Handler(looper);
        this.counts = new HashMap<>();
        // Flush interval in milliseconds; no setter is shown, so it stays 1000.
        this.delayMillis = 1000; // Default flush interval
    }

    /**
     * Emits all pending counts and clears them.
     */
    public final void flush() {
        synchronized (this.lock) {
            for (Map.Entry<String, AtomicInteger> entry : counts.entrySet()) {
                emit(entry.getKey(),  entry.getValue().get());
            }

            // Clearing after emitting means each key restarts from zero; an increment during the
            // loop would block until the clear finishes.
            counts.clear();
        }
    }

    /**
     * Emit the counts.  This is done with the main lock so this can be used to make calls to any
     * counter based code.
     *
     * @param key the type of counting going on
     * @param count the current count
     */
    protected abstract void emit(String key, int count);

    /**
     * Increment the count for a key.  Schedules a flush for the future and uses the {@link #lock}
     * to ensure this method is thread safe.
     *
     * @param key a name to store for the count.
     * @param count amount to increase the count by
     */
    public final void increment(String key, int count) {
        // The check, schedule and update share one lock, so concurrent first calls post only one
        // flush task.
        synchronized (this.lock) {
            if (!flushScheduled) {
                flushScheduled = true;
                // Calls within one second share a single flush; for example, adding 2 and then 3
                // to one key emits 5 once.
                handler.postDelayed(new FlushTask(this), delayMillis);
            }
            AtomicInteger counter = counts.get(key);

            if (counter == null)  {
                counter = new AtomicInteger();
                counts.put(key, counter);
            }

            // A negative count lowers the total; the int sum can overflow and wrap around.
            counter.addAndGet(count);
        }

    }

}
