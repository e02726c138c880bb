package valnorel;

/**
 * Interface for classes that require their resources to be released.
 */
public interface Releasable {
    /**
     * Releases the resources.
     */
    void release();
}
