/*
 * Drives a billing client through setup and an inventory query. init builds a client only when the
 * default account type reports licensed. Setup success sets setupDone and calls requestLicence,
 * which either rebuilds a disconnected client or starts one async inventory query, whose callback
 * clears retryPending.
 */
package valnorel;

import android.content.Context;

public class BillingController implements LicenceRequester, BillingHandler {
    private BillingClient billingHelper;
    boolean setupDone = false;
    /**
     * Set before an inventory query starts and cleared by SetupRetryCallback, so repeated
     * requestLicence calls start no second query while one is outstanding.
     */
    boolean retryPending = false;
    private boolean pending = false;
    private Context context;

    @Override
    public final void init(Context contextToUse) {
        AccountType license = CodecLicense.DEFAULT_ACCOUNT_TYPE;
        if (license.isLicensed()) {
            this.createHelper(contextToUse);
            this.context = contextToUse;
        }
    }

    @Override
    public final void release() {
        if (this.isReady()) {
            billingHelper.dispose();
            billingHelper = null;
        }
    }

    public final boolean isReady() {
        return this.billingHelper != null && setupDone;
    }

    public final BillingClient getBillingHelper() {
        return this.billingHelper;
    }

    @Override
    public final void requestLicence() {
        if (this.isReady()) {
            boolean connected = true;
            if (!billingHelper.isConnected()) {
                billingHelper.dispose();
                // The new client restarts setup, and its success callback calls requestLicence
                // again, so no query is sent on this pass.
                this.createHelper(context);
                connected = false;
            }

            if (connected && !retryPending && !billingHelper.isInventoryLoaded()) {
                retryPending = true;
                InventoryListener listener = new InventoryListener(new SetupRetryCallback(this));
                billingHelper.queryInventoryAsync(listener);
            }
        }
    }

    public final boolean isPending() {
        return this.pending;
    }


    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    private void createHelper(Context contextToUse) {
        this.billingHelper = new BillingClient(contextToUse);
        this.billingHelper.startSetup(new SetupFinishedCallback(this));
    }
}
