package valnorel;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The caller shown on the call card and the state of its photo (-1 shown, -2 a state picture
 * stands in for it), so the card queries and loads again only for another caller.
 */
public class CallerInfoCache {
    private ActionState callerInfo;
    /**
     * Starts at 0, which is neither of the two values named above.
     */
    private int photoState = 0;

    public final void setCallerInfo(ActionState callerInfo) {
        this.callerInfo = callerInfo;
    }

    /**
     * True when the card shows another caller than this one.
     */
    public final boolean isOutdated(ActionState info) {
        return callerInfo != info;
    }

    /**
     * True unless the leg's caller is the one shown; a missing leg needs one while a caller is
     * shown.
     */
    public final boolean needsQuery(ActionTarget target) {
        if (target == null) {
            return callerInfo != null;
        }
        final Object o = target.getCallerInfo();
        if (o instanceof ActionState) {
            return callerInfo != o;
        }
        // A leg whose caller info is not an ActionState, including null, always needs a query.
        return true;
    }

    public final int getPhotoState() {
        return photoState;
    }

    public final void setPhotoState(int photoState) {
        this.photoState = photoState;
    }

    /**
     * The shown caller's contact, whose photo the card loads; null without a caller.
     */
    public final Uri getPhoto() {
        if (callerInfo == null) {
            return null;
        }
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, callerInfo.contactId);
    }
}
