/*
 * Empty class with no fields or methods; it only names a type.
 */
package valnorel;

public class DriveConstants {
}
