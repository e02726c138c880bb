/*
 * Marker interface extending Result only; it adds no members.
 */
package valnorel;

public interface CallStateListener
        extends Result
{

}
