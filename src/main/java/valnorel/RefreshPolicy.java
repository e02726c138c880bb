/*
 * Gives a yes or no for a dvd; ContainerHolder sets its result on true.
 */
package valnorel;

interface RefreshPolicy {
  boolean shouldRefresh(dvd info);
}
