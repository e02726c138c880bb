/*
 * Delivered to VoipBase.onSubscriptionStateChanged together with the user id.
 */
package valnorel;

/**
 * State of a presence subscription.
 */
public enum SubscriptionState {
    PENDING,
    ACTIVE,
    TERMINATED
}
