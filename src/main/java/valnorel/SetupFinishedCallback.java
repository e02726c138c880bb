/*
 * Handles the end of billing setup: a failure is only logged and leaves the controller not ready.
 * Success marks setup done before calling requestLicence, which checks that flag.
 */
package valnorel;

class SetupFinishedCallback implements OnSetupListener {
    final BillingController billing;

    SetupFinishedCallback(BillingController billingController) {
        billing = billingController;
    }

    @Override
    public final void onSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            Logger3.logWarn("Billing", "Problem setting up in-app billing :" + result);
        } else {
            billing.setupDone = true;
            billing.requestLicence();
        }

    }
}
