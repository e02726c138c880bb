package valnorel;

/**
 * Subclass of StateException that adds no fields or methods.
 */
public class CastRequestBase extends StateException
{
}
