package valnorel;

/**
 * Stand-in for a Play Services API client renamed into this package; its key and builder are in
 * {@link ApiConstants2}.
 */
public interface ApiServiceClient extends ApiClient {
}
