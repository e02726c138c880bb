package valnorel;

/**
 * Implemented by {@link EntityRow}.
 */
public interface EntityRowMarker {
}
