/*
 * Declares one callback, with no arguments, that is invoked when a load finishes.
 */
package valnorel;

public interface LoadListener {
    void onLoadFinished();
}
