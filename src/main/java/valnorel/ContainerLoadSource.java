/*
 * Supplies a LevelFactory for container config and a RootFactory for containers.
 */
package valnorel;

interface ContainerLoadSource
{
    LevelFactory getContainerConfig();

    RootFactory getContainer();
}
