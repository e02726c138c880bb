package valnorel;

/**
 * Per-user settings handed to the engine (fa.a8). The app sets none.
 */
public class fx {
}
