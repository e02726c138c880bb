/*
 * An ArrayList of contacts that adds one way to render their names as a single line.
 */
package valnorel;

import java.util.ArrayList;

/**
 * The recipients of a conversation.
 */
public class ContactList extends ArrayList<ContactItem> {

    public final String formatNames(String separator) {
        StringBuilder names = new StringBuilder();
        for (ContactItem contact : this) {
            // The separator goes only between names: two contacts A and B joined with ", " give
            // "A, B", and an empty list gives "".
            if (names.length() > 0) {
                names.append(separator);
            }
            names.append(contact.getName());
        }
        return names.toString();
    }
}
