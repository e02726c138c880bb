/*
 * Instances come only from create, which ignores its context and returns a new object on every
 * call.
 */
package valnorel;

import android.content.Context;

/**
 * Which contacts the contacts screen lists; the application hands it out as the
 * "contactListFilter" service.
 */
public final class ContactListFilterManager {

    private ContactListFilterManager() {
    }

    public static ContactListFilterManager create(Context context) {
        return new ContactListFilterManager();
    }
}
