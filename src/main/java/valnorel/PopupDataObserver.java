/*
 * Keeps the dropdown popup in step with its adapter. A data change runs show again only if the
 * popup is already showing, and invalidation dismisses it.
 */
package valnorel;

import android.database.DataSetObserver;

class PopupDataObserver extends DataSetObserver {
    final DropDownPopup popup;

    PopupDataObserver(DropDownPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged() {
        if (this.popup.isShowing()) {
            this.popup.show();
        }
    }

    @Override
    public void onInvalidated() {
        this.popup.dismiss();
    }
}
