package valnorel;

/**
 * Result subtype for Cast calls that declares no methods of its own.
 */
public interface CastResult extends Result
{
}
