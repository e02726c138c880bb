package valnorel;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.valnorel.android.msg.ui.ComposeMessageActivity;
import com.valnorel.android.msg.ui.ConversationList;

/**
 * Listener that handles menu clicks in the pop-up menu that lists the items
 * associated to the clicked message.
 *
 */
public final class ComposeMessageMenuListener implements MenuItem.OnMenuItemClickListener {
    private final ContactItem item;
    final ComposeMessageActivity activity;

    /**
     * Creates a new popup menu item click listener for the given parameters.
     *
     * @param activity The activity in which the menu is running.
     * @param item     The contact associated to the menu.
     */
    ComposeMessageMenuListener(ComposeMessageActivity activity, ContactItem item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * Returns true only for the two item ids handled here, which consumes the click; any other id
     * returns false so the click is left to other handlers.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean result = true;

        switch (menuItem.getItemId()) {
            case MENU_ID_CALL:
                final Uri uri = item.getUri();
                // Opens the contact's URI with a view intent; the flag clears the launched
                // activity from the task when the task is next reset.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                activity.startActivity(intent);
                break;

            case MENU_ADD_ADDRESS_TO_CONTACTS:
                final Intent intentAdd = ConversationList.createAddContactIntent(item.getNumber());
                // The intent is stored on the activity and read back from it. Request code 108
                // identifies this launch in the activity's result callback.
                ComposeMessageActivity.setAddContactIntent(activity, intentAdd);
                activity.startActivityForResult(ComposeMessageActivity.getAddContactIntent(activity), 108);
                break;

            default:
                result = false;
                break;
        }

        return result;
    }

    /**
     * These ids must match the ids used when the menu items were added, or clicks fall to the
     * default branch.
     */
    private static final int MENU_ID_CALL = 12;

    private static final int MENU_ADD_ADDRESS_TO_CONTACTS = 13;
}
