package valnorel;

import android.view.MenuItem;
import android.view.View;

/**
 * The action-view calls of a menu item.
 */
public final class MenuItemHelper {

    private MenuItemHelper() {
    }

    public static View getActionView(MenuItem item) {
        return item.getActionView();
    }

    public static boolean expandActionView(MenuItem item) {
        return item.expandActionView();
    }

    public static boolean collapseActionView(MenuItem item) {
        return item.collapseActionView();
    }
}
