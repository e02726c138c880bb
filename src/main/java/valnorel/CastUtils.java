package valnorel;

/**
 * Final class with no declared members.
 */
public final class CastUtils
{
}
