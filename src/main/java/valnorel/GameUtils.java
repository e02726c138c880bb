/*
 * Final class with no members, so it offers nothing to call.
 */
package valnorel;

public final class GameUtils {

}
