/*
 * Marker interface: implementers supply only View's onCreateContextMenu callback, nothing more.
 */
package valnorel;

import android.view.View;

public interface ContextMenuHost extends View.OnCreateContextMenuListener {
}
