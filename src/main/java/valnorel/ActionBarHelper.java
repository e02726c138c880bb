/*
 * Wraps the platform ActionBar so each method forwards to the bar when there is one and otherwise
 * returns without effect.
 */
package valnorel;

import android.app.ActionBar;
import android.view.View;

/**
 * The calls the screens make on their action bar. An activity without an action bar (a tab
 * inside ValnorelTab) has a null bar, and every call then does nothing.
 */
public class ActionBarHelper {

    private final ActionBar actionBar;

    public ActionBarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Only the bits set in mask change, each to its value in options; options 0 with mask
     * DISPLAY_SHOW_TITLE hides the title and leaves the other flags alone.
     */
    public final void setDisplayOptions(int options, int mask) {
        if (actionBar != null) {
            actionBar.setDisplayOptions(options, mask);
        }
    }

    /**
     * The bar shows the custom view only while DISPLAY_SHOW_CUSTOM is among its display options,
     * and this call does not set that flag.
     */
    public final void setCustomView(View view, ActionBarLayoutParams params) {
        if (actionBar != null) {
            actionBar.setCustomView(view, params);
        }
    }

    public final void disableHomeAsUp() {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    public final void hideTitle() {
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    public final void showHomeIcon() {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public final void setIcon(int resId) {
        if (actionBar != null) {
            actionBar.setIcon(resId);
        }
    }
}
