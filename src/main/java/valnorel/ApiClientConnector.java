/*
 * Contract for connecting, disconnecting and submitting API method calls to a client.
 */
package valnorel;

public interface ApiClientConnector {

    <A extends ApiClient, T extends ApiMethodImpl<? extends Result, A>> T enqueue(T r);

    void connect();

    void disconnect();
}
