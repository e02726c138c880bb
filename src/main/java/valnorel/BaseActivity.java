/*
 * The delegate is created with the activity itself, once per instance.
 */
package valnorel;

import android.app.Activity;

/**
 * Base of the app's screens that show an action bar. Subclasses reach the bar through
 * actionBarDelegate.getActionBarHelper().
 */
public class BaseActivity extends Activity {

    protected final ActionBarDelegate actionBarDelegate = new ActionBarDelegate(this);
}
