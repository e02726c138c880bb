package valnorel;

/**
 * Holds a name used as a key.
 */
public final class NamedKey {
    /**
     * Stored but never read by the shown code.
     */
    private final String name;

    /**
     * @param name the name of the key.
     */
    public NamedKey(String name) {
        this.name = name;
    }
}
