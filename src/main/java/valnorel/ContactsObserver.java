/*
 * Content observer that invalidates the whole contact cache on every change notification, ignoring
 * the self-change flag.
 */
package valnorel;

import android.database.ContentObserver;
import android.os.Handler;

final class ContactsObserver extends ContentObserver {
    ContactsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean r) {
        ContactItem.invalidateAll();
    }
}
