/*
 * Starts at 0; synchronized so that increments from several threads are never lost.
 */
package valnorel;

/**
 * The number of calls an account has placed since it was set up in this run.
 */
public class CallCounter {
    private int count = 0;

    public final synchronized void increment() {
        count++;
    }

    public final synchronized int getCount() {
        return count;
    }
}
