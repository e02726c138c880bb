package valnorel;

/**
 * Overrides nothing, so every DriveInternalApi method keeps the interface's own behaviour.
 */
public class EmptyCallbacks implements DriveInternalApi {

    public EmptyCallbacks() {
    }
}
