package valnorel;

/**
 * <code>PendingInfo</code> holds information about a purchase that is still
 * waiting to be verified, so that {@link InAppPurchaseManager} can retry it.
 */
public final class PendingInfo {

    /**
     * The time stored with the pending purchase.
     */
    public long timeMillis;

    /**
     * The package name for the app that sent the purchase.
     */
    public final String packageName;

    /**
     * The action passed along when verifying the purchase.
     */
    public final String action;

    /**
     * timeMillis stays mutable while the names are final, so the time can be updated on retry.
     */
    public PendingInfo(long timeMillis, String packageName, String action) {
        this.timeMillis = timeMillis;
        this.packageName = packageName;
        this.action = action;
    }

    /**
     * Leaves timeMillis at 0.
     */
    public PendingInfo(String packageName, String action) {
        this.packageName = packageName;
        this.action = action;
    }
}
