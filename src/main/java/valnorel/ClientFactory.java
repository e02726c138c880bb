/*
 * Supplies a PrioritizedApi for wearable clients whose priority is always Integer.MAX_VALUE.
 */
package valnorel;

final class ClientFactory implements PrioritizedApi<WearableClient, WearableClient2>
{
    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
