/*
 * Clears the controller's retryPending flag when an inventory query finishes, so the next
 * requestLicence can query again.
 */
package valnorel;

class SetupRetryCallback implements InventoryCallback {
    final BillingController billing;

    SetupRetryCallback(BillingController billingController) {
        billing = billingController;
    }

    @Override
    public final void onFinished() {
        billing.retryPending = false;
    }
}
