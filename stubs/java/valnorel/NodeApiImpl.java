package valnorel;

/**
 * Stand-in for the Play Services wearable node API entry behind {@link PendingResultMarker}, renamed into this
 * package.
 */
final class NodeApiImpl implements PendingResultMarker {
    NodeApiImpl() {
    }
}
