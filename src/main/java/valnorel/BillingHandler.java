/*
 * Lifecycle contract for billing providers: init with a Context, and release later.
 */
package valnorel;

import android.content.Context;

public interface BillingHandler {
    void init(Context context);

    void release();
}
