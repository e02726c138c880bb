package valnorel;

/**
 * Has only a private constructor, so it is never instantiated.
 */
public final class ImConstants {

    /**
     * Private constructor so nobody can construct this class.
     */
    private ImConstants() {
        // not used
    }
}
