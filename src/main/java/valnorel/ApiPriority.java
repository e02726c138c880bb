/*
 * Builder for ApiServiceClient that always reports Integer.MAX_VALUE as its priority.
 */
package valnorel;

final class ApiPriority implements PrioritizedApi<ApiServiceClient, ApiOptions> {
    ApiPriority() {
    }

    @Override
    public final int getPriority() {
        return Integer.MAX_VALUE;
    }
}
