package valnorel;

/**
 * Non-instantiable holder; the private constructor blocks outside instantiation.
 */
public final class CastConstants
{

    private CastConstants()
    {
    }
}
