package valnorel;

/**
 * Status operation whose doExecute makes no service call at all.
 */
class NoOpOperation extends StatusOperation2 {
    NoOpOperation() {
    }

    @Override
    protected final void doExecute(ApiClient apiClient) {
    }
}
