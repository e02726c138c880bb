package valnorel;

/**
 * Stand-in for the Play Services "no options" marker (Api.ApiOptions.NoOptions), renamed into
 * this package.
 */
public interface ApiOption extends ApiOptions {
}
