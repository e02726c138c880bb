/*
 * Releasable result exposing a status from ne(), person items, a token and a detail string.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public interface PersonResult extends Releasable, Result {
    Status ne();

    PersonItems getPersonItems();

    String getToken();

    String getDetail();
}
