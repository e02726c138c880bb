package valnorel;

class ClientRemovalCallback implements RemovalCallback {
    ApiClientImpl client;

    /**
     * Callback that removes {@code task} from pending tasks.
     *
     * @param task the {@link ApiTask} that is finished and should be removed from the
     *             pending set of tasks.
     */
    @Override
    public final void onRemoved(ApiTask<?> task) {
        // Called on every task finish; removal of a task no longer in the set does nothing.
        client.pendingTasks.remove(task);
    }
}
