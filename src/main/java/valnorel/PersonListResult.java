/*
 * Releasable result exposing a status from ne(), a token and a list of person items.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

public interface PersonListResult extends Releasable, Result {
    Status ne();

    String getToken();

    PersonListItems getPersonListItems();
}
