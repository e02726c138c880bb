/*
 * Static factory that wraps a bare Status in a new StatusOnlyResult2 and returns it as Marker3.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public final class ResultFactory implements Marker2
{
    static Marker3 newStatusResult(final Status status) {
        return new StatusOnlyResult2(status);
    }
}
