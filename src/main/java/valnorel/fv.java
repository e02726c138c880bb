package valnorel;

/**
 * Call statistics the engine creates and fills (fa.aa).
 */
public class fv {
    public fv() {
    }
}
