package valnorel;

/**
 * Stand-in for the Play Services wearable channel API entry behind {@link ApiEventMarker}, renamed into this
 * package.
 */
final class ChannelApiImpl implements ApiEventMarker {
    ChannelApiImpl() {
    }
}
