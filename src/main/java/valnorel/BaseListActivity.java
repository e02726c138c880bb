package valnorel;

import android.app.ListActivity;

/**
 * Base of the app's list screens (the settings menu, the codec list).
 */
public class BaseListActivity extends ListActivity {
}
