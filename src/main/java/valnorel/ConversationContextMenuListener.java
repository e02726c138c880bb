/*
 * Builds the long-press menu for a conversation row. It reads the adapter's cursor at its current
 * row, turns that row into a Conversation, and titles the menu with the recipients' names. It
 * always adds View and Delete, plus one contact action when there is a single recipient. Choosing
 * an item is handled elsewhere, by matching on the MENU_ ids used here.
 */
package valnorel;

import android.database.Cursor;
import android.view.ContextMenu;
import android.view.View;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.ConversationList;

/**
 * Conversation Context Menu Listener for long click adapter items
 *
 */
public class ConversationContextMenuListener implements View.OnCreateContextMenuListener {
    /**
     * Item ids passed to menu.add; code that handles the chosen item must compare against these
     * same values.
     */
    private static final int MENU_DELETE = 0;
    private static final int MENU_VIEW = 1;
    private static final int MENU_VIEW_CONTACT = 2;
    private static final int MENU_ADD_TO_CONTACTS = 3;

    final ConversationList conversationList;

    public ConversationContextMenuListener(ConversationList conversationList) {
        this.conversationList = conversationList;
    }

    @Override
    public void onCreateContextMenu(final ContextMenu menu, View view, final ContextMenu.ContextMenuInfo menuInfo) {
        final ConversationListAdapter adapter = ConversationList.getAdapter(conversationList);
        final Cursor cursor = adapter.getCursor();
        // With a null cursor, or one at position -1 (before its first row), no title or items are
        // added.
        if (cursor != null && cursor.getPosition() >= 0) {
            final Conversation conv = Conversation.from(conversationList, cursor);
            final ContactList recipients = conv.getRecipients();

            // The header lists the recipients separated by commas.
            String menuHeader = recipients.formatNames(",");
            menu.setHeaderTitle(menuHeader);

            menu.add(0, MENU_VIEW, 0, R.string.menu_view);

            int recipientCount = recipients.size();
            // Contact actions appear only for a one-recipient conversation. For example, a group
            // of 3 gets just View and Delete. A single recipient with a contact id gets View
            // contact; one without gets Add to contacts.
            if (recipientCount == 1) {
                if (recipients.get(0).hasContactId()) {
                    menu.add(0, MENU_VIEW_CONTACT, 0, R.string.menu_view_contact);
                } else {
                    menu.add(0, MENU_ADD_TO_CONTACTS, 0, R.string.menu_add_to_contacts);
                }
            }
            menu.add(0, MENU_DELETE, 0, R.string.menu_delete);
        }
    }

}
