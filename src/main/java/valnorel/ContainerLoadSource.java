package valnorel;

/**
 * Source for both the container config and the container.
 */
interface ContainerLoadSource
{
    dyz getContainerConfig();

    dzv getContainer();
}
