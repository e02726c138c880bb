/*
 * A Result subtype that adds no members of its own.
 */
package valnorel;

public interface StatusResult5 extends Result
{
}
