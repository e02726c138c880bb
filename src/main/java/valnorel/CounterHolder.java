package valnorel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lazily creates a single {@link CountingAggregator} and forwards counts to it.
 */
public abstract class CounterHolder {

    /**
     * @return a new counting aggregator.
     */
    protected abstract CountingAggregator createCounter();

    /**
     * Holds at most one aggregator once set; it is never replaced.
     */
    private final AtomicReference<CountingAggregator> counterRef = new AtomicReference<>();

    /**
     * Increment the count for a particular key, creating the aggregator on first use.
     *
     * @param key a namespace for the count
     * @param count amount to increase the count by
     */
    public final void increment(String key, int count) {
        CountingAggregator countingAggregator = counterRef.get();

        if (countingAggregator == null) {
            // Racing threads may each create an aggregator; only one wins, and the extra ones are
            // discarded unused.
            countingAggregator = createCounter();
            if (!counterRef.compareAndSet(null, countingAggregator)) {
                 // If the set failed, another thread stored first, so switch to its aggregator so
                 // every count reaches a single instance.
                 countingAggregator =  counterRef.get();
            }
        }

        countingAggregator.increment(key, count);
    }

    /**
     * Trigger an immediate flush of data.  The {@link CountingAggregator} also schedules
     * delayed flushes on its own.
     */
    public final void flush() {
        CountingAggregator countingAggregator = counterRef.get();
        if (countingAggregator != null) {
            countingAggregator.flush();
        }
    }
}
