/*
 * Base whose createResult wraps the Status, together with the operation itself, in a ResultHolder.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class ResultBase2 extends ResultBase {
    @Override
    public final Result createResult(final Status status) {
        return new ResultHolder(this, status);
    }
}
