package valnorel;

/**
 * Stand-in for the Play Services base of the static Drive helper classes.
 */
public class ApiHelper {
}
