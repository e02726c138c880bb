package valnorel;

/**
 * Stand-in for the Play Services plus API entry behind {@link PlusMarker}, renamed into this package.
 */
final class PlusMarkerImpl implements PlusMarker {
    PlusMarkerImpl() {
    }
}
