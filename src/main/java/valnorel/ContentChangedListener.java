package valnorel;

/**
 * For content change events
 *
 */
public interface ContentChangedListener {
    /**
     * Called on a content change, and only while the adapter holds an open cursor.
     */
    public void onContentChanged();
}
