// Stand-in for the recipient chips library's entry (renamed into this package): one suggested
// recipient, a contact's destination with its type and label, the first one of its contact
// (primary) or a further one (secondary), and the contact's photo once it is loaded.
package valnorel;

import android.net.Uri;

final class RecipientEntry {
    /** A person's destination: the only kind of entry, and it can be chosen. */
    static final int ENTRY_TYPE_PERSON = 0;

    private final boolean primary;
    private final String displayName;
    private final String destination;
    private final int addressType;
    private final String addressLabel;
    final long contactId;
    final long dataId;
    private final Uri photoUri;
    private byte[] photoBytes;

    private RecipientEntry(boolean primary, String displayName, String destination, int addressType,
            String addressLabel, long contactId, long dataId, String photoUri) {
        this.primary = primary;
        this.displayName = displayName;
        this.destination = destination;
        this.addressType = addressType;
        this.addressLabel = addressLabel;
        this.contactId = contactId;
        this.dataId = dataId;
        this.photoUri = photoUri != null ? Uri.parse(photoUri) : null;
    }

    static RecipientEntry createPrimary(String displayName, String destination, int addressType,
            String addressLabel, long contactId, long dataId, String photoUri) {
        return new RecipientEntry(true, displayName, destination, addressType, addressLabel, contactId,
                dataId, photoUri);
    }

    static RecipientEntry createSecondary(String displayName, String destination, int addressType,
            String addressLabel, long contactId, long dataId, String photoUri) {
        return new RecipientEntry(false, displayName, destination, addressType, addressLabel, contactId,
                dataId, photoUri);
    }

    int getEntryType() {
        // In this stub every entry is a person, so this is a fixed value and every entry is
        // selectable; in the recipient chips library each entry returns the type it was made with,
        // and only person entries are selectable.
        return ENTRY_TYPE_PERSON;
    }

    boolean isSelectable() {
        return getEntryType() == ENTRY_TYPE_PERSON;
    }

    boolean isPrimary() {
        return primary;
    }

    String getDisplayName() {
        return displayName;
    }

    String getDestination() {
        return destination;
    }

    int getAddressType() {
        return addressType;
    }

    String getAddressLabel() {
        return addressLabel;
    }

    Uri getPhotoUri() {
        return photoUri;
    }

    /** Set on a loader's thread, read on the list's. */
    synchronized void setPhotoBytes(byte[] photoBytes) {
        this.photoBytes = photoBytes;
    }

    synchronized byte[] getPhotoBytes() {
        return photoBytes;
    }
}
