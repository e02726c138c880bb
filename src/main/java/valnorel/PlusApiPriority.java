/*
 * Builder for the plus client that always reports a fixed priority of 2.
 */
package valnorel;

final class PlusApiPriority implements PrioritizedApi<PlusClient, PlusOptions> {
    PlusApiPriority() {
    }

    @Override
    public final int getPriority() {
        return 2;
    }
}
