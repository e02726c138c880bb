/*
 * Final class with an empty body apart from a private constructor.
 */
package valnorel;

public final class ConstantsI {

    private ConstantsI() {
    }
}
