/*
 * Marker interface combining Releasable and Result; it declares no members.
 */
package valnorel;

public interface CallEventHandler
    extends Releasable, Result
{

}
