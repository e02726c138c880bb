package valnorel;

/**
 * Stand-in for Play Services' Drive client: the connection to the Drive service through which the
 * Drive operations send their requests.
 */
public interface DriveClient extends ApiClient {
    DriveService getService();
}
