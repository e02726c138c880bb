// Stand-in for the recipient chips library's photo query (renamed into this package): the column
// that holds a contact photo's bytes.
package valnorel;

import android.provider.ContactsContract.Contacts;

final class PhotoQuery {
    static final String[] PROJECTION = {Contacts.Photo.PHOTO};

    private PhotoQuery() {
    }
}
