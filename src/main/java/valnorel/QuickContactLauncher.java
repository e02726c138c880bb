/*
 * A static helper that only forwards to ContactsContract.QuickContact in large mode.
 */
package valnorel;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the platform's quick-contact window for a contact, next to the view that was tapped.
 */
public final class QuickContactLauncher {

    /**
     * The constructor is private, so the class is used only through its static method.
     */
    private QuickContactLauncher() {
    }

    public static void showQuickContact(Context context, View anchor, Uri contactUri, String[] excludeMimes) {
        // MIME types listed in excludeMimes are left out of the window; anchor places it.
        ContactsContract.QuickContact.showQuickContact(context, anchor, contactUri,
                ContactsContract.QuickContact.MODE_LARGE, excludeMimes);
    }
}
