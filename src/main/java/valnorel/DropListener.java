/*
 * Callback carrying the source and target positions of a row move.
 */
package valnorel;

/**
 * Told by the codec list (TouchListView) that a row was dragged from one position to another.
 */
public interface DropListener {
    void drop(int from, int to);
}
