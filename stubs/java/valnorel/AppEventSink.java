package valnorel;

/**
 * Stand-in for the Play Services ads public app event listener, renamed into this package.
 */
public interface AppEventSink {
}
