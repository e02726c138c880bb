/*
 * Interface with no members; DriveApi exposes one implementation instance as FILE_API.
 */
package valnorel;

public interface DriveListener {
}
