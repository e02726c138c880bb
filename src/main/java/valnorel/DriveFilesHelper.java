/*
 * Extends ApiHelper with only a private constructor, so other classes cannot instantiate it.
 */
package valnorel;

public final class DriveFilesHelper extends ApiHelper {
    private DriveFilesHelper() {
    }
}
