package valnorel;

/**
 * Public class with no members beyond its explicit no-argument constructor.
 */
public class CastHelper
{

    public CastHelper()
    {
    }
}
