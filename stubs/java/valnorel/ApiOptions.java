package valnorel;

/**
 * Stand-in for the Play Services API options marker (Api.ApiOptions), renamed into this package.
 */
public interface ApiOptions {
}
