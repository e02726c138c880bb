package valnorel;

class DeleteConfirmTask implements Runnable {
    final DeleteConfirmListener confirmListener;

    DeleteConfirmTask(DeleteConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * A null collection deletes every thread and then refreshes the store. Any non-null
     * collection, even an empty one, goes to the normal delete.
     */
    public void run() {
        // Passing null for threadIds deletes all threads.
        if (confirmListener.threadIds == null) {
            Conversation.startDeleteAll(confirmListener.queryHandler);

            // Refresh the stored state after deleting all threads
            final ConversationStore data = ConversationStore.getInstance();
            data.refresh();
        } else {
            Conversation.startDelete(confirmListener.queryHandler, confirmListener.threadIds);
        }
    }
}
