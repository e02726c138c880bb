package valnorel;

/**
 * Subclass of CastRequestBase that adds no fields or methods.
 */
public class CastRequest extends CastRequestBase
{
}
