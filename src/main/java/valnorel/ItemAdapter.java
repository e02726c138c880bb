/*
 * Adds one package-private abstract method, reloadData, so only classes in this package implement
 * or call it.
 */
package valnorel;

import android.widget.BaseAdapter;

/**
 * A list adapter whose rows can be redrawn or reloaded from their source; AdapterHandler does
 * either on its thread.
 */
public abstract class ItemAdapter extends BaseAdapter {

    abstract void reloadData();
}
