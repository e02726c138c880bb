package valnorel;

/**
 * Consumes a result.
 *
 * @param <R> the type of result consumed
 */
public interface ResultConsumer<R> {
    /**
     * Called with the result.
     *
     * @param result the result
     */
    void consume(R result);
}
