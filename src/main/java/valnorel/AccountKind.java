package valnorel;

/**
 * The kind of account a SubscriberInfo describes. Nothing reads or sets one, so no kind is named.
 */
public enum AccountKind {
}
