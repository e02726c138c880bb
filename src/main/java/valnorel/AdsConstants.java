/*
 * Declares an empty final class with no members or behavior.
 */
package valnorel;

public final class AdsConstants
{
}
