/*
 * Base for requests whose toResult wraps the given Status in a KeyValueResult bound to this
 * request.
 */
package valnorel;

import com.google.android.gms.common.api.Status;

abstract class KeyValueResultBase extends ResultBase {

    @Override
    public final Result toResult(Status status) {
        return new KeyValueResult(this, status);
    }

    protected KeyValueResultBase() {
        super();
    }

}
