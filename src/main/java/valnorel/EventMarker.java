/*
 * Empty interface with no members; implementers gain no methods.
 */
package valnorel;

public interface EventMarker
{
}
