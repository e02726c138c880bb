package valnorel;

/**
 * Non-instantiable holder; the private constructor blocks outside instantiation.
 */
public final class CastEnvironment
{

    private CastEnvironment()
    {
    }
}
