/*
 * Base for API calls that binds every subclass to PlusClient through the plus client key.
 */
package valnorel;

public abstract class PlusApiCall<R extends Result> extends ApiMethodImpl<R, PlusClient> {
    public PlusApiCall() {
        super(PlusApi.CLIENT_KEY);
    }
}
