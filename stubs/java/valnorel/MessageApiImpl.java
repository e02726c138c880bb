package valnorel;

/**
 * Stand-in for the Play Services wearable message API entry behind {@link ListenerMarker}, renamed into this
 * package.
 */
final class MessageApiImpl implements ListenerMarker {
    MessageApiImpl() {
    }
}
