/*
 * Interface with no members; DriveApi exposes one implementation instance as ROOT_API.
 */
package valnorel;

public interface DriveServiceApi {
}
