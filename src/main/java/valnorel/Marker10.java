package valnorel;

/**
 * Implemented by {@link NotificationRow}.
 */
public interface Marker10 {
}
