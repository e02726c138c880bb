package valnorel;

/**
 * StateException subclass that adds no fields or methods.
 */
public class CastSessionRequest extends StateException
{
}
