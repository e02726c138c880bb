package valnorel;

/**
 * Stand-in for the Play Services client marker (GooglePlayServicesClient), renamed into this
 * package.
 */
public interface ApiClientBase {
}
