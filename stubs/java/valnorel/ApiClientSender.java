package valnorel;

import java.io.IOException;

/**
 * Stand-in for the cast media player's message sender, renamed into this package: sends the
 * media channel's messages through the API client the current request set.
 */
public class ApiClientSender {
    private final CastChannel channel;
    private ApiClientConnector apiClient;

    public ApiClientSender(CastChannel channel) {
        this.channel = channel;
    }

    public void setApiClient(ApiClientConnector client) {
        apiClient = client;
    }

    public void send(String namespace, String message) throws IOException {
        if (apiClient == null)
            throw new IOException("No API client available");
        CastApiHolder.launchApi.launch(apiClient, namespace, message);
    }
}
