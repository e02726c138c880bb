package valnorel;

/**
 * Interface for a callback to be invoked with the result of an asynchronous operation.
 * 
 * @see PendingResult#setResultCallback(ResultCallback2)
 */
public interface ResultCallback2<R extends Result> {
    
    /**
     * Called with the result of a {@link PendingResult}
     *
     * @param result the result of the completed operation
     */
    void onResult(R result);
}
