/*
 * Callback that receives the adapter position of the first visible row after each scroll.
 */
package valnorel;

/**
 * Told the first visible position each time an indexed list scrolls.
 */
public interface OnScrollIndexListener {

    void onScrollIndex(int firstVisibleItem);
}
