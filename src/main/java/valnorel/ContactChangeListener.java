/*
 * ContactCache calls this after every lookup it completes, whether or not a match was found.
 */
package valnorel;

/**
 * Told when a cached contact was looked up again.
 */
public interface ContactChangeListener {

    void onUpdate(ContactItem contact);
}
