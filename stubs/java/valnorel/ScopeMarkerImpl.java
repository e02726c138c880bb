package valnorel;

/**
 * Stand-in for the Play Services plus API entry behind {@link ScopeMarker}, renamed into this package.
 */
final class ScopeMarkerImpl implements ScopeMarker {
    ScopeMarkerImpl() {
    }
}
