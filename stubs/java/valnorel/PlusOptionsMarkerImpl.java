package valnorel;

/**
 * Stand-in for the Play Services plus API entry behind {@link PlusOptionsMarker}, renamed into this package.
 */
final class PlusOptionsMarkerImpl implements PlusOptionsMarker {
    PlusOptionsMarkerImpl() {
    }
}
