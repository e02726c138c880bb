/*
 * Priority source that reports the largest int value, Integer.MAX_VALUE.
 */
package valnorel;

final class MaxPriorityComparator
    implements PrioritizedApi<CastClient, CastSession>
{

    @Override
    public final int getPriority()
    {
        return 0x7fffffff;
    }
}
