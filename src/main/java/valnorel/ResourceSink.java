/*
 * Receives dey records that ContainerHolder builds after a network load.
 */
package valnorel;

interface ResourceSink extends baw
{

    void dispatch(dey container);
}
