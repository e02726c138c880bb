/*
 * Records a client's connection failure on ApiClientImpl, keeping only the error from the API with
 * the lowest priority value.
 */
package valnorel;

class ClientConnectionFailedListener implements ConnectionFailedListener2 {
    ApiClientImpl client;
    PrioritizedApi api;

    @Override
    public final void onConnectionFailed(ConnectionError connectionError) {
        client.lock.lock();
        try {
            // Keep the error of the API with the lowest priority value.
            if (client.connectionResult == null ||
                    (api.getPriority() < client.failurePriority)) {
                client.connectionResult = connectionError;
                client.failurePriority = api.getPriority();
            }

            // Counted even when this error is discarded; for example, priority 3 after a kept
            // priority 1. On equal priority the earlier error stays.
            ApiClientImpl.onClientConnectionResult(client);
        } finally {
            client.lock.unlock();
        }
    }
}
