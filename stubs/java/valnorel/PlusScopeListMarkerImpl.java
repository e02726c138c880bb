package valnorel;

/**
 * Stand-in for the Play Services plus API entry behind {@link PlusScopeListMarker}, renamed into this package.
 */
final class PlusScopeListMarkerImpl implements PlusScopeListMarker {
    PlusScopeListMarkerImpl() {
    }
}
