package valnorel;

/**
 * Stand-in for the Play Services plus API entry behind {@link PlusApiMarker}, renamed into this package.
 */
final class PlusApiMarkerImpl implements PlusApiMarker {
    PlusApiMarkerImpl() {
    }
}
