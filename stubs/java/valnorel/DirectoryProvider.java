// Stand-in for the recipient chips library's queries (renamed into this package): the default
// one looks up contacts' phone numbers.
package valnorel;

import android.content.res.Resources;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

final class DirectoryProvider {
    static final ContactQueryConfig DEFAULT = new ContactQueryConfig(Phone.CONTENT_FILTER_URI,
            new String[] {
                    Contacts.DISPLAY_NAME,
                    Phone.NUMBER,
                    Phone.TYPE,
                    Phone.LABEL,
                    Phone.CONTACT_ID,
                    Phone._ID,
                    Contacts.PHOTO_THUMBNAIL_URI}) {
        @Override
        CharSequence getTypeLabel(Resources resources, int type, String label) {
            return Phone.getTypeLabel(resources, type, label);
        }
    };

    private DirectoryProvider() {
    }
}
