package valnorel;

/**
 * Stand-in for the Play Services plus person list buffer, renamed into this package.
 */
public interface PersonListItems {
}
