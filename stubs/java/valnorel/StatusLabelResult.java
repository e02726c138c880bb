package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Play Services games result interface renamed into this package: the result of a
 * request on one snapshot's metadata, whose status callers also read as ne().
 */
public interface StatusLabelResult extends OperationResult {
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
