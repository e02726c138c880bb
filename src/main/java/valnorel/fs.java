package valnorel;

/**
 * Session options handed to the engine with an address (fa.a5). The app sets none.
 */
public class fs {
}
