package valnorel;

/**
 * Stand-in for the Play Services options marker of an Api that needs no options (NoOptions
 * implements it).
 */
public interface Options extends ApiOptions {
}
