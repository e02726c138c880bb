/*
 * Base for Drive API operations, binding each one to DriveApi.CLIENT_KEY.
 */
package valnorel;

abstract class BaseOperation<R extends Result> extends ApiMethodImpl<R, DriveClient> {
    public BaseOperation() {
        super(DriveApi.CLIENT_KEY);
    }
}
