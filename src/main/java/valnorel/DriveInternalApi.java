/*
 * Interface with no members; DriveApi exposes one implementation instance.
 */
package valnorel;

public interface DriveInternalApi {
}
