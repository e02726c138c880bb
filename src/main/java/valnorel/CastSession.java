package valnorel;

/**
 * Stateless ApiOptions implementation, used as the Cast API's options type.
 */
public final class CastSession
    implements ApiOptions
{

    public CastSession()
    {
    }
}
