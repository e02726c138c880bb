/*
 * Declares an empty package-private class that has no members at all.
 */
package valnorel;

class PlaceholderM {
}
