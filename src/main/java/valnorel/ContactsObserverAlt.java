/*
 * Behaves like ContactsObserver: every change notification invalidates the whole contact cache
 * through ContactItem, whatever the flag.
 */
package valnorel;

import android.database.ContentObserver;
import android.os.Handler;

final class ContactsObserverAlt extends ContentObserver {
    ContactsObserverAlt(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean r) {
        ContactItem.invalidateAll();
    }
}
