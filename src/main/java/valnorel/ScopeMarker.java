package valnorel;

/**
 * Empty marker interface; it declares no methods.
 */
public interface ScopeMarker {
}
