/*
 * Holds constants only; the private constructor prevents instances.
 */
package valnorel;

/**
 * The kinds of lookup the engine's contact-id query (fa.g1) takes; the messages use the default.
 */
public final class ContactLookup {
    public static final int DEFAULT_TYPE = 0;

    private ContactLookup() {
    }
}
