package valnorel;

/**
 * Stand-in for the Play Services wearable data API entry behind {@link MessageListener}, renamed into this
 * package.
 */
final class DataApiImpl implements MessageListener {
    DataApiImpl() {
    }
}
