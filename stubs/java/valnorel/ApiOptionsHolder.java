package valnorel;

/**
 * Stand-in for the Play Services API options marker (Api.ApiOptions.HasOptions), renamed into
 * this package: options an API is built with.
 */
public interface ApiOptionsHolder extends ApiOptions {
}
