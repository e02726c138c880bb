package valnorel;

/**
 * A PendingResult represents the result of an asynchronous call which has not completed yet.
 */
public interface PendingResult<R extends Result> {

    /**
     * Sets a callback to be called with the result once it is available.
     */
    void setResultCallback(ResultCallback2<R> resultCallback);

    /**
     * Cancels the call so that no result is delivered to the callback.
     */
    void cancel();
}
