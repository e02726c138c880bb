/*
 * Lazily creates and caches one ActionBarHelper for an activity, wrapping whatever action bar the
 * activity has at the first request.
 */
package valnorel;

import android.app.Activity;

/**
 * Gives a BaseActivity its action bar helper. The helper is made on first request, after the
 * activity's window exists.
 */
public class ActionBarDelegate {

    private final Activity activity;
    private ActionBarHelper helper;

    public ActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    public final ActionBarHelper getActionBarHelper() {
        if (helper == null) {
            // getActionBar returns null when the activity has no bar; the helper accepts that, and
            // the cached helper keeps the null bar from then on.
            helper = new ActionBarHelper(activity.getActionBar());
        }
        return helper;
    }
}
