package valnorel;

/**
 * Power level
 */
public enum PowerLevel {
    /**
     * Sleep mode
     */
    SLEEP,
    /**
     * Partial power
     */
    PARTIAL,
    /**
     * Full power
     */
    FULL
}
