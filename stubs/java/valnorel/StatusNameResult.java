package valnorel;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for a Play Services games result renamed into this package: the status of a request
 * together with the name it reported.
 */
final class StatusNameResult implements StatusNameHolder {
    private final Status status;
    private final String name;

    StatusNameResult(int statusCode, String name) {
        this.status = new Status(statusCode);
        this.name = name;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
