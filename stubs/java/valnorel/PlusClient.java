package valnorel;

/**
 * Stand-in for the Play Services plus client (PlusClientImpl), renamed into this package: the
 * connection to the plus service. A result that arrives from the service is handed back through
 * {@link #execute}, which runs its delivery on the client's looper.
 */
public interface PlusClient extends ApiClient {
    void execute(Runnable delivery);
}
