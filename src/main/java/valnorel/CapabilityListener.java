package valnorel;

/**
 * Declares nothing itself; it only joins the Releasable and Result contracts.
 */
public interface CapabilityListener extends Releasable, Result
{
}
