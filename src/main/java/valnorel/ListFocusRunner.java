/*
 * Runnable posted by ContentListFragment.ensureList that tells the fragment's ListView a focusable
 * view is available.
 */
package valnorel;

class ListFocusRunner
        implements Runnable {

    ListFocusRunner(ContentListFragment listfragment)
    {
        fragment = listfragment;
    }

    @Override
    public void run()
    {
        // Reads listView when it runs, so it relies on onDestroyView cancelling it before the
        // field is nulled.
        fragment.listView.focusableViewAvailable(fragment.listView);
    }

    final ContentListFragment fragment;
}
