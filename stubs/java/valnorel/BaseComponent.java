package valnorel;

/**
 * Stand-in for the wearable library's utility base, renamed into this package.
 */
public class BaseComponent {
    public BaseComponent() {
    }
}
