/*
 * Re-declares onQueryTextSubmit as the one abstract method left, so a lambda can implement this
 * interface.
 */
package valnorel;

/**
 * Told of the search text the user submits.
 */
public interface QueryTextListener extends QueryTextAdapter {

    @Override
    boolean onQueryTextSubmit(String query);
}
