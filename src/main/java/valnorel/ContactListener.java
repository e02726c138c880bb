/*
 * Each contact event carries the pair of ids it concerns. The three publication events carry no
 * arguments, and a subscription request also carries the subscriber's URI.
 */
package valnorel;

/**
 * Hears the engine's presence events: the state of watched contacts, the publication of the
 * user's own presence, and other users' requests to watch it.
 */
public interface ContactListener {
    void onContactStatus(int userId, int contactId, ContactState contactState, String note);

    void onContactTerminated(int userId, int contactId);

    void onContactRetrying(int userId, int contactId);

    void onPublicationSucceeded();

    void onPublicationRetrying();

    void onPublicationFailed();

    void onSubscriptionRequest(int userId, int contactId, String subscriberUri);

    void onSubscriptionTerminated(int userId, int contactId);
}
