/*
 * Holds three fixed integer identifiers as public constants.
 */
package valnorel;

// Integer definitions
public final class IntegerResources {
    /**
     * The three values are consecutive, each one greater than the last.
     */
    public static final int abc_max_action_buttons = 2131427328;
    public static final int google_play_services_version = 2131427329;
    public static final int contact_tile_column_count = 2131427330;
}
