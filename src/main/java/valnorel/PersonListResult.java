package valnorel;

/**
 * A Result that is also Releasable; it carries a token and the person list items.
 */
public interface PersonListResult extends Releasable, Result {
    String getToken();

    PersonListItems getPersonListItems();
}
