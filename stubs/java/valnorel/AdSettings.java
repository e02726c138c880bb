package valnorel;

/**
 * Stand-in for the Play Services ads search settings (SearchAdRequest), renamed into this package.
 * The callers only wrap it into its parcel.
 */
public class AdSettings {
}
