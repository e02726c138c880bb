/*
 * Adds no members to ResultParser; ResultParser's parsers array holds one instance.
 */
package valnorel;

public final class IsbnResultParser extends ResultParser {
}
