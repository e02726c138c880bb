package valnorel;

/**
 * Stand-in for the Play Services client builder (Api.ClientBuilder), renamed into this package;
 * when several clients fail to connect, the failure of the one with the lowest priority is kept.
 */
public interface PrioritizedApi<C, O> {
    int getPriority();
}
