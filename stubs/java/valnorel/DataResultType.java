package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Play Services result interface renamed into this package:
 * a releasable {@link OperationResult} whose status callers also read as ne().
 */
public interface DataResultType extends OperationResult, Releasable {
    /**
     * The status under its obfuscated name; it and {@link #getStatus()} fall through to each
     * other, so an implementation overrides either.
     */
    default Status ne() {
        return getStatus();
    }

    @Override
    default Status getStatus() {
        return ne();
    }
}
