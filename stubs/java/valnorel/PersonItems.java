package valnorel;

/**
 * Stand-in for the Play Services plus person buffer, renamed into this package.
 */
public interface PersonItems {
}
