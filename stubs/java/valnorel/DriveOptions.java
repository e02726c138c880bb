package valnorel;

/**
 * Stand-in for Play Services' Drive options: the options the Drive Api is added with.
 */
public interface DriveOptions extends ApiOptions {
}
