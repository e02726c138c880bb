package valnorel;

/**
 * Empty marker interface.
 */
interface Payload {}
