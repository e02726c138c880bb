/*
 * Fixes a custom view's height to MATCH_PARENT so callers choose only width and gravity, for
 * example WRAP_CONTENT with Gravity.RIGHT.
 */
package valnorel;

import android.app.ActionBar;
import android.view.ViewGroup;

/**
 * Layout of a custom action bar view: a width and a gravity; the view takes the bar's height.
 */
public class ActionBarLayoutParams extends ActionBar.LayoutParams {

    public ActionBarLayoutParams(int width, int gravity) {
        super(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity);
    }
}
