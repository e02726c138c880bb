package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Provides access to an operation's result.
 */
public interface Result {
    /**
     * Returns a {@link Status} that indicates how the operation succeeded (or failed).
     */
    Status getStatus();
}
