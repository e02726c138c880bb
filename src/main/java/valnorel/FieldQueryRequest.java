/*
 * Sends the query string and field specs to the lightweight search service and routes the returned
 * Status back to this operation through a StatusCallback4.
 */
package valnorel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.FieldSpec;

class FieldQueryRequest extends StatusOperation<Status> {
  String query;
  FieldSpec[] fields;

  protected FieldQueryRequest() {
  }

    @Override
    protected final void runWithClient(LightweightSearch paramClient) {
        StatusCallback4 localCallback = new StatusCallback4(this);
        paramClient.submitQuery(localCallback, this.query, this.fields);
    }
}
