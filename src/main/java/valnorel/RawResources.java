/*
 * Declares one compile-time int constant, beep, equal to 2131099648.
 */
package valnorel;

public final class RawResources {
    public static final int beep=2131099648;
}
