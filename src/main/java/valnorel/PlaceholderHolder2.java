/*
 * Package-private class with no members, visible only inside valnorel.
 */
package valnorel;

class PlaceholderHolder2 {
}
