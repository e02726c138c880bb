package valnorel;

/**
 * Used by the {@link ApiClientConnector} to be told when an {@link ApiTask} is finished.
 */
interface RemovalCallback {
    /**
     * Called when a task finishes so it leaves the pending set.
     */
    void onRemoved(ApiTask<?> task);
}
