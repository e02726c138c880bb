package valnorel;

/**
 * Stand-in for the Play Services app data search API interface, renamed into this package.
 */
public interface LightweightSearchApi {
}
